/*
 * Builds MediaEditorViewModel for Dagger from five providers, one of which is a coroutine
 * dispatcher. The constructor or create only stores the providers. Each get calls every provider
 * once, in constructor order, and passes the values to newInstance, which calls the ViewModel
 * constructor directly.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_editor.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.mediapicker.domain.repository.compress.CompressMediaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records IODispatcher as the qualifier used by one of the injected
 * dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class MediaEditorViewModel_Factory implements Factory<MediaEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CompressMediaRepository> compressMediaRepositoryProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  public MediaEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CompressMediaRepository> compressMediaRepositoryProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    // The providers are only stored here, and no dependency is created until get runs.
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.compressMediaRepositoryProvider = compressMediaRepositoryProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public MediaEditorViewModel get() {
    // Every call yields a new ViewModel. The binding behind each provider decides whether its
    // dependency is new or shared.
    return newInstance(ioDispatcherProvider.get(), compressMediaRepositoryProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  public static MediaEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CompressMediaRepository> compressMediaRepositoryProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    // Each call makes a separate factory that holds the given providers.
    return new MediaEditorViewModel_Factory(ioDispatcherProvider, compressMediaRepositoryProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  public static MediaEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      CompressMediaRepository compressMediaRepository, ViewEventManager vEventMapper,
      CurrentUserManager currentUserManager, ViewErrorMapper vErrorMapper) {
    // The arguments follow the constructor's order: dispatcher, compress repository, event
    // manager, current user manager, error mapper.
    return new MediaEditorViewModel(ioDispatcher, compressMediaRepository, vEventMapper, currentUserManager, vErrorMapper);
  }
}
