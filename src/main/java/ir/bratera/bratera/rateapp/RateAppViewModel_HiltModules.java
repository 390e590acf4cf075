/*
 * Registers RateAppViewModel with Hilt's view-model lookup in two halves. BindsModule, installed
 * in the view-model component, puts the view model into the map keyed by its fully qualified class
 * name. KeyModule, installed in the activity-retained component, adds the same name to the key
 * set. The two strings must match exactly for the lookup to find the view model.
 */
package ir.bratera.bratera.rateapp;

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

@OriginatingElement(topLevelClass = RateAppViewModel.class)
public final class RateAppViewModel_HiltModules {
    /**
     * Never instantiated; the class only groups the two modules.
     */
    private RateAppViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("ir.bratera.bratera.rateapp.RateAppViewModel")
        public abstract ViewModel binds(RateAppViewModel rateAppViewModel);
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
            // Must equal the StringKey in BindsModule character for character.
            return "ir.bratera.bratera.rateapp.RateAppViewModel";
        }
    }
}
