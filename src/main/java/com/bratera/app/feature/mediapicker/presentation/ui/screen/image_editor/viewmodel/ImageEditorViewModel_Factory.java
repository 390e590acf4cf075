/*
 * Builds ImageEditorViewModel for Dagger from four providers. The constructor or create only
 * stores them. Each get pulls one value from every provider and passes the values to newInstance.
 * newInstance builds the ViewModel from ready values, without any providers.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.screen.image_editor.viewmodel;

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
public final class ImageEditorViewModel_Factory implements Factory<ImageEditorViewModel> {
  private final Provider<StringUtils> stringUtilsProvider;

  private final Provider<ViewEventManager> vEventMapperProvider;

  private final Provider<CurrentUserManager> currentUserManagerProvider;

  private final Provider<ViewErrorMapper> vErrorMapperProvider;

  /**
   * The providers are stored here but not called, so no dependency is created until get runs.
   */
  public ImageEditorViewModel_Factory(Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    this.stringUtilsProvider = stringUtilsProvider;
    this.vEventMapperProvider = vEventMapperProvider;
    this.currentUserManagerProvider = currentUserManagerProvider;
    this.vErrorMapperProvider = vErrorMapperProvider;
  }

  @Override
  public ImageEditorViewModel get() {
    // The providers are asked in constructor order on every call. Whether each one returns a new
    // dependency or a shared one depends on how that provider is bound.
    return newInstance(stringUtilsProvider.get(), vEventMapperProvider.get(), currentUserManagerProvider.get(), vErrorMapperProvider.get());
  }

  public static ImageEditorViewModel_Factory create(Provider<StringUtils> stringUtilsProvider,
      Provider<ViewEventManager> vEventMapperProvider,
      Provider<CurrentUserManager> currentUserManagerProvider,
      Provider<ViewErrorMapper> vErrorMapperProvider) {
    // Each call returns a new factory that captures the given providers. This differs from the
    // parameterless factories, which share a single instance.
    return new ImageEditorViewModel_Factory(stringUtilsProvider, vEventMapperProvider, currentUserManagerProvider, vErrorMapperProvider);
  }

  public static ImageEditorViewModel newInstance(StringUtils stringUtils,
      ViewEventManager vEventMapper, CurrentUserManager currentUserManager,
      ViewErrorMapper vErrorMapper) {
    // The argument order must match the ImageEditorViewModel constructor: string utils, event
    // manager, current user manager, error mapper.
    return new ImageEditorViewModel(stringUtils, vEventMapper, currentUserManager, vErrorMapper);
  }
}
