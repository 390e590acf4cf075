/*
 * Registers TrackersViewModel with Hilt. KeyModule adds its fully qualified class name to the key
 * set in the activity-retained component. BindsModule puts the view model into the string-keyed
 * view model map inside the view model component. Both strings have to stay identical for the key
 * to resolve.
 */
package ir.bratera.bratera.tracker;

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
    topLevelClass = TrackersViewModel.class
)
public final class TrackersViewModel_HiltModules {
  private TrackersViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.tracker.TrackersViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The vm argument comes from TrackersViewModel's own binding, so the method needs no body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.tracker.TrackersViewModel")
    public abstract ViewModel binds(TrackersViewModel vm);
  }
}
