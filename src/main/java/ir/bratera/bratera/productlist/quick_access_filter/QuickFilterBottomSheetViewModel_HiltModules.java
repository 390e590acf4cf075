/*
 * Hilt modules that make QuickFilterBottomSheetViewModel available to Hilt's view model lookup,
 * with both modules using the same class-name string as the key.
 */
package ir.bratera.bratera.productlist.quick_access_filter;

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
    topLevelClass = QuickFilterBottomSheetViewModel.class
)
public final class QuickFilterBottomSheetViewModel_HiltModules {
  private QuickFilterBottomSheetViewModel_HiltModules() {
  }

  /**
   * Puts the view model into the ViewModelComponent map under its fully qualified class name.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ir.bratera.bratera.productlist.quick_access_filter.QuickFilterBottomSheetViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(QuickFilterBottomSheetViewModel vm);
  }

  /**
   * Adds the same key to the activity-retained key set; if this string and the map key differ, the
   * view model cannot be found under that key.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "ir.bratera.bratera.productlist.quick_access_filter.QuickFilterBottomSheetViewModel";
    }
  }
}
