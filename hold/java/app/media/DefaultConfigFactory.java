package app.media;

import android.content.Context;
import android.text.InputFilter;

import java.util.ArrayDeque;
import java.util.Locale;

import app.check.Checks;
import app.core.ResolveResult;
import app.inject.Provider;
import app.locale.LanguageProvider;
import app.pool.PoolResetter;
import app.resolve.ResolverProvider;
import app.resolve.ResourceResolver;
import app.state.StateController;
import app.state.StateOwner;
import app.store.StoreConfig;

public class DefaultConfigFactory
    implements PoolResetter, Provider, ResolverProvider, com.google.gson.internal.ObjectConstructor, LanguageProvider {

  public DefaultConfigFactory() {}

  public DefaultConfigFactory(int kind) {}

  /**
   * owner must be non-null.
   */
  public static StateController createViewModelFactory(StateOwner owner) {
    Checks.checkNotNull(owner, "owner");
    return new StateController(owner);
  }

  @Override
  public void reset(Object o) {}

  public void setEnabledState(boolean b) {}

  public void setInverted(boolean b) {}

  public void setCancelable(boolean b) {}

  public void setVisibleOnScreen(boolean b) {}

  public InputFilter[] filter(final InputFilter[] filters) {
    return filters;
  }

  public void onDestroy() {
  }

  @Override
  public Object get() {
    // The null check keeps a null DEFAULT from being handed out as a provided value.
    StoreConfig config = StoreConfig.DEFAULT;
    if (config == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return config;
  }

  @Override
  public String getLanguageCode() {
    String lc = Locale.getDefault().getLanguage();
    switch (lc) {
      case "in":
        return "id";
      case "iw":
        return "he";
      case "ji":
        return "yi";
      case "zh":
        return lc + "-" + Locale.getDefault().getCountry();
    }
    return lc;
  }

  @Override
  public ResolveResult provide(Context context, String profileId, ResourceResolver resolver) {
    ResolveResult rp = new ResolveResult();

    rp.lightS = resolver.resolveIdWithFlag(context, profileId, false);
    if (rp.lightS == 0) rp.returnOrigin = 0;
    else rp.returnOrigin = 1;

    return rp;
  }

  @Override
  public Object construct() {
    return new ArrayDeque<>();
  }
}
