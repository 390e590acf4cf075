/*
 * Registers VendorSettingsViewModel with Hilt's view model lookup under one string key. KeyModule
 * adds the key to the key set in the activity-retained component. BindsModule maps that same key
 * to the view model in the view model component, and the two strings must agree for the lookup to
 * resolve.
 */
package ir.bratera.bratera.viewmodel;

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
    topLevelClass = VendorSettingsViewModel.class
)
public final class VendorSettingsViewModel_HiltModules {
  private VendorSettingsViewModel_HiltModules() {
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
      // Must equal the StringKey on BindsModule.binds, or the key set holds an entry with no
      // matching map binding.
      return "ir.bratera.bratera.viewmodel.VendorSettingsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.viewmodel.VendorSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VendorSettingsViewModel vm);
  }
}
