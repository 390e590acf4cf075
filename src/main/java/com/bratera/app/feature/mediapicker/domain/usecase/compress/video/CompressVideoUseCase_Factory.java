/*
 * Supplies CompressVideoUseCase to Dagger through the Factory interface. Callers share one factory
 * instance, and get builds a new use case with no arguments through newInstance on every call, so
 * nothing is cached between calls.
 */
package com.bratera.app.feature.mediapicker.domain.usecase.compress.video;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompressVideoUseCase_Factory implements Factory<CompressVideoUseCase> {
  @Override
  public CompressVideoUseCase get() {
    return newInstance();
  }

  public static CompressVideoUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompressVideoUseCase newInstance() {
    return new CompressVideoUseCase();
  }

  private static final class InstanceHolder {
    /**
     * The holder class delays creating the shared factory until create first reads it, and JVM
     * class initialization ensures it is created only once.
     */
    private static final CompressVideoUseCase_Factory INSTANCE = new CompressVideoUseCase_Factory();
  }
}
