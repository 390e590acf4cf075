/*
 * Declares the method through which a FragmentComponent injects the fields of a
 * ReportAndSuggestFragment; installing it in FragmentComponent makes that component implement it.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportAndSuggestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportAndSuggestFragment_GeneratedInjector {
  void injectReportAndSuggestFragment(ReportAndSuggestFragment reportAndSuggestFragment);
}
