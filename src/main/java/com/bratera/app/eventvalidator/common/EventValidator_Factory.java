/*
 * Builds EventValidator objects from a ValidatorRepository provider. get() fetches the repository
 * and passes it to the constructor through newInstance.
 */
package com.bratera.app.eventvalidator.common;

import com.bratera.app.eventvalidator.domain.ValidatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventValidator_Factory implements Factory<EventValidator> {
  private final Provider<ValidatorRepository> validatorRepoProvider;

  public EventValidator_Factory(Provider<ValidatorRepository> validatorRepoProvider) {
    this.validatorRepoProvider = validatorRepoProvider;
  }

  @Override
  public EventValidator get() {
    // The singleton scope is not enforced here; every get() call asks the provider again and
    // returns a new EventValidator.
    return newInstance(validatorRepoProvider.get());
  }

  public static EventValidator_Factory create(
      Provider<ValidatorRepository> validatorRepoProvider) {
    return new EventValidator_Factory(validatorRepoProvider);
  }

  public static EventValidator newInstance(ValidatorRepository validatorRepo) {
    return new EventValidator(validatorRepo);
  }
}
