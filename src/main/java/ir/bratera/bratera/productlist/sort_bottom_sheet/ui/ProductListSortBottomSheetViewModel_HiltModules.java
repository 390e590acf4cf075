/*
 * Registers the sort view model with Hilt's view model machinery through two modules. BindsModule,
 * in the view model component, puts the instance into a map keyed by the class's fully qualified
 * name; KeyModule, in the activity-retained component, adds that same string to a key set. The two
 * strings must stay identical, or the key-set entry and the map entry will not match.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui;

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
    topLevelClass = ProductListSortBottomSheetViewModel.class
)
public final class ProductListSortBottomSheetViewModel_HiltModules {
  private ProductListSortBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.productlist.sort_bottom_sheet.ui.ProductListSortBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProductListSortBottomSheetViewModel vm);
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
      return "ir.bratera.bratera.productlist.sort_bottom_sheet.ui.ProductListSortBottomSheetViewModel";
    }
  }
}
