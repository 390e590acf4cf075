/*
 * Exposes ShelfNameDescriptionRepositoryImpl as the ShelfNameDescriptionRepository interface
 * through the module's provideRepository. get resolves the implementation, which its own factory
 * builds from a data source and a mapper, and passes it on.
 */
package ir.bratera.bratera.shelf.name_description.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.name_description.data.ShelfNameDescriptionRepositoryImpl;
import ir.bratera.bratera.shelf.name_description.domain.ShelfNameDescriptionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfNameDescriptionDIModule_ProvideRepositoryFactory implements Factory<ShelfNameDescriptionRepository> {
  private final Provider<ShelfNameDescriptionRepositoryImpl> repositoryImplProvider;

  public ShelfNameDescriptionDIModule_ProvideRepositoryFactory(
      Provider<ShelfNameDescriptionRepositoryImpl> repositoryImplProvider) {
    // Stored unresolved, so the implementation and its dependencies are built only when get runs.
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfNameDescriptionRepository get() {
    return provideRepository(repositoryImplProvider.get());
  }

  public static ShelfNameDescriptionDIModule_ProvideRepositoryFactory create(
      Provider<ShelfNameDescriptionRepositoryImpl> repositoryImplProvider) {
    return new ShelfNameDescriptionDIModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static ShelfNameDescriptionRepository provideRepository(
      ShelfNameDescriptionRepositoryImpl repositoryImpl) {
    // The module's return value is null-checked; a null ends in a NullPointerException instead of
    // reaching callers.
    return Preconditions.checkNotNullFromProvides(ShelfNameDescriptionDIModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
