/*
 * Adapts ViewGroupHost to ViewsCallback by passing the host and the array to
 * ViewGroupHost.handleViewGroups and returning its result.
 */
package app.weather.core.module.views;

import app.weather.core.module.common.binding.ViewBinding;

import android.view.ViewGroup;

public final class ViewGroupHostCallback implements ViewBinding.ViewsCallback {
    public final ViewGroupHost delegate;

    public ViewGroupHostCallback(ViewGroupHost delegate) {
        this.delegate = delegate;
    }

    public final Object bindViews(Object[] viewGroupArr) {
        // The array must really be a ViewGroup[]; an Object[] holding view groups fails this cast.
        return ViewGroupHost.handleViewGroups(this.delegate, (ViewGroup[]) viewGroupArr);
    }
}
