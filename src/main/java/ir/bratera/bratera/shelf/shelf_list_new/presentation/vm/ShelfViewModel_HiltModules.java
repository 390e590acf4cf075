/*
 * Registers ShelfViewModel for lookup under its fully qualified class name. BindsModule puts the
 * view model into the string-keyed ViewModel map in the view-model component. KeyModule adds the
 * same string to the key set in the activity-retained component. If either string changes, the two
 * must still match.
 */
package ir.bratera.bratera.shelf.shelf_list_new.presentation.vm;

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
    topLevelClass = ShelfViewModel.class
)
public final class ShelfViewModel_HiltModules {
  private ShelfViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the literal class name, so renaming or moving the class requires updating
     * this string and the one in KeyModule.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.shelf.shelf_list_new.presentation.vm.ShelfViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShelfViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a set of view-model keys, where a duplicate string would collapse into one
     * entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.shelf.shelf_list_new.presentation.vm.ShelfViewModel";
    }
  }
}
