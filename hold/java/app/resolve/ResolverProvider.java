package app.resolve;

import android.content.Context;
import lookup.LookupResult;

public interface ResolverProvider {
    /**
     * The resolver is passed per call, so each caller picks its own.
     */
    LookupResult createResolver(Context context, String str, ResourceResolver resourceResolver);
}
