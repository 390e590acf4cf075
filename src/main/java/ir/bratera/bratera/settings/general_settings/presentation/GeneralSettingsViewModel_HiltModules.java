/*
 * Registers GeneralSettingsViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into a map keyed by its
 * fully qualified class name. KeyModule, installed in the ActivityRetainedComponent, adds the same
 * name to a key set.
 */
package ir.bratera.bratera.settings.general_settings.presentation;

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
    topLevelClass = GeneralSettingsViewModel.class
)
public final class GeneralSettingsViewModel_HiltModules {
  private GeneralSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must equal the one KeyModule.provide returns, character for character;
     * otherwise the key set and the map fall out of step.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.settings.general_settings.presentation.GeneralSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GeneralSettingsViewModel vm);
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
      return "ir.bratera.bratera.settings.general_settings.presentation.GeneralSettingsViewModel";
    }
  }
}
