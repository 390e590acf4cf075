/*
 * Builds ReportRepositoryImpl instances for Dagger from two data-source providers, one for the
 * feedback API and one for the upload API. The instance method get() resolves both providers and
 * hands the results to the static newInstance. That method is the only place the repository's
 * constructor is called, so a change to that constructor needs matching changes here and in
 * create.
 */
package com.bratera.app.feature.report.bugreport.data.repository;

import com.bratera.app.api.feedback.source.FeedbackApiDataSource;
import com.bratera.app.api.uploadio.source.UploadioApiDataSource;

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
public final class ReportRepositoryImpl_Factory implements Factory<ReportRepositoryImpl> {
  private final Provider<FeedbackApiDataSource> feedbackApiDataSourceProvider;

  private final Provider<UploadioApiDataSource> uploadioApiDataSourceProvider;

  public ReportRepositoryImpl_Factory(
      Provider<FeedbackApiDataSource> feedbackApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    this.feedbackApiDataSourceProvider = feedbackApiDataSourceProvider;
    this.uploadioApiDataSourceProvider = uploadioApiDataSourceProvider;
  }

  @Override
  public ReportRepositoryImpl get() {
    // Each call asks both providers again and builds a new repository, feedback source first and
    // upload source second; this factory keeps no instance of its own.
    return newInstance(feedbackApiDataSourceProvider.get(), uploadioApiDataSourceProvider.get());
  }

  public static ReportRepositoryImpl_Factory create(
      Provider<FeedbackApiDataSource> feedbackApiDataSourceProvider,
      Provider<UploadioApiDataSource> uploadioApiDataSourceProvider) {
    return new ReportRepositoryImpl_Factory(feedbackApiDataSourceProvider, uploadioApiDataSourceProvider);
  }

  public static ReportRepositoryImpl newInstance(FeedbackApiDataSource feedbackApiDataSource,
      UploadioApiDataSource uploadioApiDataSource) {
    return new ReportRepositoryImpl(feedbackApiDataSource, uploadioApiDataSource);
  }
}
