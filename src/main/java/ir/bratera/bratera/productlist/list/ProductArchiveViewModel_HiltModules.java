/*
 * Registers ProductArchiveViewModel with Hilt's ViewModel lookup through two modules. BindsModule
 * puts the ViewModel into a string-keyed map in the ViewModel component. KeyModule adds the same
 * key to the key set in the activity-retained component. Both modules use the class's full name as
 * the key, so the two literals must match exactly.
 */
package ir.bratera.bratera.productlist.list;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = ProductArchiveViewModel.class
)
public final class ProductArchiveViewModel_HiltModules {
    /**
     * Private constructor, because the class only groups the nested modules.
     */
    private ProductArchiveViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        // Binds, rather than provides, the ViewModel, so Dagger builds it through its own
        // injectable constructor.
        @Binds
        @IntoMap
        @StringKey("ir.bratera.bratera.productlist.list.ProductArchiveViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ProductArchiveViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "ir.bratera.bratera.productlist.list.ProductArchiveViewModel";
        }
    }
}
