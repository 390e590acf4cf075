/*
 * Declares the Hilt entry point in the fragment component through which VendorCreatedFragment
 * receives its injected fields.
 */
package ir.bratera.bratera.signupjourney.presention.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorCreatedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorCreatedFragment_GeneratedInjector {
  /**
   * Fills the fragment's injected members from bindings available in the fragment component.
   */
  void injectVendorCreatedFragment(VendorCreatedFragment vendorCreatedFragment);
}
