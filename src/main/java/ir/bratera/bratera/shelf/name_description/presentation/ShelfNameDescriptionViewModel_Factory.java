/*
 * Builds ShelfNameDescriptionViewModel instances for Dagger in two ordered steps. First, get pulls
 * a repository and a UI mapper from their providers and constructs the view model through
 * newInstance. Then it sets the error handler through BaseViewModel_MembersInjector. The handler
 * is not a constructor argument, so a view model built any other way lacks it until it is injected
 * separately.
 */
package ir.bratera.bratera.shelf.name_description.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.shelf.name_description.domain.ShelfNameDescriptionRepository;
import ir.bratera.bratera.shelf.name_description.presentation.mapper.ShelfDomainUIMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfNameDescriptionViewModel_Factory implements Factory<ShelfNameDescriptionViewModel> {
    private final Provider<ShelfNameDescriptionRepository> repositoryProvider;

    private final Provider<ShelfDomainUIMapper> uiMapperProvider;

    /**
     * Supplies the handler that is set after construction rather than passed to the constructor.
     */
    private final Provider<BaseExceptionHandler> errorHandlerProvider;

    public ShelfNameDescriptionViewModel_Factory(
            Provider<ShelfNameDescriptionRepository> repositoryProvider,
            Provider<ShelfDomainUIMapper> uiMapperProvider, Provider<BaseExceptionHandler> errorHandlerProvider
            ) {
        this.repositoryProvider = repositoryProvider;
        this.uiMapperProvider = uiMapperProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public ShelfNameDescriptionViewModel get() {
        // Each call asks both providers again, so whether the repository and mapper are shared
        // between view models depends on their own bindings.
        ShelfNameDescriptionViewModel instance = newInstance(repositoryProvider.get(), uiMapperProvider.get());
        // Must run after construction; without it the returned view model has no error handler
        // set.
        BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    public static ShelfNameDescriptionViewModel_Factory create(
            Provider<ShelfNameDescriptionRepository> repositoryProvider,
            Provider<ShelfDomainUIMapper> uiMapperProvider, Provider<BaseExceptionHandler> errorHandlerProvider
            ) {
        return new ShelfNameDescriptionViewModel_Factory(repositoryProvider, uiMapperProvider, errorHandlerProvider);
    }

    /**
     * Constructs the view model without its error handler, so a caller using this directly must
     * inject the handler itself.
     */
    public static ShelfNameDescriptionViewModel newInstance(
            ShelfNameDescriptionRepository repository,
            ShelfDomainUIMapper uiMapper) {
        return new ShelfNameDescriptionViewModel(repository, uiMapper);
    }
}
