/*
 * Hilt entry point installed in the fragment component. The component implements
 * injectCashCreditBottomSheet to fill the injected members of the CashCreditBottomSheet passed to
 * it.
 */
package ir.bratera.bratera.credit.presentation.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashCreditBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CashCreditBottomSheet_GeneratedInjector {
  void injectCashCreditBottomSheet(CashCreditBottomSheet cashCreditBottomSheet);
}
