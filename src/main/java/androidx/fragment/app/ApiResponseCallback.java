package androidx.fragment.app;

/**
 * The name the digital card (kind 10) and the lab result screens (kinds 11 and 12) construct the
 * shared request callback under; the work per kind is in k_2.
 */
public class ApiResponseCallback extends k_2 {
    public ApiResponseCallback(int kind, Object t) {
        super(kind, t);
    }
}
