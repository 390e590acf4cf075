/*
 * Registers ShelfProductsViewModel with the view-model lookup through two modules keyed by the
 * same class-name string. BindsModule, in the view-model component, maps that key to the view
 * model as a ViewModel. KeyModule, in the activity-retained component, adds the same key to a set
 * of known view-model keys. Both strings must stay identical for a lookup to match.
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
    topLevelClass = ShelfProductsViewModel.class
)
public final class ShelfProductsViewModel_HiltModules {
  private ShelfProductsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds an entry to a string-keyed map of ViewModel bindings, mapping the key to the concrete
     * view model without any provider body.
     */
    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.shelf.shelf_list_new.presentation.vm.ShelfProductsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ShelfProductsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the key to a set, so registering the same string twice leaves a single entry.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.shelf.shelf_list_new.presentation.vm.ShelfProductsViewModel";
    }
  }
}
