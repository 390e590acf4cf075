/*
 * Supplies the ReportRepository binding by passing a ReportRepositoryImpl from its provider to
 * ReportModule.INSTANCE.provideRepository. The scope named in the metadata is not applied in this
 * class: get() calls the module every time, so any reuse of one instance comes from the component
 * that wraps this factory.
 */
package com.bratera.app.feature.report.bugreport.di;

import com.bratera.app.feature.report.bugreport.data.repository.ReportRepositoryImpl;
import com.bratera.app.feature.report.bugreport.domain.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReportModule_ProvideRepositoryFactory implements Factory<ReportRepository> {
  private final Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

  public ReportModule_ProvideRepositoryFactory(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    this.reportRepositoryImplProvider = reportRepositoryImplProvider;
  }

  @Override
  public ReportRepository get() {
    return provideRepository(reportRepositoryImplProvider.get());
  }

  public static ReportModule_ProvideRepositoryFactory create(
      Provider<ReportRepositoryImpl> reportRepositoryImplProvider) {
    return new ReportModule_ProvideRepositoryFactory(reportRepositoryImplProvider);
  }

  public static ReportRepository provideRepository(ReportRepositoryImpl reportRepositoryImpl) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(ReportModule.INSTANCE.provideRepository(reportRepositoryImpl));
  }
}
