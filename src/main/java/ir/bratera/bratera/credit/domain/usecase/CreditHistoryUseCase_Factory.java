/*
 * Dagger factory that builds CreditHistoryUseCase objects from a provider of
 * CreditHistoryRepository. get() takes a repository from the provider on each call and passes it
 * to newInstance, which calls the constructor, so every get() returns a new use case. create only
 * wraps a provider in a factory.
 */
package ir.bratera.bratera.credit.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.credit.domain.repository.CreditHistoryRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditHistoryUseCase_Factory implements Factory<CreditHistoryUseCase> {
  private final Provider<CreditHistoryRepository> creditHistoryRepositoryProvider;

  public CreditHistoryUseCase_Factory(
      Provider<CreditHistoryRepository> creditHistoryRepositoryProvider) {
    this.creditHistoryRepositoryProvider = creditHistoryRepositoryProvider;
  }

  @Override
  public CreditHistoryUseCase get() {
    return newInstance(creditHistoryRepositoryProvider.get());
  }

  public static CreditHistoryUseCase_Factory create(
      Provider<CreditHistoryRepository> creditHistoryRepositoryProvider) {
    return new CreditHistoryUseCase_Factory(creditHistoryRepositoryProvider);
  }

  public static CreditHistoryUseCase newInstance(
      CreditHistoryRepository creditHistoryRepository) {
    return new CreditHistoryUseCase(creditHistoryRepository);
  }
}
