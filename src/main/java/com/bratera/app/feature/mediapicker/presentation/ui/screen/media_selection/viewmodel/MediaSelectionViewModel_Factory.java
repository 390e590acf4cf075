/*
 * Builds MediaSelectionViewModel instances for Dagger/Hilt. The constructor or create() stores one
 * Provider per dependency. Each get() call then asks every Provider for a value and passes the
 * seven results, in a fixed order, to newInstance, which calls the view model constructor. The
 * coroutine dispatcher is the binding marked with the IODispatcher qualifier recorded in the class
 * metadata.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.media_selection.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;
import com.bratera.app.feature.mediapicker.domain.usecase.SaveImageUseCase;
import com.bratera.app.feature.mediapicker.domain.usecase.SaveVideoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.common.IODispatcher")
@DaggerGenerated
public final class MediaSelectionViewModel_Factory implements Factory<MediaSelectionViewModel> {
  /**
   * Supplies the dispatcher bound under the IODispatcher qualifier named on the class annotation,
   * not an unqualified CoroutineDispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SaveImageUseCase> saveImageUseCaseProvider;

  private final Provider<SaveVideoUseCase> saveVideoUseCaseProvider;

  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get(). The
   * parameter order matches create() and newInstance.
   */
  public MediaSelectionViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.saveImageUseCaseProvider = saveImageUseCaseProvider;
    this.saveVideoUseCaseProvider = saveVideoUseCaseProvider;
    this.stringUtilsProvider = stringUtilsProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public MediaSelectionViewModel get() {
    // Each call resolves every provider again and builds a new view model; whether the
    // dependencies themselves are fresh or shared depends on how each provider is bound. The
    // argument order must match newInstance's parameters, and because all seven types differ, a
    // mismatch fails to compile.
    return newInstance(ioDispatcherProvider.get(), saveImageUseCaseProvider.get(), saveVideoUseCaseProvider.get(), stringUtilsProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static MediaSelectionViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SaveImageUseCase> saveImageUseCaseProvider,
      Provider<SaveVideoUseCase> saveVideoUseCaseProvider,
      Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new MediaSelectionViewModel_Factory(ioDispatcherProvider, saveImageUseCaseProvider, saveVideoUseCaseProvider, stringUtilsProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model directly, without going
   * through the providers.
   */
  public static MediaSelectionViewModel newInstance(CoroutineDispatcher ioDispatcher,
      SaveImageUseCase saveImageUseCase, SaveVideoUseCase saveVideoUseCase,
      StringUtils stringUtils, ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper) {
    return new MediaSelectionViewModel(ioDispatcher, saveImageUseCase, saveVideoUseCase, stringUtils, vEventMapper, currentUserManager, vErrorMapper);
  }
}
