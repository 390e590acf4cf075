/*
 * Creates ComponentProductSearchViewModel objects in two stages. First comes constructor injection
 * with the repository, UI mapper and user session preferences. Then the error handler inherited
 * from the base view model is set by field injection. get() performs both stages in that order
 * before returning, so the instance it returns already has its error handler set. create wires the
 * factory from four providers, and newInstance builds only the constructor-injected view model.
 */
package ir.bratera.bratera.product_search_component.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.product_search_component.domain.ComponentProductSearchRepository;
import ir.bratera.bratera.product_search_component.presentation.mapper.ComponentProductSearchProductDomainUIMapper;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ComponentProductSearchViewModel_Factory implements Factory<ComponentProductSearchViewModel> {
  // The repository is requested as the interface type, so it comes from the interface binding
  // rather than straight from the implementation.
  private final Provider<ComponentProductSearchRepository> repositoryProvider;

  private final Provider<ComponentProductSearchProductDomainUIMapper> uiMapperProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  // Not a constructor argument: this handler is assigned to the finished instance through
  // BaseViewModel_MembersInjector.
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public ComponentProductSearchViewModel_Factory(
      Provider<ComponentProductSearchRepository> repositoryProvider,
      Provider<ComponentProductSearchProductDomainUIMapper> uiMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ComponentProductSearchViewModel get() {
    // The three providers are resolved in constructor parameter order, and a new view model is
    // built on every call.
    ComponentProductSearchViewModel instance = newInstance(repositoryProvider.get(), uiMapperProvider.get(), userSessionSharedPrefsProvider.get());
    // Field injection has to follow construction because the instance must exist first. Leaving
    // this step out would leave the error handler unassigned.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static ComponentProductSearchViewModel_Factory create(
      Provider<ComponentProductSearchRepository> repositoryProvider,
      Provider<ComponentProductSearchProductDomainUIMapper> uiMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new ComponentProductSearchViewModel_Factory(repositoryProvider, uiMapperProvider, userSessionSharedPrefsProvider, errorHandlerProvider);
  }

  // Builds only the constructor-injected part. A caller using this directly must still inject the
  // error handler, as get() does.
  public static ComponentProductSearchViewModel newInstance(
      ComponentProductSearchRepository repository, ComponentProductSearchProductDomainUIMapper uiMapper,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new ComponentProductSearchViewModel(repository, uiMapper, userSessionSharedPrefs);
  }
}
