/*
 * Binds the AuthenticationSettingsRepository interface for Dagger. Each get call resolves an
 * AuthenticationSettingsRepositoryImpl and passes it through the module's provideRepository, and
 * the result is returned as the interface type. Code that asks for the interface therefore
 * receives whatever the module returns for that implementation.
 */
package ir.bratera.bratera.authentication.authentication_settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl;
import ir.bratera.bratera.authentication.authentication_settings.domain.AuthenticationSettingsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSettingsModule_ProvideRepositoryFactory implements Factory<AuthenticationSettingsRepository> {
  /**
   * Provider of the concrete repository. Unless this provider shares one object, each get call
   * produces a repository backed by a new implementation.
   */
  private final Provider<AuthenticationSettingsRepositoryImpl> repoImplProvider;

  public AuthenticationSettingsModule_ProvideRepositoryFactory(
      Provider<AuthenticationSettingsRepositoryImpl> repoImplProvider) {
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public AuthenticationSettingsRepository get() {
    // The implementation is resolved only when the interface is requested, not when this factory
    // is built.
    return provideRepository(repoImplProvider.get());
  }

  public static AuthenticationSettingsModule_ProvideRepositoryFactory create(
      Provider<AuthenticationSettingsRepositoryImpl> repoImplProvider) {
    return new AuthenticationSettingsModule_ProvideRepositoryFactory(repoImplProvider);
  }

  public static AuthenticationSettingsRepository provideRepository(
      AuthenticationSettingsRepositoryImpl repoImpl) {
    // The module is called through its INSTANCE field, and checkNotNullFromProvides throws a
    // NullPointerException if provideRepository returns null.
    return Preconditions.checkNotNullFromProvides(AuthenticationSettingsModule.INSTANCE.provideRepository(repoImpl));
  }
}
