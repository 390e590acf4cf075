/*
 * Hilt entry point declared in FragmentComponent through which the component injects fields into a
 * BanBottomSheetFragment.
 */
package com.bratera.app.feature.ban;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BanBottomSheetFragment.class
)
public interface BanBottomSheetFragment_GeneratedInjector {
  /**
   * A fragment component implementing this interface performs the injection described by
   * BanBottomSheetFragment_MembersInjector.
   */
  void injectBanBottomSheetFragment(BanBottomSheetFragment banBottomSheetFragment);
}
