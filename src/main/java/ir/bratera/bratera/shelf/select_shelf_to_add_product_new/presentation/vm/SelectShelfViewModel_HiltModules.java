/*
 * Registers SelectShelfViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class name to a string key set in the activity-retained component, and BindsModule maps the same
 * name to the view model in the view model component. Both string literals must match exactly,
 * since the key set entry and the map key identify the same binding.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm;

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
    topLevelClass = SelectShelfViewModel.class
)
public final class SelectShelfViewModel_HiltModules {
  private SelectShelfViewModel_HiltModules() {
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
      return "ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm.SelectShelfViewModel";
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
    @StringKey("ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.vm.SelectShelfViewModel")
    public abstract ViewModel binds(SelectShelfViewModel vm);
  }
}
