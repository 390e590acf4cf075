/*
 * Dagger factory for BankResponseToDomainMapper: get() and newInstance() each construct a new
 * mapper with no arguments, and create() returns one lazily built factory that every caller
 * shares.
 */
package ir.bratera.bratera.authentication.authentication_settings.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BankResponseToDomainMapper_Factory implements Factory<BankResponseToDomainMapper> {
  @Override
  public BankResponseToDomainMapper get() {
    return newInstance();
  }

  public static BankResponseToDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankResponseToDomainMapper newInstance() {
    return new BankResponseToDomainMapper();
  }

  /**
   * The nested holder delays building the single factory until create() is first called.
   */
  private static final class InstanceHolder {
    private static final BankResponseToDomainMapper_Factory INSTANCE = new BankResponseToDomainMapper_Factory();
  }
}
