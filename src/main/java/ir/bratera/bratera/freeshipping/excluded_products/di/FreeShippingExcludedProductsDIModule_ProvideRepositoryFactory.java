/*
 * Exposes the FreeShippingExcludedProductsRepository interface by passing a concrete
 * FreeShippingExcludedProductsRepositoryImpl, taken from a Provider, through the module's
 * provideRepository. Callers that ask for the interface receive whatever the module returns for
 * that implementation. The implementation's constructor in turn takes the data source and the two
 * domain mappers.
 */
package ir.bratera.bratera.freeshipping.excluded_products.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.freeshipping.excluded_products.data.FreeShippingExcludedProductsRepositoryImpl;
import ir.bratera.bratera.freeshipping.excluded_products.domain.FreeShippingExcludedProductsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class FreeShippingExcludedProductsDIModule_ProvideRepositoryFactory implements Factory<FreeShippingExcludedProductsRepository> {
  private final Provider<FreeShippingExcludedProductsRepositoryImpl> repositoryImplProvider;

  public FreeShippingExcludedProductsDIModule_ProvideRepositoryFactory(
      Provider<FreeShippingExcludedProductsRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public FreeShippingExcludedProductsRepository get() {
    // The implementation is requested only when get runs, so its dependencies are resolved lazily
    // on each call.
    return provideRepository(repositoryImplProvider.get());
  }

  public static FreeShippingExcludedProductsDIModule_ProvideRepositoryFactory create(
      Provider<FreeShippingExcludedProductsRepositoryImpl> repositoryImplProvider) {
    return new FreeShippingExcludedProductsDIModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static FreeShippingExcludedProductsRepository provideRepository(
      FreeShippingExcludedProductsRepositoryImpl repositoryImpl) {
    // A null repository from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FreeShippingExcludedProductsDIModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
