/*
 * Supplies ShippingMethodsMapper objects with no dependencies. create() returns one shared
 * factory, held in a nested class so it is built only when first requested.
 */
package ir.bratera.bratera.logistic.shipping_method.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ShippingMethodsMapper_Factory implements Factory<ShippingMethodsMapper> {
  @Override
  public ShippingMethodsMapper get() {
    // Nothing is cached here, so each call constructs a fresh mapper.
    return newInstance();
  }

  public static ShippingMethodsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShippingMethodsMapper newInstance() {
    return new ShippingMethodsMapper();
  }

  private static final class InstanceHolder {
    private static final ShippingMethodsMapper_Factory INSTANCE = new ShippingMethodsMapper_Factory();
  }
}
