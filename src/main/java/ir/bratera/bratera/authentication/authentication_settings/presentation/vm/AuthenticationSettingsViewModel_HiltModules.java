/*
 * Registers AuthenticationSettingsViewModel with Hilt's view-model lookup through two nested
 * modules that share one string key, the class's fully qualified name. KeyModule adds that name to
 * a key set in the activity-retained component, and BindsModule maps the same name to the view
 * model in the view-model component. The two literals must stay identical, and they must also
 * match the class's real name if it is renamed or moved.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = AuthenticationSettingsViewModel.class
)
public final class AuthenticationSettingsViewModel_HiltModules {
  private AuthenticationSettingsViewModel_HiltModules() {
  }

  /**
   * Contributes only the key string, in the activity-retained component, so the set of known
   * view-model names is available outside the view-model component.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.authentication.authentication_settings.presentation.vm.AuthenticationSettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the class-name key to this view model, typed as ViewModel, so a lookup by that name
     * yields an AuthenticationSettingsViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.authentication.authentication_settings.presentation.vm.AuthenticationSettingsViewModel")
    public abstract ViewModel binds(AuthenticationSettingsViewModel vm);
  }
}
