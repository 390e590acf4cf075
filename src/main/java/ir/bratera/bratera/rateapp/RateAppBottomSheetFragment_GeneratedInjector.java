/*
 * Entry point installed in the fragment component; casting the fragment's component to it lets the
 * rate-app bottom sheet have its fields injected.
 */
package ir.bratera.bratera.rateapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = RateAppBottomSheetFragment.class)
@GeneratedEntryPoint
public interface RateAppBottomSheetFragment_GeneratedInjector {
    void injectRateAppBottomSheetFragment(RateAppBottomSheetFragment rateAppBottomSheetFragment);
}
