package app.media;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.GoogleApiClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.attribution.AttributionType;
import app.callbacks.ResultCallback;
import app.core.ResolveResult;
import app.engine.PooledItem;
import app.inject.Provider;
import app.loader.FileOpener;
import app.location.LocationClient;
import app.menu.MenuCallback;
import app.menu.MenuModel;
import app.pool.PoolFactory;
import app.query.LastLocationRequest;
import app.res.Styleables;
import app.resolve.ResolverProvider;
import app.resolve.ResourceResolver;
import app.shape.AbsoluteSize;
import app.shape.ShapeModel;
import app.store.StoreValues;
import app.style.ShapeBuilder;
import app.tasks.TaskSource;
import app.text.Strings;
import app.util.Preconditions;
import app.video.MediaInitializer;

public final class CalendarItemStyle implements MenuCallback, PoolFactory, FileOpener, MediaInitializer, Provider, ResolverProvider, com.google.gson.internal.ObjectConstructor {

  public CalendarItemStyle() {
  }

  public CalendarItemStyle(int kind) {
  }

  /**
   * Builds the style from a style resource, which must be nonzero or checkArgument fails. Each
   * attribute index must match its position in Styleables.MaterialCalendarItem, so the index order
   * here (0, 2, 1, 3 for left, top, right, bottom) must stay as it is.
   */
  public static CalendarItemStyle fromStyleResource(Context context, int res) {
    Preconditions.checkArgument("Cannot create a CalendarItemStyle with a styleResId of 0", res != 0);
    TypedArray arr = context.obtainStyledAttributes(res, Styleables.MaterialCalendarItem);
    // Missing dimensions default to 0, which passes the constructor's non-negative inset checks.
    int l = arr.getDimensionPixelOffset(0, 0);
    int t = arr.getDimensionPixelOffset(2, 0);
    int r = arr.getDimensionPixelOffset(1, 0);
    int b = arr.getDimensionPixelOffset(3, 0);
    Rect margins = new Rect(l, t, r, b);
    ColorStateList backgroundColor = com.bumptech.glide.e_2.o(context, arr, 4);
    ColorStateList strokeColor = com.bumptech.glide.e_2.o(context, arr, 9);
    ColorStateList textColor = com.bumptech.glide.e_2.o(context, arr, 7);
    int strokeWidth = arr.getDimensionPixelSize(8, 0);
    int shapeAppearanceResId = arr.getResourceId(5, 0);
    int shapeAppearanceOverlayResId = arr.getResourceId(6, 0);
    ShapeBuilder shapeAppearance = ShapeModel.builder(context, shapeAppearanceResId, shapeAppearanceOverlayResId, new AbsoluteSize(0));
    ShapeModel shapeAppearanceModel = new ShapeModel(shapeAppearance);
    // Recycle only after every read, because a recycled TypedArray must not be read again.
    arr.recycle();
    return new CalendarItemStyle(
        backgroundColor, strokeColor, textColor, strokeWidth, shapeAppearanceModel, margins);
  }

  public CalendarItemStyle(
      ColorStateList backgroundColor,
      ColorStateList strokeColor,
      ColorStateList textColor,
      int strokeWidth,
      ShapeModel itemShape,
      Rect insets) {
    // Every inset must be non-negative, and a null insets rect throws a NullPointerException here.
    Preconditions.checkNonNegative(insets.left);
    Preconditions.checkNonNegative(insets.top);
    Preconditions.checkNonNegative(insets.right);
    Preconditions.checkNonNegative(insets.bottom);
  }

  /**
   * Matching ignores case, and a null or unmatched name gives UNATTRIBUTED. The scan runs from the
   * last constant to the first, so if two names match ignoring case, the later-declared one wins.
   */
  public static AttributionType fromName(String value) {
    AttributionType btype = null;
    if (value != null) {
      AttributionType[] values = AttributionType.values();
      for (int index = values.length - 1; index >= 0; index--) {
        AttributionType ebtype = values[index];
        if (Strings.equalsIgnoreCase(ebtype.name(), value)) {
          btype = ebtype;
          break;
        }
      }
    }
    return btype == null ? AttributionType.UNATTRIBUTED : btype;
  }

  /**
   * Blocks the calling thread for up to 30 seconds. Returns null when the request throws or when
   * the latch is not counted down in time. The client must be non-null.
   */
  public static Location getLastLocation(GoogleApiClient client) {
    com.bumptech.glide.d_2.c("GoogleApiClient parameter is required.", client != null);
    LocationClient locationClient = (LocationClient) client.f();
    AtomicReference<Location> lastLocation = new AtomicReference<>();
    CountDownLatch latch = new CountDownLatch(1);
    TaskSource task = new TaskSource();
    boolean r = false;
    try {
      LastLocationRequest request =
          new LastLocationRequest(
              Long.MAX_VALUE,
              0,
              false,
              null,
              null);
      locationClient.requestLastLocation(request, task);
    } catch (Exception e) {
      r = true;
    }
    // Any exception from the request is turned into a null result instead of propagating.
    if (r) return null;
    ResultCallback callback = new ResultCallback(lastLocation, 17, latch);
    task.task.addListener(callback);
    TimeUnit unit = TimeUnit.SECONDS;
    // Waits up to 30 seconds, keeps waiting when interrupted and restores the interrupt flag afterwards.
    long remainingNanos = unit.toNanos(30);
    long deadline = System.nanoTime() + remainingNanos;
    boolean interrupted = false;
    try {
      while (true) {
        try {
          r = latch.await(remainingNanos, TimeUnit.NANOSECONDS);
          break;
        } catch (InterruptedException e) {
          interrupted = true;
          // The remaining time is taken from the fixed deadline, so interrupts never extend the
          // total wait. Once it is negative, await returns false at once.
          remainingNanos = deadline - System.nanoTime();
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
    // A false value means the wait timed out.
    if (r) {
      return lastLocation.get();
    }
    return null;
  }

  @Override
  public void prepare(MenuModel menu, boolean b) {}

  @Override
  public Object get() {
    return StoreValues.INSTANCE;
  }

  @Override
  public void setDataSource(MediaMetadataRetriever m, Object f) {
    // f must be a ParcelFileDescriptor, or the cast throws ClassCastException.
    m.setDataSource(((ParcelFileDescriptor) f).getFileDescriptor());
  }

  @Override
  public Object construct() {
    return new LinkedHashSet<>();
  }

  @Override
  public Class getStreamClass() {
    return InputStream.class;
  }

  @Override
  public boolean canHandle(MenuModel menu) {
    return false;
  }

  @Override
  public Object openStream(File f) throws FileNotFoundException {
    return new FileInputStream(f);
  }

  @Override
  public Object create() {
    return new PooledItem();
  }

  @Override
  public void close(Object o) throws IOException {
    ((InputStream) o).close();
  }

  @Override
  public ResolveResult provide(Context context, String profileId, ResourceResolver resolver) {
    ResolveResult rp = new ResolveResult();

    if ((rp.persistedS = resolver.resolveId(context, profileId)) != 0) rp.returnOrigin = -1;
    else if ((rp.lightS = resolver.resolveIdWithFlag(context, profileId, true)) != 0)
      rp.returnOrigin = 1;

    return rp;
  }
}
