/*
 * Registers ProductListFilterViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule lives in the view model component and puts the view model into a map keyed by its
 * fully qualified class name. KeyModule lives in the activity-retained component and adds that
 * same name to a key set. Both hold the string literally, so renaming or moving the class without
 * changing both strings leaves the key set and the map out of step.
 */
package ir.bratera.bratera.productlist.productfilter.ui;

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
    topLevelClass = ProductListFilterViewModel.class
)
public final class ProductListFilterViewModel_HiltModules {
  /**
   * Only holds the nested modules; the private constructor stops instances.
   */
  private ProductListFilterViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.productlist.productfilter.ui.ProductListFilterViewModel")
    public abstract ViewModel binds(ProductListFilterViewModel vm);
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
      return "ir.bratera.bratera.productlist.productfilter.ui.ProductListFilterViewModel";
    }
  }
}
