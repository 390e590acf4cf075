/*
 * Builds EventValidator from its single dependency, a KhabarchinEventValidatorRepository supplied
 * through a Provider.
 */
package com.bratera.app.tracker.domain.event;

import com.bratera.app.tracker.data.KhabarchinEventValidatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here, and get() still constructs a new EventValidator on
 * each call. A failure in the repository Provider surfaces from get() unchanged.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventValidator_Factory implements Factory<EventValidator> {
  private final Provider<KhabarchinEventValidatorRepository> validatorRepositoryProvider;

  public EventValidator_Factory(
      Provider<KhabarchinEventValidatorRepository> validatorRepositoryProvider) {
    this.validatorRepositoryProvider = validatorRepositoryProvider;
  }

  @Override
  public EventValidator get() {
    return newInstance(validatorRepositoryProvider.get());
  }

  public static EventValidator_Factory create(
      Provider<KhabarchinEventValidatorRepository> validatorRepositoryProvider) {
    return new EventValidator_Factory(validatorRepositoryProvider);
  }

  public static EventValidator newInstance(
      KhabarchinEventValidatorRepository validatorRepository) {
    return new EventValidator(validatorRepository);
  }
}
