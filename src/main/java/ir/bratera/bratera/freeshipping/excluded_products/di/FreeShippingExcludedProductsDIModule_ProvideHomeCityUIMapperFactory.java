/*
 * Supplies the home city UI mapper from the module's provideHomeCityUIMapper. It needs no inputs,
 * so it uses one shared factory instance.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainHomeCityUIMapper;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideHomeCityUIMapperFactory implements Factory<FreeShippingProductDomainHomeCityUIMapper> {
  @Override
  public FreeShippingProductDomainHomeCityUIMapper get() {
    // Each get calls the module method again, so whether the mapper is reused depends on that
    // method, not on this factory.
    return provideHomeCityUIMapper();
  }

  public static FreeShippingExcludedProductsDIModule_ProvideHomeCityUIMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeShippingProductDomainHomeCityUIMapper provideHomeCityUIMapper() {
    // Rejects a null mapper with a NullPointerException before it reaches any caller.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideHomeCityUIMapper());
  }

  private static final class InstanceHolder {
    private static final FreeShippingExcludedProductsDIModule_ProvideHomeCityUIMapperFactory INSTANCE = new FreeShippingExcludedProductsDIModule_ProvideHomeCityUIMapperFactory();
  }
}
