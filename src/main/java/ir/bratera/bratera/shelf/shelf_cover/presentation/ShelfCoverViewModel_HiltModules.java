/*
 * Makes ShelfCoverViewModel reachable through Hilt's view model map. KeyModule contributes its
 * class name to the key set in the activity-retained component, and BindsModule binds the view
 * model into the string-keyed map in the view model component. Renaming or moving the class
 * requires both literals to change together, or the key set and the map would disagree.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation;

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
    topLevelClass = ShelfCoverViewModel.class
)
public final class ShelfCoverViewModel_HiltModules {
  private ShelfCoverViewModel_HiltModules() {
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
      return "ir.bratera.bratera.shelf.shelf_cover.presentation.ShelfCoverViewModel";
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
    @StringKey("ir.bratera.bratera.shelf.shelf_cover.presentation.ShelfCoverViewModel")
    public abstract ViewModel binds(ShelfCoverViewModel vm);
  }
}
