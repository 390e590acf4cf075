/*
 * Registers AnnouncementsViewModel with Hilt's view-model lookup, keyed by its fully qualified
 * class name. BindsModule, in ViewModelComponent, puts the injected instance into the map of
 * ViewModel bindings. KeyModule, in ActivityRetainedComponent, adds the same string to the key
 * set. Both strings must stay identical to each other and to the class name.
 */
package ir.bratera.bratera.announcements.presenter.vm;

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
    topLevelClass = AnnouncementsViewModel.class
)
public final class AnnouncementsViewModel_HiltModules {
  private AnnouncementsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.announcements.presenter.vm.AnnouncementsViewModel")
    public abstract ViewModel binds(AnnouncementsViewModel vm);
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
      return "ir.bratera.bratera.announcements.presenter.vm.AnnouncementsViewModel";
    }
  }
}
