/*
 * Supplies the String key that lists SubmitReportViewModel in Hilt's view-model key set, read from
 * SubmitReportViewModel_HiltModules.KeyModule and checked for null. With no per-instance state,
 * create always returns the single instance held by InstanceHolder, and get simply delegates to
 * the static provide.
 */
package com.bratera.app.feature.report.peresntation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SubmitReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create first loads the holder class.
     */
    private static final SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubmitReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
