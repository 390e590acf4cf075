/*
 * Supplies the excluded-list domain mapper by calling provideDomainExcludedMapper on the module
 * singleton. The factory takes no inputs, so one shared instance, created lazily by the holder,
 * serves every create call.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductListResponseDomainMapper;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideDomainExcludedMapperFactory implements Factory<FreeShippingExcludedProductListResponseDomainMapper> {
  @Override
  public FreeShippingExcludedProductListResponseDomainMapper get() {
    return provideDomainExcludedMapper();
  }

  public static FreeShippingExcludedProductsDIModule_ProvideDomainExcludedMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeShippingExcludedProductListResponseDomainMapper provideDomainExcludedMapper() {
    // A null mapper from the module fails here with a NullPointerException rather than reaching
    // the repository.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideDomainExcludedMapper());
  }

  private static final class InstanceHolder {
    private static final FreeShippingExcludedProductsDIModule_ProvideDomainExcludedMapperFactory INSTANCE = new FreeShippingExcludedProductsDIModule_ProvideDomainExcludedMapperFactory();
  }
}
