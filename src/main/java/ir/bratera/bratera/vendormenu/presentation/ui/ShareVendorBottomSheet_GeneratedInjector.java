/*
 * Declares the Hilt entry point in the fragment component through which that component injects
 * dependencies into a ShareVendorBottomSheet instance.
 */
package ir.bratera.bratera.vendormenu.presentation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ShareVendorBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShareVendorBottomSheet_GeneratedInjector {
  void injectShareVendorBottomSheet(ShareVendorBottomSheet shareVendorBottomSheet);
}
