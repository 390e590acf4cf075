/*
 * Fills the sharedDataManager field of a ShakeReportIssueBottomSheetFragment, in the same way as
 * the selection bottom sheet's injector. injectMembers takes one SharedDataManager from the
 * provider and hands it to the static injectSharedDataManager, which assigns the field directly.
 * Renaming the field or making it private would break that assignment.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet;

import com.bratera.app.util.shareddata.SharedDataManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShakeReportIssueBottomSheetFragment_MembersInjector implements MembersInjector<ShakeReportIssueBottomSheetFragment> {
  private final Provider<SharedDataManager> sharedDataManagerProvider;

  public ShakeReportIssueBottomSheetFragment_MembersInjector(
      Provider<SharedDataManager> sharedDataManagerProvider) {
    this.sharedDataManagerProvider = sharedDataManagerProvider;
  }

  public static MembersInjector<ShakeReportIssueBottomSheetFragment> create(
      Provider<SharedDataManager> sharedDataManagerProvider) {
    return new ShakeReportIssueBottomSheetFragment_MembersInjector(sharedDataManagerProvider);
  }

  @Override
  public void injectMembers(ShakeReportIssueBottomSheetFragment instance) {
    // The provider is asked on every injection, so this sheet and the selection sheet see the same
    // manager only if its binding is scoped.
    injectSharedDataManager(instance, sharedDataManagerProvider.get());
  }

  @InjectedFieldSignature("com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet.ShakeReportIssueBottomSheetFragment.sharedDataManager")
  public static void injectSharedDataManager(ShakeReportIssueBottomSheetFragment instance,
      SharedDataManager sharedDataManager) {
    instance.sharedDataManager = sharedDataManager;
  }
}
