package app.media;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.core.ResolveResult;
import app.executor.ThrowableStrategy;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.MultiLoaderFactory;
import app.loader.UriLoader;
import app.request.Request;
import app.request.RequestCallback;
import app.resolve.ResolverProvider;
import app.resolve.ResourceResolver;

public class ViewUtilsBase
    implements ThrowableStrategy, LoaderFactory, RequestCallback, ResolverProvider, com.google.gson.internal.ObjectConstructor {

  public static Method setFrameMethod;
  public static boolean setFrameMethodLoaded;
  public static Field viewFlagsField;
  public static boolean viewFlagsFieldLoaded;

  public ViewUtilsBase() {}

  public ViewUtilsBase(int kind) {}

  public ViewUtilsBase(Object source) {}

  /**
   * Both arguments must be non-null. The event is passed on only when the activity is an r_2 and
   * m() returns a t_2; otherwise the call does nothing.
   */
  public static void dispatchLifecycleEvent(Activity activity, l_2 event) {
    app.check.Checks.checkNotNull(activity, "activity");
    app.check.Checks.checkNotNull(event, "event");
    if (activity instanceof r_2) {
      t_2 lifecycle = ((r_2) activity).m();
      if (lifecycle instanceof t_2) {
        lifecycle.e(event);
      }
    }
  }

  /**
   * On API 29 and later, lifecycle callbacks are registered on every call. The fragment is added
   * only once, because the tag lookup finds an earlier one.
   */
  public static void installLifecycleDispatcher(Activity activity) {
    app.check.Checks.checkNotNull(activity, "activity");
    if (Build.VERSION.SDK_INT >= 29) {
      i0_2.Companion.getClass();
      activity.registerActivityLifecycleCallbacks(new i0_2());
    }
    FragmentManager manager = activity.getFragmentManager();
    if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
        == null) {
      manager
          .beginTransaction()
          .add(new j0_2(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag")
          .commit();
      // commit is asynchronous, and running the pending transactions now means a repeated call
      // finds the fragment by its tag.
      manager.executePendingTransactions();
    }
  }

  public static final boolean isMainThread() {
    // Threads without a Looper get null from myLooper and so return false.
    return Looper.myLooper() == Looper.getMainLooper();
  }

  @Override
  public void onError(Throwable b) {
    Log.isLoggable("GlideExecutor", Log.ERROR);
  }

  @Override
  public void onRequestCleared(Request request) {
  }

  @Override
  public void recycleRequest(Request request) {
    request.recycle();
  }

  /**
   * The method lookup is attempted only once and cached in static fields. If it failed, this call
   * does nothing. An exception thrown inside setFrame is rethrown as a RuntimeException carrying
   * its cause.
   */
  public void setFrame(View view, int left, int top, int right, int bottom) {
    if (!setFrameMethodLoaded) {
      try {
        Method method =
            View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE,
                Integer.TYPE);
        setFrameMethod = method;
        method.setAccessible(true);
      } catch (NoSuchMethodException e) {
        Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
      }
      // Marked as loaded even after a failure, so the lookup is not retried on every call.
      setFrameMethodLoaded = true;
    }
    if (setFrameMethod != null) {
      try {
        setFrameMethod.invoke(view, left, top, right, bottom);
      } catch (IllegalAccessException unused) {
      } catch (InvocationTargetException e) {
        throw new RuntimeException(e.getCause());
      }
    }
  }

  /**
   * Like setFrame, the field lookup runs once, and a missing field makes the call a no-op.
   */
  public void setViewFlags(View view, int flags) {
    if (!viewFlagsFieldLoaded) {
      try {
        Field field = View.class.getDeclaredField("mViewFlags");
        ViewUtilsBase.viewFlagsField = field;
        field.setAccessible(true);
      } catch (NoSuchFieldException e) {
        Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
      }
      viewFlagsFieldLoaded = true;
    }
    if (viewFlagsField != null) {
      try {
        // Since & binds tighter than |, flags are ORed onto mode with bits 0xc cleared. For
        // example, mode 0x18 with flags 0x4 gives 0x14.
        int mode = viewFlagsField.getInt(view);
        // Replaces the visibility bits (0xc) with the given flags.
        viewFlagsField.setInt(view, flags | mode & ~0xc);
      } catch (IllegalAccessException e) {
      }
    }
  }

  @Override
  public ResolveResult provide(Context context, String profileId, ResourceResolver resolver) {
    ResolveResult rp = new ResolveResult();
    rp.persistedS = resolver.resolveId(context, profileId);
    rp.lightS = resolver.resolveIdWithFlag(context, profileId, true);

    rp.returnOrigin =
        rp.persistedS == 0 && rp.lightS == 0
            ? 0
            : (rp.lightS >= rp.persistedS ? 1 : -1);
    return rp;
  }

  public Signature[] getPackageSignatures(PackageManager pm, String packageName)
      throws PackageManager.NameNotFoundException {
    return pm.getPackageInfo(packageName, android.content.pm.PackageManager.GET_SIGNATURES)
        .signatures;
  }

  /**
   * Composes onto m, so start from an identity matrix to get just the view-to-root mapping.
   * Recursing first places the ancestors' transforms outermost. Each level applies its scroll,
   * then the child's offset, then the child's own matrix.
   */
  public void computeMatrixFromAncestors(View v, Matrix m) {
    ViewParent parentView = v.getParent();
    if (parentView instanceof View) {
      View vp = (View) parentView;
      computeMatrixFromAncestors(vp, m);
      m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    m.preTranslate(v.getLeft(), v.getTop());
    Matrix vm = v.getMatrix();
    if (!vm.isIdentity()) {
      m.preConcat(vm);
    }
  }

  /**
   * Builds the inverse with post-operations in reverse order. A view whose matrix cannot be
   * inverted has that matrix skipped.
   */
  public void computeInverseMatrix(View v, Matrix m) {
    ViewParent parentView = v.getParent();
    if (parentView instanceof View) {
      View vp = (View) parentView;
      computeInverseMatrix(vp, m);
      m.postTranslate(vp.getScrollX(), vp.getScrollY());
    }
    m.postTranslate(-v.getLeft(), -v.getTop());
    Matrix vm = v.getMatrix();
    if (!vm.isIdentity()) {
      Matrix vi = new Matrix();
      if (vm.invert(vi)) {
        m.postConcat(vi);
      }
    }
  }

  public List queryIntentProviders(PackageManager pm, Intent intent) {
    return Collections.emptyList();
  }

  public ProviderInfo getProviderInfo(ResolveInfo info) {
    throw new IllegalStateException("Unable to get provider info prior to API 19");
  }

  @Override
  public Object construct() {
    // A new concurrent map is returned on each call.
    return new ConcurrentHashMap<>();
  }

  @Override
  public Loader createLoader(MultiLoaderFactory y) {
    return new UriLoader(y.build(Uri.class, InputStream.class), 0);
  }
}
