/*
 * Exposes the ShelfRepository interface by passing a ShelfRepositoryImpl, resolved from its
 * provider, through ShelfModule.INSTANCE.provideRepository. Code that asks for the interface
 * receives whatever the module returns for the concrete implementation. That result is checked for
 * null before it is returned.
 */
package ir.bratera.bratera.shelf.shelf_list_new.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.shelf_list_new.data.repository.ShelfRepositoryImpl;
import ir.bratera.bratera.shelf.shelf_list_new.domain.repository.ShelfRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfModule_ProvideRepositoryFactory implements Factory<ShelfRepository> {
  private final Provider<ShelfRepositoryImpl> repositoryImplProvider;

  public ShelfModule_ProvideRepositoryFactory(
      Provider<ShelfRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfRepository get() {
    // Resolving the implementation first means its own dependencies, such as the data source, are
    // built before the module method runs.
    return provideRepository(repositoryImplProvider.get());
  }

  public static ShelfModule_ProvideRepositoryFactory create(
      Provider<ShelfRepositoryImpl> repositoryImplProvider) {
    return new ShelfModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static ShelfRepository provideRepository(ShelfRepositoryImpl repositoryImpl) {
    // The null check makes the module fail at once with an exception if it returns null.
    return Preconditions.checkNotNullFromProvides(ShelfModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
