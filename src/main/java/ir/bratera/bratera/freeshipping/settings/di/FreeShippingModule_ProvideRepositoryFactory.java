/*
 * Exposes FreeShippingRepositoryImpl under the FreeShippingRepository interface: get() obtains the
 * implementation from its provider and passes it through FreeShippingModule's provideRepository,
 * so consumers depend on the interface while the component resolves the implementation itself.
 */
package ir.bratera.bratera.freeshipping.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.settings.data.FreeShippingRepositoryImpl;
import ir.bratera.bratera.freeshipping.settings.domain.FreeShippingRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingModule_ProvideRepositoryFactory implements Factory<FreeShippingRepository> {
  private final Provider<FreeShippingRepositoryImpl> repositoryImplProvider;

  public FreeShippingModule_ProvideRepositoryFactory(
      Provider<FreeShippingRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public FreeShippingRepository get() {
    // The implementation is fetched on every call; any repository scoping lives in the component's
    // binding, not here.
    return provideRepository(repositoryImplProvider.get());
  }

  public static FreeShippingModule_ProvideRepositoryFactory create(
      Provider<FreeShippingRepositoryImpl> repositoryImplProvider) {
    return new FreeShippingModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static FreeShippingRepository provideRepository(FreeShippingRepositoryImpl repositoryImpl) {
    return Preconditions.checkNotNullFromProvides(FreeShippingModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
