package app.resolve;

import android.content.Context;

/**
 * Turns a string into an int id; every call needs a Context.
 */
public interface ResourceResolver {
    int resolveId(Context context, String str);
    int resolveIdWithFlag(Context context, String str, boolean z);
}
