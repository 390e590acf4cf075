/*
 * Supplies PutShippingMethodsRequestMapper objects, which need no dependencies. create() hands
 * back one shared factory, while each get() constructs a new mapper.
 */
package ir.bratera.bratera.logistic.shipping_method.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class PutShippingMethodsRequestMapper_Factory implements Factory<PutShippingMethodsRequestMapper> {
  @Override
  public PutShippingMethodsRequestMapper get() {
    return newInstance();
  }

  public static PutShippingMethodsRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PutShippingMethodsRequestMapper newInstance() {
    return new PutShippingMethodsRequestMapper();
  }

  /**
   * The nested holder means the shared factory is built only when create() first touches it,
   * relying on the JVM initializing a class just once.
   */
  private static final class InstanceHolder {
    private static final PutShippingMethodsRequestMapper_Factory INSTANCE = new PutShippingMethodsRequestMapper_Factory();
  }
}
