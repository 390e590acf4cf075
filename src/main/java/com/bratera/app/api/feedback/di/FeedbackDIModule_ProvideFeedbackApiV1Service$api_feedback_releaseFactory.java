/*
 * Produces the feedback V1 service by giving Retrofit to FeedbackDIModule's provide method. Each
 * get call fetches Retrofit from its provider, and the static helper calls the module and rejects
 * a null result. The same module object serves every call.
 */
package com.bratera.app.api.feedback.di;

import com.bratera.app.api.feedback.v1.service.FeedbackApiV1Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Reusable metadata permits Dagger to share the returned service, but nothing here caches it.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory implements Factory<FeedbackApiV1Service> {
  private final FeedbackDIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory(
      FeedbackDIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedbackApiV1Service get() {
    // Retrofit comes from the provider on every call, so each get hands the module whatever that
    // provider currently returns.
    return provideFeedbackApiV1Service$api_feedback_release(module, retrofitProvider.get());
  }

  public static FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory create(
      FeedbackDIModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedbackDIModule_ProvideFeedbackApiV1Service$api_feedback_releaseFactory(module, retrofitProvider);
  }

  public static FeedbackApiV1Service provideFeedbackApiV1Service$api_feedback_release(
      FeedbackDIModule instance, Retrofit retrofit) {
    // A null from the module raises NullPointerException here rather than passing a missing
    // service on to the classes that inject it.
    return Preconditions.checkNotNullFromProvides(instance.provideFeedbackApiV1Service$api_feedback_release(retrofit));
  }
}
