/*
 * Supplies FeedbackApiDataSource by passing a FeedbackApiDataSourceImpl through FeedbackDIModule.
 * A call to get takes the implementation from its provider, and the static helper hands it to the
 * module and checks that the module did not return null. The module reference is set in the
 * constructor and used for every call.
 */
package com.bratera.app.api.feedback.di;

import com.bratera.app.api.feedback.source.FeedbackApiDataSource;
import com.bratera.app.api.feedback.source.FeedbackApiDataSourceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable metadata lets Dagger keep and reuse the returned data source, yet this factory itself
 * asks the module again on every get.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory implements Factory<FeedbackApiDataSource> {
  private final FeedbackDIModule module;

  private final Provider<FeedbackApiDataSourceImpl> dataSourceProvider;

  public FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory(
      FeedbackDIModule module, Provider<FeedbackApiDataSourceImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public FeedbackApiDataSource get() {
    // The implementation is resolved before the module method runs, so a failure while building it
    // surfaces from the provider call.
    return provideFeedbackApiDataSource$api_feedback_release(module, dataSourceProvider.get());
  }

  public static FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory create(
      FeedbackDIModule module, Provider<FeedbackApiDataSourceImpl> dataSourceProvider) {
    return new FeedbackDIModule_ProvideFeedbackApiDataSource$api_feedback_releaseFactory(module, dataSourceProvider);
  }

  public static FeedbackApiDataSource provideFeedbackApiDataSource$api_feedback_release(
      FeedbackDIModule instance, FeedbackApiDataSourceImpl dataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers of get never receive a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApiDataSource$api_feedback_release(dataSource));
  }
}
