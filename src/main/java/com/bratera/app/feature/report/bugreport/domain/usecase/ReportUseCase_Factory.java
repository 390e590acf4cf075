/*
 * Creates ReportUseCase objects for Dagger, each built around a ReportRepository taken from the
 * injected provider. get() resolves the repository on every call and delegates to newInstance,
 * which is the single place the use case's constructor is called.
 */
package com.bratera.app.feature.report.bugreport.domain.usecase;

import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  public ReportUseCase_Factory(Provider<ReportRepository> reportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public ReportUseCase get() {
    // A fresh use case is made per call; whether the repository inside it is shared depends on how
    // its provider is scoped.
    return newInstance(reportRepositoryProvider.get());
  }

  public static ReportUseCase_Factory create(Provider<ReportRepository> reportRepositoryProvider) {
    return new ReportUseCase_Factory(reportRepositoryProvider);
  }

  public static ReportUseCase newInstance(ReportRepository reportRepository) {
    return new ReportUseCase(reportRepository);
  }
}
