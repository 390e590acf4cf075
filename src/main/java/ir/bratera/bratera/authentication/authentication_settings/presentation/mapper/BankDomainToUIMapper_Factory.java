/*
 * Dagger factory for the presentation-layer BankDomainToUIMapper: each get() builds a new mapper
 * through newInstance(), and create() hands out a single shared factory.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class BankDomainToUIMapper_Factory implements Factory<BankDomainToUIMapper> {
  @Override
  public BankDomainToUIMapper get() {
    return newInstance();
  }

  public static BankDomainToUIMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BankDomainToUIMapper newInstance() {
    return new BankDomainToUIMapper();
  }

  /**
   * Holder class that defers building the shared factory until create() first asks for it.
   */
  private static final class InstanceHolder {
    private static final BankDomainToUIMapper_Factory INSTANCE = new BankDomainToUIMapper_Factory();
  }
}
