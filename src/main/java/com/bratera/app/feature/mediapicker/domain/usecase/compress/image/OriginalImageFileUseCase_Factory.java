/*
 * Creates OriginalImageFileUseCase objects for Dagger; the use case takes no constructor
 * arguments, and get makes a new one per call.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OriginalImageFileUseCase_Factory implements Factory<OriginalImageFileUseCase> {
  @Override
  public OriginalImageFileUseCase get() {
    return newInstance();
  }

  /**
   * Hands out one shared factory instead of allocating a new one, since the factory carries no
   * state that could differ between bindings.
   */
  public static OriginalImageFileUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OriginalImageFileUseCase newInstance() {
    return new OriginalImageFileUseCase();
  }

  /**
   * INSTANCE is created when this holder is first used through create, and class initialisation by
   * the JVM ensures it is created once.
   */
  private static final class InstanceHolder {
    static final OriginalImageFileUseCase_Factory INSTANCE = new OriginalImageFileUseCase_Factory();
  }
}
