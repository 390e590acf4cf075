/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the bottom-sheet fragment's dependencies.
 */
package ir.bratera.bratera.product_search_component.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ComponentProductSearchBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ComponentProductSearchBottomSheetFragment_GeneratedInjector {
  /**
   * Takes an already-created fragment and fills its injected fields rather than constructing it.
   */
  void injectComponentProductSearchBottomSheetFragment(
      ComponentProductSearchBottomSheetFragment componentProductSearchBottomSheetFragment);
}
