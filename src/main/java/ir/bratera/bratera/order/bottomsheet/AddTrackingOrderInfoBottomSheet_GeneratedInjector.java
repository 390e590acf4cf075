/*
 * Hilt entry point installed in FragmentComponent, so the fragment-level component exposes
 * injectAddTrackingOrderInfoBottomSheet and uses it to fill the bottom sheet's injected fields
 * from its bindings.
 */
package ir.bratera.bratera.order.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddTrackingOrderInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddTrackingOrderInfoBottomSheet_GeneratedInjector {
  void injectAddTrackingOrderInfoBottomSheet(
      AddTrackingOrderInfoBottomSheet addTrackingOrderInfoBottomSheet);
}
