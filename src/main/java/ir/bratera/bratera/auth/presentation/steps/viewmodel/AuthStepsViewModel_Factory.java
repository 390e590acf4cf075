/*
 * Builds AuthStepsViewModel instances for Dagger. The factory holds one Provider for each of the
 * three repositories the view model takes. On each get call it asks every Provider for an instance
 * and passes the results, in constructor order, to newInstance. create wraps the three Providers
 * into a factory, and newInstance is the plain constructor call for code that already holds the
 * repositories.
 */
package ir.bratera.bratera.auth.presentation.steps.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.user.UserRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthStepsViewModel_Factory implements Factory<AuthStepsViewModel> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  public AuthStepsViewModel_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  @Override
  public AuthStepsViewModel get() {
    // Each call builds a new view model. Whether the repositories are shared between view models
    // depends on how each Provider behaves; this class does not decide that.
    return newInstance(userSessionRepositoryProvider.get(), userRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  public static AuthStepsViewModel_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new AuthStepsViewModel_Factory(userSessionRepositoryProvider, userRepositoryProvider, vendorRepositoryProvider);
  }

  /**
   * Argument order must match the AuthStepsViewModel constructor: session repository, then user
   * repository, then vendor repository.
   */
  public static AuthStepsViewModel newInstance(UserSessionRepository userSessionRepository,
      UserRepository userRepository, VendorRepository vendorRepository) {
    return new AuthStepsViewModel(userSessionRepository, userRepository, vendorRepository);
  }
}
