/*
 * Exposes KeyModule's ViewModel key string to Dagger as a Factory backed by one shared instance.
 */
package ir.bratera.bratera.productlist.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProductArchiveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ProductArchiveViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws on a null result; provide returns a literal, so it
        // yields the key.
        return Preconditions.checkNotNullFromProvides(ProductArchiveViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The nested holder creates the single instance lazily, on the first call to create.
     */
    private static final class InstanceHolder {
        private static final ProductArchiveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductArchiveViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
