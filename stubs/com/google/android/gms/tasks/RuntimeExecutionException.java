package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' RuntimeExecutionException (play-services-tasks): thrown by
 * Task.getResult() when the task failed; its cause is the task's exception.
 */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
