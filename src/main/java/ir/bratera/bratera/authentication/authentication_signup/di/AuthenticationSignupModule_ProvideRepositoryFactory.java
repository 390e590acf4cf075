/*
 * Lets callers inject the domain-level AuthenticationSignupRepository by routing the concrete
 * AuthenticationSignupRepositoryImpl through the module's provideRepository method. Each get call
 * asks the impl provider for a value and passes it through the static helper. Whether callers
 * share one repository depends on how the bound impl provider is scoped, not on this class.
 */
package ir.bratera.bratera.authentication.authentication_signup.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.authentication.authentication_signup.data.AuthenticationSignupRepositoryImpl;
import ir.bratera.bratera.authentication.authentication_signup.domain.AuthenticationSignupRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSignupModule_ProvideRepositoryFactory implements Factory<AuthenticationSignupRepository> {
  /**
   * Supplies the concrete implementation; callers receive it typed as whatever provideRepository
   * returns.
   */
  private final Provider<AuthenticationSignupRepositoryImpl> repoImplProvider;

  public AuthenticationSignupModule_ProvideRepositoryFactory(
      Provider<AuthenticationSignupRepositoryImpl> repoImplProvider) {
    this.repoImplProvider = repoImplProvider;
  }

  @Override
  public AuthenticationSignupRepository get() {
    return provideRepository(repoImplProvider.get());
  }

  public static AuthenticationSignupModule_ProvideRepositoryFactory create(
      Provider<AuthenticationSignupRepositoryImpl> repoImplProvider) {
    return new AuthenticationSignupModule_ProvideRepositoryFactory(repoImplProvider);
  }

  public static AuthenticationSignupRepository provideRepository(
      AuthenticationSignupRepositoryImpl repoImpl) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AuthenticationSignupModule.INSTANCE.provideRepository(repoImpl));
  }
}
