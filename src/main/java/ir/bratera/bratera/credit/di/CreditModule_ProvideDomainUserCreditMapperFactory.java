/*
 * Dagger factory for the domain UserCreditMapper; it takes no dependencies, so create hands out
 * one shared factory instance.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.domain.entity.mapper.UserCreditMapper;

@DaggerGenerated
public final class CreditModule_ProvideDomainUserCreditMapperFactory implements Factory<UserCreditMapper> {
  @Override
  public UserCreditMapper get() {
    // Each get still calls the module method again.
    return provideDomainUserCreditMapper();
  }

  public static CreditModule_ProvideDomainUserCreditMapperFactory create() {
    // Returns the holder's single instance; the nested class is loaded, and the instance built,
    // only on first use.
    return InstanceHolder.INSTANCE;
  }

  public static UserCreditMapper provideDomainUserCreditMapper() {
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideDomainUserCreditMapper());
  }

  private static final class InstanceHolder {
    private static final CreditModule_ProvideDomainUserCreditMapperFactory INSTANCE = new CreditModule_ProvideDomainUserCreditMapperFactory();
  }
}
