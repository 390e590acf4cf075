/*
 * Registers the bottom-sheet view model with Hilt in two parts. One module binds the view model
 * into a ViewModel map in the view-model component, keyed by its class name. The other contributes
 * that same key string to a set in the activity-retained component. The two string literals must
 * match exactly for the map entry and the key to line up.
 */
package ir.bratera.bratera.product_search_component.bottomsheet;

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
    topLevelClass = ComponentProductSearchBottomSheetViewModel.class
)
public final class ComponentProductSearchBottomSheetViewModel_HiltModules {
  private ComponentProductSearchBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.product_search_component.bottomsheet.ComponentProductSearchBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ComponentProductSearchBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds this key to the set of view-model keys. The set is used alongside the map bound above.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.product_search_component.bottomsheet.ComponentProductSearchBottomSheetViewModel";
    }
  }
}
