/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * dependencies of a ShareBottomSheetFragment instance.
 */
package ir.bratera.bratera.share;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ShareBottomSheetFragment.class
)
public interface ShareBottomSheetFragment_GeneratedInjector {
  void injectShareBottomSheetFragment(ShareBottomSheetFragment shareBottomSheetFragment);
}
