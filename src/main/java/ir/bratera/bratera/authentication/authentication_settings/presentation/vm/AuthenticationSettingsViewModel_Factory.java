/*
 * Dagger factory for AuthenticationSettingsViewModel that keeps one Provider per constructor
 * dependency and resolves them only when get() runs. Each get() asks all six providers for a value
 * and passes them to newInstance() in the same order as the view model's constructor parameters,
 * so every call yields a new view model. Whether each dependency itself is shared or rebuilt
 * depends on how its provider is scoped, not on this class. create() wires the providers from the
 * component, and newInstance() accepts ready-made dependencies directly.
 */
package ir.bratera.bratera.authentication.authentication_settings.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.authentication.AuthenticationUseCase;
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl;
import ir.bratera.bratera.authentication.authentication_settings.presentation.mapper.BankDomainToUIMapper;
import ir.bratera.bratera.changeUserMobile.domain.ChangeUserMobileRepository;
import ir.bratera.bratera.data.repository.VendorRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSettingsViewModel_Factory implements Factory<AuthenticationSettingsViewModel> {
  /**
   * Provides the concrete AuthenticationSettingsRepositoryImpl type rather than an interface, so
   * the graph needs a binding for that exact class.
   */
  private final Provider<AuthenticationSettingsRepositoryImpl> repositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<BankDomainToUIMapper> mapperProvider;

  private final Provider<AuthenticationUseCase> useCaseProvider;

  private final Provider<ChangeUserMobileRepository> changeUserMobileRepositoryProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory does not build any
   * dependency.
   */
  public AuthenticationSettingsViewModel_Factory(
      Provider<AuthenticationSettingsRepositoryImpl> repositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BankDomainToUIMapper> mapperProvider,
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<ChangeUserMobileRepository> changeUserMobileRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.useCaseProvider = useCaseProvider;
    this.changeUserMobileRepositoryProvider = changeUserMobileRepositoryProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
  }

  /**
   * Calls each provider once per invocation and builds a new view model from the results, so two
   * calls return two distinct view models.
   */
  @Override
  public AuthenticationSettingsViewModel get() {
    return newInstance(repositoryProvider.get(), featureFlagsRepositoryProvider.get(), mapperProvider.get(), useCaseProvider.get(), changeUserMobileRepositoryProvider.get(), vendorRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, which generated component code can call to wire this
   * factory with its six providers.
   */
  public static AuthenticationSettingsViewModel_Factory create(
      Provider<AuthenticationSettingsRepositoryImpl> repositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BankDomainToUIMapper> mapperProvider,
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<ChangeUserMobileRepository> changeUserMobileRepositoryProvider,
      Provider<VendorRepository> vendorRepositoryProvider) {
    return new AuthenticationSettingsViewModel_Factory(repositoryProvider, featureFlagsRepositoryProvider, mapperProvider, useCaseProvider, changeUserMobileRepositoryProvider, vendorRepositoryProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies, bypassing the providers, and keeps
   * the argument order identical to the view model's constructor.
   */
  public static AuthenticationSettingsViewModel newInstance(
      AuthenticationSettingsRepositoryImpl repository,
      FeatureFlagsRepository featureFlagsRepository, BankDomainToUIMapper mapper,
      AuthenticationUseCase useCase, ChangeUserMobileRepository changeUserMobileRepository,
      VendorRepository vendorRepository) {
    return new AuthenticationSettingsViewModel(repository, featureFlagsRepository, mapper, useCase, changeUserMobileRepository, vendorRepository);
  }
}
