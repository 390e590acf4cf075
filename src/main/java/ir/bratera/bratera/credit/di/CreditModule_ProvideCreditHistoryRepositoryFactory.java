/*
 * Dagger factory that exposes a CreditHistoryRepositoryImpl as the CreditHistoryRepository
 * interface by passing it through CreditModule.provideCreditHistoryRepository.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.data.repository.CreditHistoryRepositoryImpl;
import ir.bratera.bratera.credit.domain.repository.CreditHistoryRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditModule_ProvideCreditHistoryRepositoryFactory implements Factory<CreditHistoryRepository> {
  private final Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider;

  public CreditModule_ProvideCreditHistoryRepositoryFactory(
      Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider) {
    this.creditHistoryRepositoryImplProvider = creditHistoryRepositoryImplProvider;
  }

  @Override
  public CreditHistoryRepository get() {
    // The implementation is first obtained from its provider and then handed to the module method,
    // so every get goes through the module binding.
    return provideCreditHistoryRepository(creditHistoryRepositoryImplProvider.get());
  }

  public static CreditModule_ProvideCreditHistoryRepositoryFactory create(
      Provider<CreditHistoryRepositoryImpl> creditHistoryRepositoryImplProvider) {
    return new CreditModule_ProvideCreditHistoryRepositoryFactory(creditHistoryRepositoryImplProvider);
  }

  public static CreditHistoryRepository provideCreditHistoryRepository(
      CreditHistoryRepositoryImpl creditHistoryRepositoryImpl) {
    // Calls the module's single INSTANCE and rejects a null result: checkNotNullFromProvides
    // throws a NullPointerException instead of letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideCreditHistoryRepository(creditHistoryRepositoryImpl));
  }
}
