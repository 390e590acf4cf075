/*
 * Registers LogisticSettingsViewModel with Hilt's view-model lookup. BindsModule, installed in
 * ViewModelComponent, puts the instance into the ViewModel map under the class's fully qualified
 * name. KeyModule, installed in ActivityRetainedComponent, adds the same name to the key set. Both
 * strings must stay identical, or the key set's name would not match the map entry.
 */
package ir.bratera.bratera.logistic;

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
    topLevelClass = LogisticSettingsViewModel.class
)
public final class LogisticSettingsViewModel_HiltModules {
  /**
   * The outer class only groups the two modules and is never instantiated.
   */
  private LogisticSettingsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.logistic.LogisticSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LogisticSettingsViewModel vm);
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

      // Must equal the @StringKey on BindsModule.binds.
      return "ir.bratera.bratera.logistic.LogisticSettingsViewModel";
    }
  }
}
