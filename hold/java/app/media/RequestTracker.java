package app.media;

import android.content.Context;

import java.io.InputStream;
import java.util.TreeMap;

import app.binding.BoundProperty;
import app.core.ResolveResult;
import app.executor.ThrowableStrategy;
import app.function.Getter;
import app.loader.Loader;
import app.loader.LoaderFactory;
import app.loader.ModelUrl;
import app.loader.MultiLoaderFactory;
import app.loader.UrlStreamLoader;
import app.meta.Property;
import app.resolve.ResolverProvider;
import app.resolve.ResourceResolver;

public final class RequestTracker
    implements ThrowableStrategy, LoaderFactory, Getter, ResolverProvider, com.google.gson.internal.ObjectConstructor {

  public RequestTracker() {
  }

  public RequestTracker(int kind) {
  }

  public RequestTracker(Object source) {
  }

  @Override
  public final Object invoke(Property property) {
    // property must be a BoundProperty.
    return ((BoundProperty) property).target;
  }

  @Override
  public final void onError(final Throwable err) {
    // Any throwable is rethrown wrapped in a RuntimeException on the calling thread.
    throw new RuntimeException("Request threw uncaught throwable", err);
  }


  @Override
  public final ResolveResult provide(Context context, String profileId, ResourceResolver resolver) {
    ResolveResult rp = new ResolveResult();

    rp.persistedS = resolver.resolveId(context, profileId);
    rp.lightS = rp.persistedS != 0
            ? resolver.resolveIdWithFlag(context, profileId, false)
            : resolver.resolveIdWithFlag(context, profileId, true);

    rp.returnOrigin = (
            rp.persistedS == 0 && rp.lightS == 0
                    ? 0
                    : (rp.lightS >= rp.persistedS ? 1 : -1)
            );
    return rp;
  }


  @Override
  public final Loader createLoader(MultiLoaderFactory y) {
    // Builds a ModelUrl to InputStream loader from the factory.
    return new UrlStreamLoader(y.build(ModelUrl.class, InputStream.class));
  }

  @Override
  public final Object construct() {
    return new TreeMap<>();
  }
}
