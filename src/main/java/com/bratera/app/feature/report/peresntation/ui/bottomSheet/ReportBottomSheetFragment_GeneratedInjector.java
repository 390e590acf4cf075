/*
 * Declares the Hilt entry point, installed in the fragment component, through which the component
 * injects a ReportBottomSheetFragment via injectReportBottomSheetFragment.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportBottomSheetFragment_GeneratedInjector {
  void injectReportBottomSheetFragment(ReportBottomSheetFragment reportBottomSheetFragment);
}
