/*
 * Dagger factory for the presentation-layer UserCreditMapper, which is a different type from the
 * domain mapper of the same simple name; it needs no inputs, so create hands out one shared
 * factory instance.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.presentation.entity.mapper.UserCreditMapper;

@DaggerGenerated
public final class CreditModule_ProvidePresentationUserCreditMapperFactory implements Factory<UserCreditMapper> {
  @Override
  public UserCreditMapper get() {
    return providePresentationUserCreditMapper();
  }

  public static CreditModule_ProvidePresentationUserCreditMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserCreditMapper providePresentationUserCreditMapper() {
    // A null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.providePresentationUserCreditMapper());
  }

  private static final class InstanceHolder {
    /**
     * Holder-class idiom: the JVM's class loading initializes this lazily and thread-safely.
     */
    private static final CreditModule_ProvidePresentationUserCreditMapperFactory INSTANCE = new CreditModule_ProvidePresentationUserCreditMapperFactory();
  }
}
