/*
 * Builds PreviewViewModel instances for Dagger/Hilt. Four Providers are stored at construction,
 * and each get() resolves all of them and passes the results to newInstance, which calls the view
 * model constructor. No qualifier is recorded in the class metadata, so every dependency comes
 * from an unqualified binding.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.preview.viewmodel;

import com.bratera.app.common.features.ViewErrorMapper;
import com.bratera.app.common.features.ViewEventManager;
import com.bratera.app.common.features.old.utils.StringUtils;
import com.bratera.app.currentuser.CurrentUserManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public PreviewViewModel_Factory(Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Resolves all four providers on every call and returns a new view model. The argument order
    // must match newInstance, and because the four types differ, a mismatch fails to compile.
    return newInstance(stringUtilsProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns a new factory on each call.
   */
  public static PreviewViewModel_Factory create(Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    return new PreviewViewModel_Factory(stringUtilsProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, without going through the
   * providers.
   */
  public static PreviewViewModel newInstance(StringUtils stringUtils, ViewEventManager vEventMapper,
      CurrentUserManager currentUserManager, ViewErrorMapper vErrorMapper) {
    return new PreviewViewModel(stringUtils, vEventMapper, currentUserManager, vErrorMapper);
  }
}
