/*
 * Dagger factory that binds the CreditRepository interface to a CreditRepositoryImpl through
 * CreditModule.provideCreditRepository.
 */
package ir.bratera.bratera.credit.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.credit.data.repository.CreditRepositoryImpl;
import ir.bratera.bratera.credit.domain.repository.CreditRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class CreditModule_ProvideCreditRepositoryFactory implements Factory<CreditRepository> {
  private final Provider<CreditRepositoryImpl> creditRepositoryImplProvider;

  public CreditModule_ProvideCreditRepositoryFactory(
      Provider<CreditRepositoryImpl> creditRepositoryImplProvider) {
    this.creditRepositoryImplProvider = creditRepositoryImplProvider;
  }

  @Override
  public CreditRepository get() {
    // Fetches the implementation from its provider, then routes it through the module method
    // instead of returning it directly, so the module stays in charge of the binding.
    return provideCreditRepository(creditRepositoryImplProvider.get());
  }

  public static CreditModule_ProvideCreditRepositoryFactory create(
      Provider<CreditRepositoryImpl> creditRepositoryImplProvider) {
    return new CreditModule_ProvideCreditRepositoryFactory(creditRepositoryImplProvider);
  }

  public static CreditRepository provideCreditRepository(
      CreditRepositoryImpl creditRepositoryImpl) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CreditModule.INSTANCE.provideCreditRepository(creditRepositoryImpl));
  }
}
