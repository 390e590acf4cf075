/*
 * Builds VideoEditorViewModel instances for Dagger/Hilt. Six Providers, one of them for
 * TrimVideoUseCase, are stored at construction. Each get() resolves all of them and passes the
 * results to newInstance, which calls the view model constructor. The dispatcher is the binding
 * under the IODispatcher qualifier recorded in the class metadata.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.video_editor.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.mediapicker.domain.usecase.TrimVideoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class VideoEditorViewModel_Factory implements Factory<VideoEditorViewModel> {
  /**
   * Supplies the dispatcher bound under the IODispatcher qualifier, not an unqualified
   * CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<TrimVideoUseCase> trimVideoUseCaseProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public VideoEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<TrimVideoUseCase> trimVideoUseCaseProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.trimVideoUseCaseProvider = trimVideoUseCaseProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public VideoEditorViewModel get() {
    // Resolves all six providers on every call and returns a new view model. The argument order
    // must follow newInstance: dispatcher, StringUtils, trim use case, event manager, user
    // manager, error mapper. The six types differ, so a mismatch fails to compile.
    return newInstance(ioDispatcherProvider.get(), stringUtilsProvider.get(), trimVideoUseCaseProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static VideoEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<TrimVideoUseCase> trimVideoUseCaseProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new VideoEditorViewModel_Factory(ioDispatcherProvider, stringUtilsProvider, trimVideoUseCaseProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers.
   */
  public static VideoEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      StringUtils stringUtils, TrimVideoUseCase trimVideoUseCase, ViewEventManager vEventMapper,
      CurrentUserManager currentUserManager, ViewErrorMapper vErrorMapper) {
    return new VideoEditorViewModel(ioDispatcher, stringUtils, trimVideoUseCase, vEventMapper, currentUserManager, vErrorMapper);
  }
}
