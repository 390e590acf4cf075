/*
 * Supplies VendorEndPoint by calling provideEndpoint on the stored VendorModule. The endpoint
 * needs no other dependency, so get simply forwards to the static provideEndpoint.
 */
package ir.bratera.bratera.common.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.data.source.remote.vendor.VendorEndPoint;

@DaggerGenerated
public final class VendorModule_ProvideEndpointFactory implements Factory<VendorEndPoint> {
  private final VendorModule module;

  public VendorModule_ProvideEndpointFactory(VendorModule module) {
    this.module = module;
  }

  @Override
  public VendorEndPoint get() {
    return provideEndpoint(module);
  }

  public static VendorModule_ProvideEndpointFactory create(VendorModule module) {
    return new VendorModule_ProvideEndpointFactory(module);
  }

  public static VendorEndPoint provideEndpoint(VendorModule instance) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideEndpoint());
  }
}
