/*
 * Registers AuthenticationSignupViewModel with Hilt's view-model lookup through two modules that
 * use the same class-name string as their key. KeyModule adds the name to a key set in the
 * activity-retained component. BindsModule maps that name to the view model in the view-model
 * component.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.vm;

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
    topLevelClass = AuthenticationSignupViewModel.class
)
public final class AuthenticationSignupViewModel_HiltModules {
  private AuthenticationSignupViewModel_HiltModules() {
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
      // This string must match the StringKey on binds exactly, because the key-set entry and the
      // map entry are paired only by it.
      return "ir.bratera.bratera.authentication.authentication_signup.presentation.vm.AuthenticationSignupViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel in the map so the lookup can return it by its
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.authentication.authentication_signup.presentation.vm.AuthenticationSignupViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AuthenticationSignupViewModel vm);
  }
}
