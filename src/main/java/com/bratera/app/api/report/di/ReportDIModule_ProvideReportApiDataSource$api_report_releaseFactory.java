/*
 * Supplies the ReportApiDataSource binding: get takes a ReportApiDataSourceImpl from
 * dataSourceProvider and hands it, with the stored ReportDIModule, to the static provide method,
 * which calls the module and checks the result for null. The static create and provide methods let
 * callers build the factory or run the provision without going through get.
 */
package com.bratera.app.api.report.di;

import com.bratera.app.api.report.source.ReportApiDataSource;
import com.bratera.app.api.report.source.ReportApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable is only recorded as metadata; get itself keeps nothing, so the module method runs on
 * every call.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ReportDIModule_ProvideReportApiDataSource$api_report_releaseFactory implements Factory<ReportApiDataSource> {
  private final ReportDIModule module;

  private final Provider<ReportApiDataSourceImpl> dataSourceProvider;

  public ReportDIModule_ProvideReportApiDataSource$api_report_releaseFactory(ReportDIModule module,
      Provider<ReportApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ReportApiDataSource get() {
    return provideReportApiDataSource$api_report_release(module, dataSourceProvider.get());
  }

  public static ReportDIModule_ProvideReportApiDataSource$api_report_releaseFactory create(
      ReportDIModule module, Provider<ReportApiDataSourceImpl> dataSourceProvider) {
    return new ReportDIModule_ProvideReportApiDataSource$api_report_releaseFactory(module, dataSourceProvider);
  }

  public static ReportApiDataSource provideReportApiDataSource$api_report_release(
      ReportDIModule instance, ReportApiDataSourceImpl dataSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideReportApiDataSource$api_report_release(dataSource));
  }
}
