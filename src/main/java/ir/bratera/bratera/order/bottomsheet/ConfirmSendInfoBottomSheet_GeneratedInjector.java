/*
 * Hilt entry point installed in FragmentComponent; the fragment-level component implements
 * injectConfirmSendInfoBottomSheet to supply this bottom sheet's injected fields from
 * fragment-scoped bindings.
 */
package ir.bratera.bratera.order.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConfirmSendInfoBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmSendInfoBottomSheet_GeneratedInjector {
  void injectConfirmSendInfoBottomSheet(ConfirmSendInfoBottomSheet confirmSendInfoBottomSheet);
}
