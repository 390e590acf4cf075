/*
 * Supplies the String key that puts ReportAndSuggestViewModel in the view model key set named by
 * the qualifier. It delegates to the key module and rejects a null result.
 */
package com.bratera.app.feature.report.bugreport.peresntation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns one shared instance with no fields, created when the nested holder class is
   * first initialized.
   */
  public static ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // key.
    return Preconditions.checkNotNullFromProvides(ReportAndSuggestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportAndSuggestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
