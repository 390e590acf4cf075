/*
 * Creates AuthViewModel objects for Dagger, passing each one the AppConfigRepository that the
 * provider yields when get() runs. Both get() and direct callers end in newInstance(), the single
 * place the constructor is called.
 */
package ir.bratera.bratera.auth.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.AppConfigRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public AuthViewModel_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(appConfigRepositoryProvider.get());
  }

  public static AuthViewModel_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new AuthViewModel_Factory(appConfigRepositoryProvider);
  }

  public static AuthViewModel newInstance(AppConfigRepository appConfigRepository) {
    return new AuthViewModel(appConfigRepository);
  }
}
