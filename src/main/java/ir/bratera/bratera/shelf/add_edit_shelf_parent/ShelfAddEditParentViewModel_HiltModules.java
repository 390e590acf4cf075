/*
 * Registers ShelfAddEditParentViewModel for Hilt's view-model lookup, keyed by its fully qualified
 * class name. BindsModule puts the instance into a map in ViewModelComponent under that key, and
 * KeyModule adds the same string to a key set in ActivityRetainedComponent. Both parts must carry
 * the same string so the key set and the map entry name the same view model.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent;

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
    topLevelClass = ShelfAddEditParentViewModel.class
)
public final class ShelfAddEditParentViewModel_HiltModules {
  private ShelfAddEditParentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.shelf.add_edit_shelf_parent.ShelfAddEditParentViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(
        ShelfAddEditParentViewModel vm);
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
      // Must equal the StringKey on binds above, character for character, so the set entry and the
      // map entry refer to the same view model.
      return "ir.bratera.bratera.shelf.add_edit_shelf_parent.ShelfAddEditParentViewModel";
    }
  }
}
