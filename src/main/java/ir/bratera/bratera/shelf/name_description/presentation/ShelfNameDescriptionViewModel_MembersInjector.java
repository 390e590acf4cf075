/*
 * Injects the error handler into an already constructed ShelfNameDescriptionViewModel.
 * injectMembers takes a handler from the provider and hands it to BaseViewModel_MembersInjector,
 * which sets the field inherited from the base view model. Nothing is constructed here.
 */
package ir.bratera.bratera.shelf.name_description.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfNameDescriptionViewModel_MembersInjector implements MembersInjector<ShelfNameDescriptionViewModel> {
    private final Provider<BaseExceptionHandler> errorHandlerProvider;

    public ShelfNameDescriptionViewModel_MembersInjector(
            Provider<BaseExceptionHandler> errorHandlerProvider) {
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static MembersInjector<ShelfNameDescriptionViewModel> create(
            Provider<BaseExceptionHandler> errorHandlerProvider) {
        return new ShelfNameDescriptionViewModel_MembersInjector(errorHandlerProvider);
    }

    @Override
    public void injectMembers(ShelfNameDescriptionViewModel instance) {
        // Asks the provider on each call, so two injected view models may get the same handler or
        // different ones depending on the handler's binding.
        BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    }
}
