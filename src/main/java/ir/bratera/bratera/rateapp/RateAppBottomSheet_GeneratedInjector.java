/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which a
 * RateAppBottomSheet receives its injected fields via injectRateAppBottomSheet.
 */
package ir.bratera.bratera.rateapp;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RateAppBottomSheet.class
)
@GeneratedEntryPoint
public interface RateAppBottomSheet_GeneratedInjector {
  void injectRateAppBottomSheet(RateAppBottomSheet rateAppBottomSheet);
}
