/*
 * Supplies SaveVideoUseCase to Dagger through a no-argument constructor, and get creates a fresh
 * use case on each call.
 */
package com.bratera.app.feature.mediapicker.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SaveVideoUseCase_Factory implements Factory<SaveVideoUseCase> {
  @Override
  public SaveVideoUseCase get() {
    return newInstance();
  }

  /**
   * The same factory object is shared by all callers, since it has no fields and nothing to
   * configure.
   */
  public static SaveVideoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveVideoUseCase newInstance() {
    return new SaveVideoUseCase();
  }

  /**
   * INSTANCE is only built when this holder class is first touched, and the JVM guarantees it is
   * built once.
   */
  private static final class InstanceHolder {
    static final SaveVideoUseCase_Factory INSTANCE = new SaveVideoUseCase_Factory();
  }
}
