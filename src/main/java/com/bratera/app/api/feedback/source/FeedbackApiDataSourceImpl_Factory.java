/*
 * Builds FeedbackApiDataSourceImpl objects: the component hands a Provider of the v1 feedback
 * service to create, and each get call asks that Provider for a service and passes it to
 * newInstance.
 */
package com.bratera.app.api.feedback.source;

import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope means this class caches nothing, so every get call constructs a new data source.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackApiDataSourceImpl_Factory implements Factory<FeedbackApiDataSourceImpl> {
  private final Provider<FeedbackApiV1Service> apiV1ServiceProvider;

  public FeedbackApiDataSourceImpl_Factory(Provider<FeedbackApiV1Service> apiV1ServiceProvider) {
    this.apiV1ServiceProvider = apiV1ServiceProvider;
  }

  @Override
  public FeedbackApiDataSourceImpl get() {
    return newInstance(apiV1ServiceProvider.get());
  }

  public static FeedbackApiDataSourceImpl_Factory create(
      Provider<FeedbackApiV1Service> apiV1ServiceProvider) {
    return new FeedbackApiDataSourceImpl_Factory(apiV1ServiceProvider);
  }

  public static FeedbackApiDataSourceImpl newInstance(FeedbackApiV1Service apiV1Service) {
    return new FeedbackApiDataSourceImpl(apiV1Service);
  }
}
