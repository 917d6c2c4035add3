package app.weather.core.module.common.binding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBinding {
    public interface ViewsCallback {
        Object bindViews(Object[] views);
    }

    public static Object bindViewGroups(View root, int[] ids, ViewsCallback callback) {
        ViewGroup[] groups = new ViewGroup[ids.length];
        for (int i = 0; i < ids.length; i++) {
            groups[i] = root.findViewById(ids[i]);
        }
        return callback.bindViews(groups);
    }
}
