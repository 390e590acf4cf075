/*
 * Registers TrackersViewModel with Hilt's view model lookup under its fully qualified class name.
 * KeyModule adds that name to a string set in the activity-retained component. BindsModule maps
 * the same string to the TrackersViewModel binding in the view-model component.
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
    topLevelClass = TrackersViewModel.class
)
public final class TrackersViewModel_HiltModules {
  private TrackersViewModel_HiltModules() {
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
      // Must equal the StringKey on binds below, otherwise the key set and the view model map
      // disagree.
      return "ir.bratera.bratera.viewmodel.TrackersViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.viewmodel.TrackersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(TrackersViewModel vm);
  }
}
