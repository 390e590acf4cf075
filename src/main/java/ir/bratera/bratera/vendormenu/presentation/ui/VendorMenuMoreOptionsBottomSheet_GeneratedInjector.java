/*
 * Hilt entry point in the fragment component. The component implements its single method, which
 * writes the injected members of a VendorMenuMoreOptionsBottomSheet passed to it.
 */
package ir.bratera.bratera.vendormenu.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VendorMenuMoreOptionsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VendorMenuMoreOptionsBottomSheet_GeneratedInjector {
  void injectVendorMenuMoreOptionsBottomSheet(
      VendorMenuMoreOptionsBottomSheet vendorMenuMoreOptionsBottomSheet);
}
