package app.weather.core.module.views;

import app.weather.core.module.common.binding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;

/** Shows one of several view groups and hides the others. */
public final class ViewGroupHost {
    private ViewGroup[] groups;

    public ViewGroupHost(View root, int... ids) {
        ViewBinding.bindViewGroups(root, ids, new ViewGroupHostCallback(this));
    }

    public static Object handleViewGroups(ViewGroupHost host, ViewGroup[] groups) {
        host.groups = groups;
        return groups;
    }

    public void show(int index) {
        for (int i = 0; i < groups.length; i++) {
            groups[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }
}
