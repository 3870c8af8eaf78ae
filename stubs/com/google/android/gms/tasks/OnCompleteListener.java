package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' OnCompleteListener (play-services-tasks): told when a Task
 * is complete, whether it succeeded or failed.
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
