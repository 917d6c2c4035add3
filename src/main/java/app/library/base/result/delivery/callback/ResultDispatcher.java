package app.library.base.result.delivery.callback;

import x5.a_2;

public final class ResultDispatcher {
    private final a_2 listener;
    private LoadResult last;

    public ResultDispatcher(a_2 listener) {
        this.listener = listener;
    }

    public void dispatch(LoadResult result) {
        last = result;
        deliver(listener, null, result);
    }

    // Hands the last result on with the error.
    public void fail(Throwable error) {
        new LoadResultListener(listener, error).call(last);
    }

    public static void deliver(a_2 listener, Throwable error, LoadResult result) {
        listener.onResult(result, error);
    }

    public interface ResultCallback {
        void call(Object result);
    }
}
