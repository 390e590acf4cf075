/*
 * Registers ShelfNameDescriptionViewModel with Hilt's view model lookup through two modules.
 * BindsModule puts the instance into the view model map in ViewModelComponent. KeyModule adds its
 * key to a key set in ActivityRetainedComponent. The key is the class's fully qualified name,
 * written out identically in both modules.
 */
package ir.bratera.bratera.shelf.name_description.presentation;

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

@OriginatingElement(topLevelClass = ShelfNameDescriptionViewModel.class)
public final class ShelfNameDescriptionViewModel_HiltModules {
    private ShelfNameDescriptionViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model as a ViewModel entry in the Hilt view model map, keyed by
         * its fully qualified class name.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("ir.bratera.bratera.shelf.name_description.presentation.ShelfNameDescriptionViewModel")
        public abstract ViewModel binds(ShelfNameDescriptionViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Contributes the same class-name key to the key set, from the activity-retained component
         * rather than the view model component.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "ir.bratera.bratera.shelf.name_description.presentation.ShelfNameDescriptionViewModel";
        }
    }
}
