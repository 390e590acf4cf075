/*
 * Supplies ReportApiV1Service from Retrofit through ReportDIModule: get asks retrofitProvider for
 * a Retrofit on each call and passes it with the module to the static provide method. That
 * method's null check stops a null service from reaching ReportApiDataSourceImpl_Factory, which
 * takes this service type.
 */
package com.bratera.app.api.report.di;

import com.bratera.app.api.report.v1.service.ReportApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ReportDIModule_ProvideReportApiService$api_report_releaseFactory implements Factory<ReportApiV1Service> {
  private final ReportDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReportDIModule_ProvideReportApiService$api_report_releaseFactory(ReportDIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportApiV1Service get() {
    // Retrofit is obtained before the module method is called, so errors while building Retrofit
    // appear here first.
    return provideReportApiService$api_report_release(module, retrofitProvider.get());
  }

  public static ReportDIModule_ProvideReportApiService$api_report_releaseFactory create(
      ReportDIModule module, Provider<Retrofit> retrofitProvider) {
    return new ReportDIModule_ProvideReportApiService$api_report_releaseFactory(module, retrofitProvider);
  }

  public static ReportApiV1Service provideReportApiService$api_report_release(ReportDIModule instance,
      Retrofit retrofit) {
    // A null service throws a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideReportApiService$api_report_release(retrofit));
  }
}
