/*
 * Hilt entry point, installed in the activity component, that lets that component inject
 * dependencies into a CreateVendorActivity.
 */
package ir.bratera.bratera.createvendor;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = CreateVendorActivity.class)
@GeneratedEntryPoint
public interface CreateVendorActivity_GeneratedInjector {
  /**
   * Hilt_CreateVendorActivity.inject calls this once per activity, after casting its component to
   * this interface.
   */
  void injectCreateVendorActivity(CreateVendorActivity unsafeCast);
}
