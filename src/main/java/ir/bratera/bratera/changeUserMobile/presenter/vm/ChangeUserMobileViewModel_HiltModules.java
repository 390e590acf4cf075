/*
 * Registers ChangeUserMobileViewModel with Hilt's view model lookup under its fully qualified
 * class name, used as a string key. BindsModule, in the view model component, puts the instance
 * into the map of view models under that string. KeyModule, in the activity retained component,
 * adds the same string to the key set. The two strings must stay identical, or the lookup cannot
 * match the key to the map entry.
 */
package ir.bratera.bratera.changeUserMobile.presenter.vm;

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
    topLevelClass = ChangeUserMobileViewModel.class
)
public final class ChangeUserMobileViewModel_HiltModules {
  private ChangeUserMobileViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No creation logic here: the view model built by its own factory is exposed as a plain
     * ViewModel under the string key.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.changeUserMobile.presenter.vm.ChangeUserMobileViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeUserMobileViewModel vm);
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
      return "ir.bratera.bratera.changeUserMobile.presenter.vm.ChangeUserMobileViewModel";
    }
  }
}
