/*
 * Binds the ComponentProductSearchRepository interface to its implementation through the module
 * singleton's provideRepository method. get() resolves a ComponentProductSearchRepositoryImpl from
 * the stored provider and passes it to the static provideRepository. That method lets the module
 * return the implementation as the interface type and null-checks the result. Anyone asking for
 * the interface receives what the module returns for the implementation the provider yields.
 */
package ir.bratera.bratera.product_search_component.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.product_search_component.data.ComponentProductSearchRepositoryImpl;
import ir.bratera.bratera.product_search_component.domain.ComponentProductSearchRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentSearchProductDIModule_ProvideRepositoryFactory implements Factory<ComponentProductSearchRepository> {
  // Supplies the concrete repository. Its own scoping decides whether each get() here sees a new
  // implementation or a shared one.
  private final Provider<ComponentProductSearchRepositoryImpl> repositoryImplProvider;

  public ComponentSearchProductDIModule_ProvideRepositoryFactory(
      Provider<ComponentProductSearchRepositoryImpl> repositoryImplProvider) {
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public ComponentProductSearchRepository get() {
    return provideRepository(repositoryImplProvider.get());
  }

  public static ComponentSearchProductDIModule_ProvideRepositoryFactory create(
      Provider<ComponentProductSearchRepositoryImpl> repositoryImplProvider) {
    return new ComponentSearchProductDIModule_ProvideRepositoryFactory(repositoryImplProvider);
  }

  public static ComponentProductSearchRepository provideRepository(
      ComponentProductSearchRepositoryImpl repositoryImpl) {
    // The module decides which object stands for the interface. A null from it throws at this
    // point rather than reaching the view model.
    return Preconditions.checkNotNullFromProvides(ComponentSearchProductDIModule.INSTANCE.provideRepository(repositoryImpl));
  }
}
