/*
 * Produces the RegistrationRepository binding. get() pulls a RegistrationRepositoryImpl from the
 * held provider and passes it to RegistrationModule.INSTANCE.provideRepository. The result goes
 * through Preconditions.checkNotNullFromProvides, so a null from the module throws at once instead
 * of reaching callers. This class caches nothing, so each get() reaches the module again; the
 * ActivityRetainedScoped value is only recorded metadata here.
 */
package com.bratera.app.feature.registration.di;

import com.bratera.app.feature.registration.data.repository.RegistrationRepositoryImpl;
import com.bratera.app.feature.registration.domain.repository.RegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationModule_ProvideRepositoryFactory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider;

  public RegistrationModule_ProvideRepositoryFactory(
      Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider) {
    this.registrationRepositoryImplProvider = registrationRepositoryImplProvider;
  }

  @Override
  public RegistrationRepository get() {
    return provideRepository(registrationRepositoryImplProvider.get());
  }

  public static RegistrationModule_ProvideRepositoryFactory create(
      Provider<RegistrationRepositoryImpl> registrationRepositoryImplProvider) {
    return new RegistrationModule_ProvideRepositoryFactory(registrationRepositoryImplProvider);
  }

  // Static so callers that already hold an implementation can get the interface-typed repository
  // without building a factory; the same null check applies on this path.
  public static RegistrationRepository provideRepository(
      RegistrationRepositoryImpl registrationRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(RegistrationModule.INSTANCE.provideRepository(registrationRepositoryImpl));
  }
}
