/*
 * Hilt entry point in the fragment component whose one method lets that component fill the
 * injected dependencies of a VendorMenuSubItemsFragment instance.
 */
package ir.bratera.bratera.vendormenu.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorMenuSubItemsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorMenuSubItemsFragment_GeneratedInjector {
  void injectVendorMenuSubItemsFragment(VendorMenuSubItemsFragment vendorMenuSubItemsFragment);
}
