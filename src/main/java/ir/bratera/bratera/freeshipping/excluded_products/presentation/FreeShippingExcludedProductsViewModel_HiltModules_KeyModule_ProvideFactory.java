/*
 * Supplies the view model's key string for KeyModule. provide() delegates to KeyModule.provide()
 * and fails through Preconditions.checkNotNullFromProvides if that call returns null. create()
 * hands out a single shared factory that is held in a nested class.
 */
package ir.bratera.bratera.freeshipping.excluded_products.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FreeShippingExcludedProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FreeShippingExcludedProductsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when this holder class is first loaded, which happens on the first create()
  // call.
  private static final class InstanceHolder {
    private static final FreeShippingExcludedProductsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FreeShippingExcludedProductsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
