/*
 * Holds a listener and an error, and on call casts the result to LoadResult and passes all three
 * to ResultDispatcher.deliver.
 */
package app.library.base.result.delivery.callback;

import x5.a_2;

public final class LoadResultListener implements ResultDispatcher.ResultCallback {
    public final a_2 listener;
    public final Throwable error;

    public LoadResultListener(a_2 listener, Throwable error) {
        this.listener = listener;
        this.error = error;
    }

    public final void call(Object result) {
        ResultDispatcher.deliver(this.listener, this.error, (LoadResult) result);
    }
}
