/*
 * Supplies BankDomainToDBMapper objects to Dagger. The mapper takes no dependencies, so get and
 * newInstance each return a new mapper, and create always returns the one factory held lazily in
 * InstanceHolder.
 */
package ir.bratera.bratera.authentication.authentication_settings.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BankDomainToDBMapper_Factory implements Factory<BankDomainToDBMapper> {
  @Override
  public BankDomainToDBMapper get() {
    return newInstance();
  }

  public static BankDomainToDBMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankDomainToDBMapper newInstance() {
    return new BankDomainToDBMapper();
  }

  /**
   * INSTANCE is built the first time create reads it, and class initialization makes that step
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final BankDomainToDBMapper_Factory INSTANCE = new BankDomainToDBMapper_Factory();
  }
}
