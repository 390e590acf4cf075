/*
 * Creates ShelfCoverViewModel from a data source and a token use case, then injects the base view
 * model's error handler before returning it. Providers are stored by the constructor or by create
 * and are only queried inside get. Each call can therefore yield a fresh view model with freshly
 * resolved dependencies.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.domain.GetTokenUseCase;
import ir.bratera.bratera.shelf.shelf_cover.data.ShelfCoverDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class ShelfCoverViewModel_Factory implements Factory<ShelfCoverViewModel> {
  private final Provider<ShelfCoverDataSource> dataSourceProvider;

  private final Provider<GetTokenUseCase> getTokenUseCaseProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ShelfCoverViewModel_Factory(Provider<ShelfCoverDataSource> dataSourceProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.getTokenUseCaseProvider = getTokenUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  /**
   * Order matters here: construction comes first and member injection second, so the handler is
   * still unset while the constructor runs.
   */
  @Override
  public ShelfCoverViewModel get() {
    ShelfCoverViewModel instance = newInstance(dataSourceProvider.get(), getTokenUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ShelfCoverViewModel_Factory create(Provider<ShelfCoverDataSource> dataSourceProvider,
      Provider<GetTokenUseCase> getTokenUseCaseProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ShelfCoverViewModel_Factory(dataSourceProvider, getTokenUseCaseProvider, errorHandlerProvider);
  }

  /**
   * This builds the view model without the error handler, so callers that bypass get must inject
   * it themselves.
   */
  public static ShelfCoverViewModel newInstance(ShelfCoverDataSource dataSource,
      GetTokenUseCase getTokenUseCase) {
    return new ShelfCoverViewModel(dataSource, getTokenUseCase);
  }
}
