package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicReference;

import app.bitmap.BitmapPool;
import app.bytes.ByteBufferUtil;
import app.bytes.SafeArray;
import app.cache.EncodeOptions;
import app.config.Settings;
import app.core.ResolveResult;
import app.engine.Resource;
import app.executor.ThrowableStrategy;
import app.gif.GifDrawable;
import app.gifdecoder.ExReadDrawMetaData;
import app.inject.Provider;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.MultiLoaderFactory;
import app.loader.UriLoader;
import app.pool.PoolResetter;
import app.resolve.ResolverProvider;
import app.resolve.ResourceResolver;
import app.transcode.Transcoder;
import app.values.Holder;
import app.video.BytesResource;

public class BitmapRegistry
    implements ThrowableStrategy,
        LoaderFactory,
        Transcoder,
        PoolResetter,
        Provider,
        ResolverProvider,
        com.google.gson.internal.ObjectConstructor,
        BitmapPool {

  public BitmapRegistry() {}

  public BitmapRegistry(int kind) {}

  public BitmapRegistry(Settings settings) {}

  /**
   * Returns a path holding one straight segment from the first point to the second.
   */
  public static Path createLinePath(float x_1, float y_1, float x_2, float y_2) {
    Path p = new Path();
    p.moveTo(x_1, y_1);
    p.lineTo(x_2, y_2);
    return p;
  }

  @Override
  public void onError(Throwable err) {}

  @Override
  public void onTrimMemory(int level) {
  }

  @Override
  public Bitmap createBitmap(int x_1, int x_2, Bitmap.Config x_3) {
    return Bitmap.createBitmap(x_1, x_2, x_3);
  }

  @Override
  public void recycleBitmap(Bitmap bitmap) {
    bitmap.recycle();
  }

  @Override
  public Bitmap allocateBitmap(int w, int h, Bitmap.Config c) {
    return Bitmap.createBitmap(w, h, c);
  }

  @Override
  public void reset(Object t) {
    ((List) t).clear();
  }

  @Override
  public Object get() {
    return (new Holder(0));
  }

  @Override
  public ResolveResult provide(Context context, String profileId, ResourceResolver resolver) {
    ResolveResult rp = new ResolveResult();
    rp.persistedS = resolver.resolveId(context, profileId);
    rp.lightS =
        rp.persistedS != 0
            ? resolver.resolveIdWithFlag(context, profileId, false)
            : resolver.resolveIdWithFlag(context, profileId, true);

    rp.returnOrigin =
        rp.persistedS == 0 && rp.lightS == 0
            ? 0
            : (rp.persistedS < rp.lightS ? 1 : -1);
    return rp;
  }

  @Override
  public Resource transcode(Resource resource, EncodeOptions options) {
    ByteBuffer buffer =
        ((ExReadDrawMetaData) ((GifDrawable) resource.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
    AtomicReference bufferRef = ByteBufferUtil.BUFFER_REF;
    SafeArray safeArray;
    if (!buffer.isReadOnly() && buffer.hasArray()) {
      safeArray = new SafeArray(buffer.array(), buffer.arrayOffset(), buffer.limit());
    } else {
      safeArray = null;
    }
    byte[] bytes;
    if (safeArray != null && safeArray.offset == 0 && safeArray.limit == safeArray.data.length) {
      bytes = buffer.array();
    } else {
      // Copies from index 0 up to the limit whatever the current position is, so a limit of 1000
      // gives a 1000-byte array. The decoder buffer's own position is left untouched.
      ByteBuffer copy = buffer.asReadOnlyBuffer();
      bytes = new byte[copy.limit()];
      ((Buffer) copy).position(0);
      copy.get(bytes);
    }
    return new BytesResource(bytes);
  }

  @Override
  public Loader createLoader(MultiLoaderFactory y) {
    return new UriLoader(y.build(Uri.class, ParcelFileDescriptor.class), 0);
  }

  @Override
  public Object construct() {
    return new ConcurrentSkipListMap<>();
  }

  @Override
  public void clearMemory() {}
}
