/*
 * Builds a MediaPickerViewModel from an IO coroutine dispatcher and a MediaRepository, each taken
 * from its own provider. create only stores the two providers, so no dependency is fetched until
 * get runs. newInstance is the one place that calls the constructor, used by get and by any caller
 * that already holds both values.
 */
package com.bratera.app.feature.mediapicker.presentation.viewmodel;

import com.bratera.app.feature.mediapicker.domain.repository.MediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class MediaPickerViewModel_Factory implements Factory<MediaPickerViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaPickerViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public MediaPickerViewModel get() {
    // Both providers are asked again on every call, dispatcher first in constructor-argument
    // order, so any sharing of instances comes from the providers' own scope.
    return newInstance(ioDispatcherProvider.get(), mediaRepositoryProvider.get());
  }

  public static MediaPickerViewModel_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaPickerViewModel_Factory(ioDispatcherProvider, mediaRepositoryProvider);
  }

  public static MediaPickerViewModel newInstance(CoroutineDispatcher ioDispatcher,
      MediaRepository mediaRepository) {
    return new MediaPickerViewModel(ioDispatcher, mediaRepository);
  }
}
