package app.media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;

import app.bytes.ByteBufferUtil;
import app.cache.CacheKey;
import app.cache.DiskCache;
import app.cache.EncodeOptions;
import app.cache.ResourceEncoder;
import app.core.KeyUpdater;
import app.core.ResolveResult;
import app.db.OpenHelper;
import app.db.OpenHelperConfig;
import app.db.OpenHelperFactory;
import app.dbimpl.FrameworkOpenHelper;
import app.engine.CacheWriter;
import app.engine.Resource;
import app.gif.GifDrawable;
import app.gifdecoder.ExReadDrawMetaData;
import app.inject.Provider;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.MultiLoaderFactory;
import app.loader.UriLoader;
import app.pool.PoolFactory;
import app.resolve.ResolverProvider;
import app.resolve.ResourceResolver;
import app.values.Holder;

/** Encodes GIFs. */
public final class GifEncoderProvider
    implements OpenHelperFactory,
        KeyUpdater,
        LoaderFactory,
        ResourceEncoder,
        PoolFactory,
        Provider,
        ResolverProvider,
        com.google.gson.internal.ObjectConstructor,
        DiskCache {

  public GifEncoderProvider() {}

  public GifEncoderProvider(int kind) {}

  @Override
  public void updateDiskCacheKey(byte[] digest, Object data, MessageDigest messageDigest) {}

  @Override
  public void onResourceReady(CacheKey key, CacheWriter writer) {
  }

  /**
   * Writes the decoder's raw GIF bytes straight to the file without re-encoding. obj must be a
   * Resource holding a GifDrawable whose decoder is an ExReadDrawMetaData. Returns false on an
   * IOException.
   */
  @Override
  public boolean encode(Object obj, File file, EncodeOptions options) {
    GifDrawable d = (GifDrawable) ((Resource) obj).get();
    boolean ec = false;
    try {
      // asReadOnlyBuffer has its own position and limit, so writing does not move the decoder's
      // buffer.
      ByteBufferUtil.toFile(((ExReadDrawMetaData) d.state.frameLoader.decoder).rawData.asReadOnlyBuffer(), file);
      ec = true;
    } catch (IOException e) {
      // Priority 5 is Log.WARN, matching the Log.w call.
      if (Log.isLoggable("GifEncoder", 5)) {
        Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
      }
    }
    return ec;
  }

  @Override
  public File getCacheFile(CacheKey key) {
    return null;
  }

  @Override
  public Object get() {
    return (new Holder(1));
  }

  @Override
  public ResolveResult provide(Context context, String profileId, ResourceResolver resolver) {
    ResolveResult rp = new ResolveResult();
    rp.persistedS = resolver.resolveId(context, profileId);
    rp.lightS = resolver.resolveIdWithFlag(context, profileId, true);
    rp.returnOrigin =
        rp.persistedS == 0 && rp.lightS == 0
            ? 0
            : (rp.persistedS < rp.lightS ? 1 : -1);
    return rp;
  }

  @Override
  public Object construct() {
    return new ArrayList<>();
  }

  @Override
  public Object create() {
    return new ArrayList<>();
  }

  @Override
  public int getEncodeStrategy(EncodeOptions options) {
    return 1;
  }

  @Override
  public OpenHelper createEncoder(OpenHelperConfig b) {
    return new FrameworkOpenHelper(b.context, b.name, b.callback, b.noBackupDirectory);
  }

  @Override
  public Loader createLoader(MultiLoaderFactory y2) {
    return new UriLoader(y2.build(Uri.class, AssetFileDescriptor.class), 0);
  }
}
