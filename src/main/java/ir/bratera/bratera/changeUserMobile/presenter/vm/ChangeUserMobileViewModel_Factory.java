/*
 * Builds ChangeUserMobileViewModel instances. get takes a repository from its provider, constructs
 * the view model through newInstance, and then sets the inherited error handler before returning
 * it. The constructor and create only store the two providers, so each get call asks both
 * providers again and returns a new view model.
 */
package ir.bratera.bratera.changeUserMobile.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository;
import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangeUserMobileViewModel_Factory implements Factory<ChangeUserMobileViewModel> {
  private final Provider<ChangeUserMobileRepository> repositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ChangeUserMobileViewModel_Factory(Provider<ChangeUserMobileRepository> repositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ChangeUserMobileViewModel get() {
    ChangeUserMobileViewModel instance = newInstance(repositoryProvider.get());
    // The error handler is a field of the base view model rather than a constructor argument, so
    // it is assigned only after construction; code that runs inside the view model constructor
    // runs before this assignment.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ChangeUserMobileViewModel_Factory create(
      Provider<ChangeUserMobileRepository> repositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ChangeUserMobileViewModel_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * Takes only the repository, so callers that use this directly must set the error handler
   * themselves.
   */
  public static ChangeUserMobileViewModel newInstance(ChangeUserMobileRepository repository) {
    return new ChangeUserMobileViewModel(repository);
  }
}
