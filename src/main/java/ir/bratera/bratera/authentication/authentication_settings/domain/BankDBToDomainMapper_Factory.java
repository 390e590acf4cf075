/*
 * Dagger factory that builds a new BankDBToDomainMapper on each get() call, because the mapper
 * needs no dependencies, while create() always returns one shared factory instance.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BankDBToDomainMapper_Factory implements Factory<BankDBToDomainMapper> {
  @Override
  public BankDBToDomainMapper get() {
    return newInstance();
  }

  public static BankDBToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankDBToDomainMapper newInstance() {
    return new BankDBToDomainMapper();
  }

  /**
   * Holder class that creates the shared factory lazily, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BankDBToDomainMapper_Factory INSTANCE = new BankDBToDomainMapper_Factory();
  }
}
