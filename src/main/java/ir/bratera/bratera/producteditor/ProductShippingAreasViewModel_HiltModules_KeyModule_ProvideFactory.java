/*
 * Supplies KeyModule's ViewModel key string to Dagger as a Factory, using one shared instance.
 */
package ir.bratera.bratera.producteditor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProductShippingAreasViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static ProductShippingAreasViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        // checkNotNullFromProvides throws if provide returns null; here provide returns a string
        // literal.
        return Preconditions.checkNotNullFromProvides(ProductShippingAreasViewModel_HiltModules.KeyModule.provide());
    }

    /**
     * The holder class defers creating the single instance until create is first called.
     */
    private static final class InstanceHolder {
        private static final ProductShippingAreasViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductShippingAreasViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
