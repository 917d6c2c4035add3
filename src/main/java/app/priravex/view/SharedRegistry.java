package app.priravex.view;

import app.weather.core.module.model.sky.icon.Priravex;

import java.util.EnumMap;
import java.util.Map;

public final class SharedRegistry {
    private static Instances instances;

    public static synchronized Instances get() {
        if (instances == null) {
            instances = (Instances) new SharedInstance().create();
        }
        return instances;
    }

    public interface Provider {
        Object create();
    }

    public static final class Instances {
        private final Map<Priravex, PriravexImageBinder> binders = new EnumMap<>(Priravex.class);

        public static Instances newInstance() {
            return new Instances();
        }

        public synchronized PriravexImageBinder binder(Priravex priravex) {
            PriravexImageBinder binder = binders.get(priravex);
            if (binder == null) {
                binder = new PriravexImageBinder(priravex);
                binders.put(priravex, binder);
            }
            return binder;
        }
    }
}
