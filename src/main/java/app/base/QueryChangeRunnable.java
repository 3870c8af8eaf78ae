/*
 * Carries one typed query from DelayedOnQueryTextListener into a later run, so the listener gets
 * the text as it stood when this runnable was made.
 */
package app.base;

import com.nortevan.mobile.helper.DelayedOnQueryTextListener;

/**
 * Posted by DelayedOnQueryTextListener (kind 20): when it runs, the query typed last reaches the
 * listener's onDelayedQueryTextChange.
 */
public final class QueryChangeRunnable implements Runnable {
    public final DelayedOnQueryTextListener listener;
    public final int kind;
    public final String query;

    public QueryChangeRunnable(DelayedOnQueryTextListener listener, int kind, String query) {
        this.listener = listener;
        this.kind = kind;
        this.query = query;
    }

    @Override
    public void run() {
        // The query is handed on exactly as captured, with no check.
        DelayedOnQueryTextListener.invokeQueryChange(listener, query);
    }
}
