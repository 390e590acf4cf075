/*
 * Hilt entry point installed in the fragment component, through which the sort bottom sheet
 * fragment has its injected fields filled by injectProductListSortBottomSheetFragment.
 */
package ir.bratera.bratera.productlist.sort_bottom_sheet.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductListSortBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductListSortBottomSheetFragment_GeneratedInjector {
  void injectProductListSortBottomSheetFragment(
      ProductListSortBottomSheetFragment productListSortBottomSheetFragment);
}
