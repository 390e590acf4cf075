/*
 * Supplies the Iran UI mapper from the module's provideIranUIMapper. It needs no inputs, so create
 * hands out one shared factory.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.presentation.mapper.FreeShippingProductDomainIranUIMapper;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideIranUIMapperFactory implements Factory<FreeShippingProductDomainIranUIMapper> {
  @Override
  public FreeShippingProductDomainIranUIMapper get() {
    // Calls the module method afresh on every get, and this factory stores no mapper.
    return provideIranUIMapper();
  }

  public static FreeShippingExcludedProductsDIModule_ProvideIranUIMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeShippingProductDomainIranUIMapper provideIranUIMapper() {
    // Rejects a null mapper from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideIranUIMapper());
  }

  private static final class InstanceHolder {
    private static final FreeShippingExcludedProductsDIModule_ProvideIranUIMapperFactory INSTANCE = new FreeShippingExcludedProductsDIModule_ProvideIranUIMapperFactory();
  }
}
