/*
 * Dagger factory for WebApi: create() returns one shared factory, while get() and newInstance()
 * construct a new WebApi on every call.
 */
package ir.bratera.bratera.data.source.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WebApi_Factory implements Factory<WebApi> {
    @Override
    public WebApi get() {
        return newInstance();
    }

    public static WebApi_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static WebApi newInstance() {
        return new WebApi();
    }

    /**
     * The holder class defers building the shared factory until create() first touches it.
     */
    private static final class InstanceHolder {
        private static final WebApi_Factory INSTANCE = new WebApi_Factory();
    }
}
