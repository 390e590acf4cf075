/*
 * Builds VendorMenuViewModel instances for Dagger. get pulls one value from each of four
 * repository providers, constructs the view model through newInstance, then sets its error handler
 * through the base view model's member injector. The constructor and create only store the five
 * providers. newInstance does constructor injection alone and leaves the error handler unset.
 */
package ir.bratera.bratera.vendormenu.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;
import ir.bratera.bratera.vendormenu.domain.repository.VendorMenuRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class VendorMenuViewModel_Factory implements Factory<VendorMenuViewModel> {
  private final Provider<VendorMenuRepository> repositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public VendorMenuViewModel_Factory(Provider<VendorMenuRepository> repositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VendorMenuViewModel get() {
    // Each call asks every provider again, so whether repositories are shared between view models
    // depends on how those bindings are scoped, not on this factory.
    VendorMenuViewModel instance = newInstance(repositoryProvider.get(), vendorRepositoryProvider.get(), featureFlagsRepositoryProvider.get(), userSessionRepositoryProvider.get());
    // The error handler is set after construction as a member of the base class, so it is not yet
    // available while the view model's constructor runs.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point the component uses to wire the providers; it is equivalent to calling the
   * constructor directly.
   */
  public static VendorMenuViewModel_Factory create(
      Provider<VendorMenuRepository> repositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new VendorMenuViewModel_Factory(repositoryProvider, vendorRepositoryProvider, featureFlagsRepositoryProvider, userSessionRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Performs constructor injection only. A view model created here has no error handler until
   * something calls BaseViewModel_MembersInjector.injectErrorHandler on it.
   */
  public static VendorMenuViewModel newInstance(VendorMenuRepository repository,
      VendorRepository vendorRepository, FeatureFlagsRepository featureFlagsRepository,
      UserSessionRepository userSessionRepository) {
    return new VendorMenuViewModel(repository, vendorRepository, featureFlagsRepository, userSessionRepository);
  }
}
