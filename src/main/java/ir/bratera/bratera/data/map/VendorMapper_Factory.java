/*
 * Creates VendorMapper through its no-argument constructor; get() returns a new mapper on every
 * call.
 */
package ir.bratera.bratera.data.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class VendorMapper_Factory implements Factory<VendorMapper> {
  @Override
  public VendorMapper get() {
    return newInstance();
  }

  /**
   * All callers share one factory object, held in InstanceHolder and created when that class is
   * first used.
   */
  public static VendorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VendorMapper newInstance() {
    return new VendorMapper();
  }

  private static final class InstanceHolder {
    private static final VendorMapper_Factory INSTANCE = new VendorMapper_Factory();
  }
}
