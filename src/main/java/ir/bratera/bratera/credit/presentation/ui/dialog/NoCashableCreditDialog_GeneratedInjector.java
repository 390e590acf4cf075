/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectNoCashableCreditDialog to fill the injected members of the NoCashableCreditDialog passed
 * to it.
 */
package ir.bratera.bratera.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoCashableCreditDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoCashableCreditDialog_GeneratedInjector {
  void injectNoCashableCreditDialog(NoCashableCreditDialog noCashableCreditDialog);
}
