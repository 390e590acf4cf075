/*
 * Dagger factory for CreditViewModel. It holds one provider for each of the four constructor
 * dependencies and one for the error handler. get() pulls a value from each provider, builds the
 * view model through newInstance, and then sets its error handler through
 * BaseViewModel_MembersInjector, so construction comes before member injection. create only wraps
 * the five providers, while newInstance calls the constructor and leaves the error handler unset.
 */
package ir.bratera.bratera.credit.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.bratera.credit.domain.usecase.CreditHistoryUseCase;
import ir.bratera.bratera.credit.presentation.entity.mapper.UserCreditMapper;
import ir.bratera.bratera.explore.data.repository.ExploreRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditViewModel_Factory implements Factory<CreditViewModel> {
  private final Provider<CreditRepositoryImpl> repositoryProvider;

  private final Provider<ExploreRepository> exploreRepositoryProvider;

  private final Provider<CreditHistoryUseCase> creditHistoryUseCaseProvider;

  private final Provider<UserCreditMapper> userCreditMapperProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public CreditViewModel_Factory(Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<CreditHistoryUseCase> creditHistoryUseCaseProvider,
      Provider<UserCreditMapper> userCreditMapperProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.exploreRepositoryProvider = exploreRepositoryProvider;
    this.creditHistoryUseCaseProvider = creditHistoryUseCaseProvider;
    this.userCreditMapperProvider = userCreditMapperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CreditViewModel get() {
    // Each provider is asked once per get(), so every view model receives the values obtained at
    // its own creation. The arguments follow the constructor order used in newInstance.
    CreditViewModel instance = newInstance(repositoryProvider.get(), exploreRepositoryProvider.get(), creditHistoryUseCaseProvider.get(), userCreditMapperProvider.get());
    // This factory sets the error handler only after the constructor has returned, so the handler
    // is not set by it while the constructor of CreditViewModel runs.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static CreditViewModel_Factory create(
      Provider<CreditRepositoryImpl> repositoryProvider,
      Provider<ExploreRepository> exploreRepositoryProvider,
      Provider<CreditHistoryUseCase> creditHistoryUseCaseProvider,
      Provider<UserCreditMapper> userCreditMapperProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new CreditViewModel_Factory(repositoryProvider, exploreRepositoryProvider, creditHistoryUseCaseProvider, userCreditMapperProvider, errorHandlerProvider);
  }

  /**
   * Calling newInstance on its own gives a view model without its error handler; get() is what
   * adds it afterwards.
   */
  public static CreditViewModel newInstance(CreditRepositoryImpl repository,
      ExploreRepository exploreRepository, CreditHistoryUseCase creditHistoryUseCase,
      UserCreditMapper userCreditMapper) {
    return new CreditViewModel(repository, exploreRepository, creditHistoryUseCase, userCreditMapper);
  }
}
