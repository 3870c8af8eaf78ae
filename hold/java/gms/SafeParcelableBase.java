package gms;

import binder.BinderBase;

/**
 * Shared base for account accessors. Its constructor passes null and 0 to BinderBase.
 */
public abstract class SafeParcelableBase extends BinderBase implements AccountAccessor {
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 0;
    }

    protected SafeParcelableBase() {
        super(null, 0);
    }
}
