/*
 * Provider whose create forwards to SharedRegistry.Instances.newInstance; its EMPTY constant is
 * null.
 */
package app.priravex.view;

public final class SharedInstance implements SharedRegistry.Provider {

    public static final SharedInstance EMPTY = null;

    @Override
    public final Object create() {
        return SharedRegistry.Instances.newInstance();
    }
}
