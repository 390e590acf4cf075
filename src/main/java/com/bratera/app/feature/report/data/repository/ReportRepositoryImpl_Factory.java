/*
 * Creates ReportRepositoryImpl from a provider of its one dependency, ReportApiDataSource, with no
 * member injection stage.
 */
package com.bratera.app.feature.report.data.repository;

import com.bratera.app.api.report.source.ReportApiDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<ReportApiDataSource> reportApiDataSourceProvider;

  public ReportRepositoryImpl_Factory(
      Provider<ReportApiDataSource> reportApiDataSourceProvider) {
    this.reportApiDataSourceProvider = reportApiDataSourceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // The provider is queried on every call, so whether two repositories share a data source
    // depends on that provider's binding.
    return newInstance(reportApiDataSourceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      Provider<ReportApiDataSource> reportApiDataSourceProvider) {
    return new ReportRepositoryImpl_Factory(reportApiDataSourceProvider);
  }

  /**
   * Lets callers that already hold a data source build the repository without a provider.
   */
  public static ReportRepositoryImpl newInstance(ReportApiDataSource reportApiDataSource) {
    return new ReportRepositoryImpl(reportApiDataSource);
  }
}
