/*
 * Dagger factory that builds a ScreenShotUtil from a FileUtils provider. create wraps the
 * provider, and newInstance calls the constructor directly.
 */
package com.bratera.app.common.features.utils;

import com.bratera.app.common.features.old.utils.FileUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty metadata marks the binding as unscoped and unqualified, and get makes a new ScreenShotUtil
 * from a fresh FileUtils on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenShotUtil_Factory implements Factory<ScreenShotUtil> {
  private final Provider<FileUtils> fileUtilsProvider;

  public ScreenShotUtil_Factory(Provider<FileUtils> fileUtilsProvider) {
    this.fileUtilsProvider = fileUtilsProvider;
  }

  @Override
  public ScreenShotUtil get() {
    return newInstance(fileUtilsProvider.get());
  }

  public static ScreenShotUtil_Factory create(Provider<FileUtils> fileUtilsProvider) {
    return new ScreenShotUtil_Factory(fileUtilsProvider);
  }

  public static ScreenShotUtil newInstance(FileUtils fileUtils) {
    return new ScreenShotUtil(fileUtils);
  }
}
