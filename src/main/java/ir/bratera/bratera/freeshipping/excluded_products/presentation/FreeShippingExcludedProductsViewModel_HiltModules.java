/*
 * Registers FreeShippingExcludedProductsViewModel with Hilt's view-model lookup in two halves, and
 * both halves must use the same fully qualified class name string. KeyModule adds that name to the
 * key set in the activity-retained component. BindsModule maps the same name to the view model in
 * the view-model component.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation;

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
    topLevelClass = FreeShippingExcludedProductsViewModel.class
)
public final class FreeShippingExcludedProductsViewModel_HiltModules {
  private FreeShippingExcludedProductsViewModel_HiltModules() {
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
      return "ir.bratera.bratera.freeshipping.excluded_products.presentation.FreeShippingExcludedProductsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This string key must match the value returned by KeyModule.provide() character for
     * character, since both identify the same view model.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("ir.bratera.bratera.freeshipping.excluded_products.presentation.FreeShippingExcludedProductsViewModel")
    public abstract ViewModel binds(FreeShippingExcludedProductsViewModel vm);
  }
}
