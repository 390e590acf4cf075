/*
 * Connects ProductPriceViewModel to Hilt's view model lookup through two modules. BindsModule
 * stores it in the ViewModel map keyed by its fully qualified class name, and KeyModule puts that
 * same name into the key set, so the two literals have to match.
 */
package ir.bratera.bratera.product.presenter.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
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
    topLevelClass = ProductPriceViewModel.class
)
public final class ProductPriceViewModel_HiltModules {
  private ProductPriceViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.product.presenter.vm.ProductPriceViewModel")
    public abstract ViewModel binds(ProductPriceViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Because of @IntoSet, this name is collected together with the names contributed by the
      // other view model modules.
      return "ir.bratera.bratera.product.presenter.vm.ProductPriceViewModel";
    }
  }
}
