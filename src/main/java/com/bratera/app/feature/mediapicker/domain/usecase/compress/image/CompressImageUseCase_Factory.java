/*
 * Produces CompressImageUseCase instances for Dagger through a no-argument constructor, building a
 * new one each time get is called.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.image;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompressImageUseCase_Factory implements Factory<CompressImageUseCase> {
  @Override
  public CompressImageUseCase get() {
    return newInstance();
  }

  /**
   * Callers all receive one shared factory, which is acceptable because it has no fields and so no
   * per-binding state.
   */
  public static CompressImageUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompressImageUseCase newInstance() {
    return new CompressImageUseCase();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, and the JVM makes that
   * initialisation happen once even across threads.
   */
  private static final class InstanceHolder {
    static final CompressImageUseCase_Factory INSTANCE = new CompressImageUseCase_Factory();
  }
}
