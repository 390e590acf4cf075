/*
 * Supplies FreeShippingFormRequestMapper through FreeShippingModule's provideUpdateInfoMapper; the
 * factory holds no state, and create() hands out one shared instance.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingFormRequestMapper;

@DaggerGenerated
public final class FreeShippingModule_ProvideUpdateInfoMapperFactory implements Factory<FreeShippingFormRequestMapper> {
  @Override
  public FreeShippingFormRequestMapper get() {
    return provideUpdateInfoMapper();
  }

  public static FreeShippingModule_ProvideUpdateInfoMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Called by get() and directly by the component; a null module result throws
   * NullPointerException instead of being returned.
   */
  public static FreeShippingFormRequestMapper provideUpdateInfoMapper() {
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideUpdateInfoMapper());
  }

  /**
   * The holder class defers creating the factory until its first use.
   */
  private static final class InstanceHolder {
    private static final FreeShippingModule_ProvideUpdateInfoMapperFactory INSTANCE = new FreeShippingModule_ProvideUpdateInfoMapperFactory();
  }
}
