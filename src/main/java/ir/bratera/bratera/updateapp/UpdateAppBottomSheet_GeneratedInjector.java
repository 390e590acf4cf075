/*
 * Declares the entry point that Hilt's fragment component uses to fill the injected members of an
 * UpdateAppBottomSheet, one sheet per call to injectUpdateAppBottomSheet.
 */
package ir.bratera.bratera.updateapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateAppBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateAppBottomSheet_GeneratedInjector {
  void injectUpdateAppBottomSheet(UpdateAppBottomSheet updateAppBottomSheet);
}
