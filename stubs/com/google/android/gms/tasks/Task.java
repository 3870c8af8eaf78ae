package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): the
 * outcome of an operation of the sign-in and remote-config stand-ins. Only the members the app
 * calls. The stand-ins' operations are local, so their tasks are complete when handed out.
 */
public abstract class Task<TResult> {

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    /**
     * The result of a successful task. A failed task throws RuntimeExecutionException holding its
     * exception.
     */
    public abstract TResult getResult();

    /**
     * Like getResult(), but a failure of the given type is thrown as it is.
     */
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;

    /**
     * The exception a failed task ended with, null for a successful one.
     */
    public abstract Exception getException();

    /**
     * The listener runs on the main thread once the task is complete, as the real one does.
     */
    public abstract Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener);
}
