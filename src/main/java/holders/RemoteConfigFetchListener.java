/*
 * Every kind takes the single default branch, so the kind value does not change what happens. On
 * success, payload is cast to FirebaseRemoteConfig.
 */
package holders;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Completion listener of a task the home screen starts, chosen by kind. Kind 18: once the Remote
 * Config fetch has finished successfully, the fetched values are activated, so the force-update
 * check reads them; a failed fetch keeps the defaults.
 */
public final class RemoteConfigFetchListener implements OnCompleteListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    public RemoteConfigFetchListener(Object target, Object payload, int kind) {
        this.target = target;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            default:
                if (task.isSuccessful()) {
                    ((FirebaseRemoteConfig) payload).activate();
                }
                break;
        }
    }
}
