package app.view.dispatch;

import android.view.View;

/** Hands the end of a user's scroll on to the view, once the main looper runs. */
public final class ViewDispatcher implements ScrollDetectView.OnUserScrollListener {
    private final ScrollDetectView view;

    public ViewDispatcher(ScrollDetectView view) {
        this.view = view;
        view.setOnUserScrollListener(this);
    }

    @Override
    public void onScrollEnd() {
        view.post(new ViewDispatchRunnable(this, view));
    }

    public static void dispatch(ViewDispatcher host, View view) {
        ((ScrollDetectView) view).notifyScrollEnd();
    }
}
