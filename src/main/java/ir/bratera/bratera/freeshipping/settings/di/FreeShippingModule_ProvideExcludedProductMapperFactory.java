/*
 * Supplies FreeShippingExcludedProductResponseDomainMapper with no dependencies: get() calls
 * FreeShippingModule's provideExcludedProductMapper directly, and create() hands out one shared
 * factory instance.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.domain.mapper.FreeShippingExcludedProductResponseDomainMapper;

@DaggerGenerated
public final class FreeShippingModule_ProvideExcludedProductMapperFactory implements Factory<FreeShippingExcludedProductResponseDomainMapper> {
  @Override
  public FreeShippingExcludedProductResponseDomainMapper get() {
    return provideExcludedProductMapper();
  }

  public static FreeShippingModule_ProvideExcludedProductMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeShippingExcludedProductResponseDomainMapper provideExcludedProductMapper() {
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideExcludedProductMapper());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE only when create() first touches this class, and class
   * initialization makes that creation thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final FreeShippingModule_ProvideExcludedProductMapperFactory INSTANCE = new FreeShippingModule_ProvideExcludedProductMapperFactory();
  }
}
