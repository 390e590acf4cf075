/*
 * Declares the method through which FragmentComponent injects BanBottomSheetFragment's members;
 * OriginatingElement links it to the fragment class.
 */
package ir.bratera.bratera.banuser;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BanBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BanBottomSheetFragment_GeneratedInjector {
  void injectBanBottomSheetFragment(BanBottomSheetFragment banBottomSheetFragment);
}
