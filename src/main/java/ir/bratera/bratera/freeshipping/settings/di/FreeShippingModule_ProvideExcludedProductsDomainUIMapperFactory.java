/*
 * Supplies FreeShippingExcludedProductDomainUIMapper, the presentation-side mapper, by calling
 * FreeShippingModule's provideExcludedProductsDomainUIMapper; having no inputs, it needs no
 * providers, and one factory object serves every request.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingExcludedProductDomainUIMapper;

@DaggerGenerated
public final class FreeShippingModule_ProvideExcludedProductsDomainUIMapperFactory implements Factory<FreeShippingExcludedProductDomainUIMapper> {
  @Override
  public FreeShippingExcludedProductDomainUIMapper get() {
    return provideExcludedProductsDomainUIMapper();
  }

  public static FreeShippingModule_ProvideExcludedProductsDomainUIMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call invokes the module method again, so whether the mapper is shared depends on the
   * module; a null return throws NullPointerException.
   */
  public static FreeShippingExcludedProductDomainUIMapper provideExcludedProductsDomainUIMapper() {
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideExcludedProductsDomainUIMapper());
  }

  private static final class InstanceHolder {
    private static final FreeShippingModule_ProvideExcludedProductsDomainUIMapperFactory INSTANCE = new FreeShippingModule_ProvideExcludedProductsDomainUIMapperFactory();
  }
}
