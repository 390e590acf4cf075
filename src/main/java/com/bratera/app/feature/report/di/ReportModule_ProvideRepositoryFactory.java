/*
 * Supplies the ReportRepository binding by taking a ReportRepositoryImpl from its provider and
 * passing it through the ReportModule object's provideRepository method. A factory instance
 * resolves the implementation provider on each get call. The static provideRepository lets a
 * caller skip the factory, and both routes end in the same null check on the module's result.
 */
package com.bratera.app.feature.report.di;

import com.bratera.app.feature.report.data.repository.ReportRepositoryImpl;
import com.bratera.app.feature.report.domain.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportModule_ProvideRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

  public ReportModule_ProvideRepositoryFactory(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    this.reportRepositoryImplProvider = reportRepositoryImplProvider;
  }

  @Override
  public ReportRepository get() {
    // The provider is asked again on every call, so whether the same implementation returns each
    // time depends on that provider's scope, not on this factory.
    return provideRepository(reportRepositoryImplProvider.get());
  }

  public static ReportModule_ProvideRepositoryFactory create(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    return new ReportModule_ProvideRepositoryFactory(reportRepositoryImplProvider);
  }

  public static ReportRepository provideRepository(ReportRepositoryImpl reportRepositoryImpl) {
    // checkNotNullFromProvides throws if the module method returns null, so a ReportRepository
    // from here is never null.
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideRepository(reportRepositoryImpl));
  }
}
