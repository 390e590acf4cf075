/*
 * Builds SignupViewModel instances for Dagger. The providers passed to create are kept, and each
 * get call asks both of them for a SignupRepository and a UserSessionRepository, then hands these
 * to newInstance, which calls the constructor.
 */
package ir.bratera.bratera.signup.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.signup.domain.repo.SignupRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SignupViewModel_Factory implements Factory<SignupViewModel> {
  private final Provider<SignupRepository> repositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public SignupViewModel_Factory(Provider<SignupRepository> repositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public SignupViewModel get() {
    // The providers are queried on every call, so whether the repositories are shared or fresh is
    // set by the providers, not by this factory. The arguments keep the constructor's order:
    // repository first, then user session.
    return newInstance(repositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static SignupViewModel_Factory create(Provider<SignupRepository> repositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new SignupViewModel_Factory(repositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Static path that builds the view model directly when both dependencies are already at hand.
   */
  public static SignupViewModel newInstance(SignupRepository repository,
      UserSessionRepository userSessionRepository) {
    return new SignupViewModel(repository, userSessionRepository);
  }
}
