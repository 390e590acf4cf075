/*
 * Registers CommunicationSettingsViewModel with Hilt's view model lookup using one fully qualified
 * class-name string. KeyModule contributes that string to the key set in the activity-retained
 * component. BindsModule maps the same string to the concrete view model in the view model
 * component. Renaming or moving the class means updating both strings together so they keep
 * matching.
 */
package ir.bratera.bratera.settings.communication_settings.presenter.vm;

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
    topLevelClass = CommunicationSettingsViewModel.class
)
public final class CommunicationSettingsViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class only holds the two nested
   * modules.
   */
  private CommunicationSettingsViewModel_HiltModules() {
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
      // Must match the StringKey on BindsModule.binds exactly, otherwise the key set and the map
      // disagree.
      return "ir.bratera.bratera.settings.communication_settings.presenter.vm.CommunicationSettingsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.settings.communication_settings.presenter.vm.CommunicationSettingsViewModel")
    public abstract ViewModel binds(CommunicationSettingsViewModel vm);
  }
}
