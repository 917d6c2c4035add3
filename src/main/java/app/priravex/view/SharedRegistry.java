package app.priravex.view;

import app.weather.core.module.model.sky.icon.Skycon;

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
        private final Map<Skycon, SkyconImageBinder> binders = new EnumMap<>(Skycon.class);

        public static Instances newInstance() {
            return new Instances();
        }

        public synchronized SkyconImageBinder binder(Skycon skycon) {
            SkyconImageBinder binder = binders.get(skycon);
            if (binder == null) {
                binder = new SkyconImageBinder(skycon);
                binders.put(skycon, binder);
            }
            return binder;
        }
    }
}
