/*
 * Dagger factory that turns a CreditHistoryRepository into a CreditHistoryUseCase through
 * CreditModule.provideCreditHistoryUseCase.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.domain.repository.CreditHistoryRepository;
import ir.bratera.bratera.credit.domain.usecase.CreditHistoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditModule_ProvideCreditHistoryUseCaseFactory implements Factory<CreditHistoryUseCase> {
  private final Provider<CreditHistoryRepository> creditHistoryRepositoryProvider;

  public CreditModule_ProvideCreditHistoryUseCaseFactory(
      Provider<CreditHistoryRepository> creditHistoryRepositoryProvider) {
    this.creditHistoryRepositoryProvider = creditHistoryRepositoryProvider;
  }

  @Override
  public CreditHistoryUseCase get() {
    // Resolves the repository binding on each call, so the use case receives whatever that
    // binding's provider yields at that time; this factory caches nothing.
    return provideCreditHistoryUseCase(creditHistoryRepositoryProvider.get());
  }

  public static CreditModule_ProvideCreditHistoryUseCaseFactory create(
      Provider<CreditHistoryRepository> creditHistoryRepositoryProvider) {
    return new CreditModule_ProvideCreditHistoryUseCaseFactory(creditHistoryRepositoryProvider);
  }

  public static CreditHistoryUseCase provideCreditHistoryUseCase(
      CreditHistoryRepository creditHistoryRepository) {
    // The module's result is checked for null, and a null return ends in a NullPointerException
    // instead of an injected null use case.
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideCreditHistoryUseCase(creditHistoryRepository));
  }
}
