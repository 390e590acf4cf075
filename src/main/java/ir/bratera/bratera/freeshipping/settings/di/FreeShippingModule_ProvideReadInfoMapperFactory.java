/*
 * Supplies FreeShippingInfoResponseDomainMapper, which FreeShippingModule exposes as
 * provideReadInfoMapper, through a stateless factory whose get() and static method both reach the
 * same module call.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.domain.mapper.FreeShippingInfoResponseDomainMapper;

@DaggerGenerated
public final class FreeShippingModule_ProvideReadInfoMapperFactory implements Factory<FreeShippingInfoResponseDomainMapper> {
  @Override
  public FreeShippingInfoResponseDomainMapper get() {
    return provideReadInfoMapper();
  }

  public static FreeShippingModule_ProvideReadInfoMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Usable without a factory; fails with NullPointerException if the module returns null.
   */
  public static FreeShippingInfoResponseDomainMapper provideReadInfoMapper() {
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideReadInfoMapper());
  }

  /**
   * Initialized on first access through create(), giving one shared factory without
   * synchronization.
   */
  private static final class InstanceHolder {
    private static final FreeShippingModule_ProvideReadInfoMapperFactory INSTANCE = new FreeShippingModule_ProvideReadInfoMapperFactory();
  }
}
