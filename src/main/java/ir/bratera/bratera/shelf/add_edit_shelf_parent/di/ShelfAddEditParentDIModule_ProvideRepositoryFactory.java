/*
 * Binds the repository interface to its implementation. get obtains a ShelfAddEditRepositoryImpl
 * from its provider and hands it to the module's provideRepository, whose return value becomes the
 * ShelfAddEditRepository given to callers.
 */
package ir.bratera.bratera.shelf.add_edit_shelf_parent.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.shelf.add_edit_shelf_parent.data.ShelfAddEditRepositoryImpl;
import ir.bratera.bratera.shelf.add_edit_shelf_parent.domain.ShelfAddEditRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfAddEditParentDIModule_ProvideRepositoryFactory implements Factory<ShelfAddEditRepository> {
  /**
   * Supplies the concrete implementation. Building it, along with whatever it depends on, happens
   * inside this provider's get.
   */
  private final Provider<ShelfAddEditRepositoryImpl> repositoryImplProvider;

  public ShelfAddEditParentDIModule_ProvideRepositoryFactory(
      Provider<ShelfAddEditRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ShelfAddEditRepository get() {
    return provideRepository(repositoryImplProvider.get());
  }

  public static ShelfAddEditParentDIModule_ProvideRepositoryFactory create(
      Provider<ShelfAddEditRepositoryImpl> repositoryImplProvider) {
    return new ShelfAddEditParentDIModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static ShelfAddEditRepository provideRepository(ShelfAddEditRepositoryImpl repositoryImpl) {
    // A null from the module method ends in a NullPointerException rather than a null repository.
    return Preconditions.checkNotNullFromProvides(ShelfAddEditParentDIModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
