/*
 * Hilt entry point installed in the fragment component, which implements this interface so it can
 * fill the injected fields of a VendorMenuFragment.
 */
package ir.bratera.bratera.vendormenu.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorMenuFragment_GeneratedInjector {
  void injectVendorMenuFragment(VendorMenuFragment vendorMenuFragment);
}
