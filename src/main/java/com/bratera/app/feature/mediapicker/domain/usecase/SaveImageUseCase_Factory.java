/*
 * Builds SaveImageUseCase for Dagger, which needs no dependencies; get returns a new use case on
 * each call.
 */
package com.bratera.app.feature.mediapicker.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveImageUseCase_Factory implements Factory<SaveImageUseCase> {
  @Override
  public SaveImageUseCase get() {
    return newInstance();
  }

  /**
   * Every call returns the same stateless factory, which is created lazily when InstanceHolder is
   * first loaded.
   */
  public static SaveImageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveImageUseCase newInstance() {
    return new SaveImageUseCase();
  }

  /**
   * JVM class initialisation creates INSTANCE once, without explicit locking.
   */
  private static final class InstanceHolder {
    static final SaveImageUseCase_Factory INSTANCE = new SaveImageUseCase_Factory();
  }
}
