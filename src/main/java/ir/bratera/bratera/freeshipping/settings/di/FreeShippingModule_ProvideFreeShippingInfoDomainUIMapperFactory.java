/*
 * Supplies FreeShippingInfoDomainUIMapper by calling FreeShippingModule's
 * provideFreeShippingInfoDomainUIMapper with no arguments; create() always returns the same
 * factory object.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.presentation.mapper.FreeShippingInfoDomainUIMapper;

@DaggerGenerated
public final class FreeShippingModule_ProvideFreeShippingInfoDomainUIMapperFactory implements Factory<FreeShippingInfoDomainUIMapper> {
  @Override
  public FreeShippingInfoDomainUIMapper get() {
    return provideFreeShippingInfoDomainUIMapper();
  }

  /**
   * Returns the lazily built holder instance, so repeated calls never allocate a new factory.
   */
  public static FreeShippingModule_ProvideFreeShippingInfoDomainUIMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeShippingInfoDomainUIMapper provideFreeShippingInfoDomainUIMapper() {
    // checkNotNullFromProvides turns a null from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideFreeShippingInfoDomainUIMapper());
  }

  private static final class InstanceHolder {
    private static final FreeShippingModule_ProvideFreeShippingInfoDomainUIMapperFactory INSTANCE = new FreeShippingModule_ProvideFreeShippingInfoDomainUIMapperFactory();
  }
}
