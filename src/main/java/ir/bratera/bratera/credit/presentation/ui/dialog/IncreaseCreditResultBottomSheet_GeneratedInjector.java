/*
 * Hilt entry point installed in the fragment component. The component's implementation of
 * injectIncreaseCreditResultBottomSheet fills the injected members of the
 * IncreaseCreditResultBottomSheet passed to it.
 */
package ir.bratera.bratera.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncreaseCreditResultBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncreaseCreditResultBottomSheet_GeneratedInjector {
  void injectIncreaseCreditResultBottomSheet(
      IncreaseCreditResultBottomSheet increaseCreditResultBottomSheet);
}
