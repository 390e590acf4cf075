/*
 * Builds MediaRepository for Dagger from a StringUtils and a coroutine dispatcher. create stores
 * the two providers, get takes one value from each and passes them to newInstance, and newInstance
 * calls the constructor directly, so it can also be used without providers.
 */
package com.bratera.app.feature.mediapicker.domain.repository;

import com.bratera.app.common.features.old.utils.StringUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records the IODispatcher qualifier, which the dispatcher dependency is
 * bound under.
 */
@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class MediaRepository_Factory implements Factory<MediaRepository> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MediaRepository_Factory(Provider<StringUtils> stringUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MediaRepository get() {
    // Each call asks both providers again and builds a new repository, so whether instances are
    // shared depends only on what the providers return.
    return newInstance(stringUtilsProvider.get(), ioDispatcherProvider.get());
  }

  public static MediaRepository_Factory create(Provider<StringUtils> stringUtilsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MediaRepository_Factory(stringUtilsProvider, ioDispatcherProvider);
  }

  public static MediaRepository newInstance(StringUtils stringUtils,
      CoroutineDispatcher ioDispatcher) {
    return new MediaRepository(stringUtils, ioDispatcher);
  }
}
