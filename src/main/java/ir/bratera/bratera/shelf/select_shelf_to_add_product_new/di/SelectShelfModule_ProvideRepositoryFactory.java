/*
 * Exposes SelectShelfRepository, the domain interface, by passing a SelectShelfRepositoryImpl from
 * its provider through SelectShelfModule.INSTANCE.provideRepository. Dependents ask for the
 * interface type, while building the implementation stays with its own factory. The module's
 * return value is checked for null before use.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.data.repository.SelectShelfRepositoryImpl;
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.domain.repository.SelectShelfRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class SelectShelfModule_ProvideRepositoryFactory implements Factory<SelectShelfRepository> {
    /**
     * Provides the concrete implementation, which the module method returns as the interface type.
     */
    private final Provider<SelectShelfRepositoryImpl> repositoryImplProvider;

  public SelectShelfModule_ProvideRepositoryFactory(
      Provider<SelectShelfRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public SelectShelfRepository get() {
    // Obtains a new implementation from the provider on each call and passes it straight to the
    // module method.
    return provideRepository(repositoryImplProvider.get());
  }

  public static SelectShelfModule_ProvideRepositoryFactory create(
      Provider<SelectShelfRepositoryImpl> repositoryImplProvider) {
    return new SelectShelfModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static SelectShelfRepository provideRepository(SelectShelfRepositoryImpl repositoryImpl) {
    // Throws NullPointerException if provideRepository returns null, so callers of get never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(SelectShelfModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
