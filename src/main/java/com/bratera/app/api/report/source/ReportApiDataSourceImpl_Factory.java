/*
 * Creates ReportApiDataSourceImpl from a ReportApiV1Service, the same type the report module's
 * service binding yields; get pulls the service from apiServiceProvider on each call and passes it
 * to newInstance.
 */
package com.bratera.app.api.report.source;

import com.bratera.app.api.report.v1.service.ReportApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get call builds a separate data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportApiDataSourceImpl_Factory implements Factory<ReportApiDataSourceImpl> {
  private final Provider<ReportApiV1Service> apiServiceProvider;

  public ReportApiDataSourceImpl_Factory(Provider<ReportApiV1Service> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportApiDataSourceImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ReportApiDataSourceImpl_Factory create(
      Provider<ReportApiV1Service> apiServiceProvider) {
    return new ReportApiDataSourceImpl_Factory(apiServiceProvider);
  }

  /**
   * newInstance can be called with a service already in hand, bypassing the Provider.
   */
  public static ReportApiDataSourceImpl newInstance(ReportApiV1Service apiService) {
    return new ReportApiDataSourceImpl(apiService);
  }
}
