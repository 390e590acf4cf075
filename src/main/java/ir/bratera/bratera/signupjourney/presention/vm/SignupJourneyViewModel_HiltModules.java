/*
 * Registers SignupJourneyViewModel with Hilt's view-model lookup in two halves. A module in the
 * view-model component binds the instance into a map under its class-name key. A module in the
 * activity-retained component adds that same key string to a key set.
 */
package ir.bratera.bratera.signupjourney.presention.vm;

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
    topLevelClass = SignupJourneyViewModel.class
)
public final class SignupJourneyViewModel_HiltModules {
  private SignupJourneyViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel in the map, keyed by its fully qualified class
     * name.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignupJourneyViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same string used as the map key above; the two literals must stay identical for the
     * key set to name the map entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel";
    }
  }
}
