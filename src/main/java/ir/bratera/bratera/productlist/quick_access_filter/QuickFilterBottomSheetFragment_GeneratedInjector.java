package ir.bratera.bratera.productlist.quick_access_filter;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component through which a QuickFilterBottomSheetFragment
 * receives its injected dependencies.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = QuickFilterBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface QuickFilterBottomSheetFragment_GeneratedInjector {
  /**
   * Called with the fragment so the component can fill its injected members.
   */
  void injectQuickFilterBottomSheetFragment(QuickFilterBottomSheetFragment quickFilterBottomSheetFragment);
}
