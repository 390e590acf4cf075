/*
 * Supplies the main-list domain mapper through the module's provideDomainMainMapper. The factory
 * has no dependencies, so create always returns the same factory held by the holder.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingProductResponseDomainMapper;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideDomainMainMapperFactory implements Factory<FreeShippingProductResponseDomainMapper> {
  @Override
  public FreeShippingProductResponseDomainMapper get() {
    return provideDomainMainMapper();
  }

  public static FreeShippingExcludedProductsDIModule_ProvideDomainMainMapperFactory create() {
    // Returns the shared instance, which is built the first time InstanceHolder is touched, and
    // this call is the only place that touches it.
    return InstanceHolder.INSTANCE;
  }

  public static FreeShippingProductResponseDomainMapper provideDomainMainMapper() {
    // A null from the module method throws here instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideDomainMainMapper());
  }

  private static final class InstanceHolder {
    private static final FreeShippingExcludedProductsDIModule_ProvideDomainMainMapperFactory INSTANCE = new FreeShippingExcludedProductsDIModule_ProvideDomainMainMapperFactory();
  }
}
