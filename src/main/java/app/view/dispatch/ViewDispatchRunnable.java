/*
 * Holds a dispatcher and a view so that the static ViewDispatcher.dispatch call on both can run
 * later as a Runnable.
 */
package app.view.dispatch;

import android.view.View;

public final class ViewDispatchRunnable implements Runnable {
    public final View view;
    public final ViewDispatcher host;

    public ViewDispatchRunnable(ViewDispatcher host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void run() {
        ViewDispatcher.dispatch(this.host, this.view);
    }
}
