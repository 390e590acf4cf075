/*
 * Registers SignupViewModel with Hilt's ViewModel lookup in two halves. BindsModule puts the
 * instance into a map keyed by the fully qualified class name inside the ViewModel component.
 * KeyModule adds the same name to a key set in the activity-retained component.
 */
package ir.bratera.bratera.signup.presenter;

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
    topLevelClass = SignupViewModel.class
)
public final class SignupViewModel_HiltModules {
  /**
   * Holder for the two nested modules only; the private constructor keeps it from being
   * instantiated.
   */
  private SignupViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.signup.presenter.SignupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SignupViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Must return exactly the same string as the map key above, or the key set and the map entry
     * no longer line up.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.signup.presenter.SignupViewModel";
    }
  }
}
