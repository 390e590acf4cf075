/*
 * Registers AuthStepsViewModel with Hilt's view model lookup through two nested Dagger modules.
 * KeyModule is installed in the activity-retained component and adds the class name to the set of
 * view model keys. BindsModule is installed in the view model component and binds the same name to
 * the instance in a map of ViewModel values. The string in provide and the StringKey must stay
 * identical, or the key would point at no map entry.
 */
package ir.bratera.bratera.auth.presentation.steps.viewmodel;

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
    topLevelClass = AuthStepsViewModel.class
)
public final class AuthStepsViewModel_HiltModules {
  private AuthStepsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds rather than provides, so the map entry is the injected AuthStepsViewModel viewed as a
     * ViewModel, with no extra method body.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthStepsViewModel vm);
  }
}
