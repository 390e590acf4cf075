/*
 * Builds AuthenticationSignupViewModel instances for the injection graph from five dependency
 * providers: the signup repository, the authentication use case, the settings repository
 * implementation, the bank mapper and the feature-flags repository. The constructor and create
 * only store the providers, so nothing is resolved until get runs. get then resolves the providers
 * in a fixed order and passes the results to newInstance, which calls the view-model constructor
 * directly.
 */
package ir.bratera.bratera.authentication.authentication_signup.presentation.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.authentication.AuthenticationUseCase;
import ir.bratera.bratera.authentication.authentication_settings.data.AuthenticationSettingsRepositoryImpl;
import ir.bratera.bratera.authentication.authentication_settings.presentation.mapper.BankDomainToUIMapper;
import ir.bratera.bratera.authentication.authentication_signup.domain.AuthenticationSignupRepository;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSignupViewModel_Factory implements Factory<AuthenticationSignupViewModel> {
  /**
   * The five providers stay unresolved until get, and their order matches the view-model
   * constructor's parameter order.
   */
  private final Provider<AuthenticationSignupRepository> repositoryProvider;

  private final Provider<AuthenticationUseCase> useCaseProvider;

  private final Provider<AuthenticationSettingsRepositoryImpl> settingsRepositoryProvider;

  private final Provider<BankDomainToUIMapper> bankMapperProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public AuthenticationSignupViewModel_Factory(
      Provider<AuthenticationSignupRepository> repositoryProvider,
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<AuthenticationSettingsRepositoryImpl> settingsRepositoryProvider,
      Provider<BankDomainToUIMapper> bankMapperProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.bankMapperProvider = bankMapperProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public AuthenticationSignupViewModel get() {
    // Each call resolves all five providers again and always constructs a new view model, so
    // unscoped dependencies are also new on every call.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), settingsRepositoryProvider.get(), bankMapperProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static AuthenticationSignupViewModel_Factory create(
      Provider<AuthenticationSignupRepository> repositoryProvider,
      Provider<AuthenticationUseCase> useCaseProvider,
      Provider<AuthenticationSettingsRepositoryImpl> settingsRepositoryProvider,
      Provider<BankDomainToUIMapper> bankMapperProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new AuthenticationSignupViewModel_Factory(repositoryProvider, useCaseProvider, settingsRepositoryProvider, bankMapperProvider, featureFlagsRepositoryProvider);
  }

  /**
   * Skips the providers and builds the view model from dependencies the caller has already
   * resolved.
   */
  public static AuthenticationSignupViewModel newInstance(
      AuthenticationSignupRepository repository, AuthenticationUseCase useCase,
      AuthenticationSettingsRepositoryImpl settingsRepository, BankDomainToUIMapper bankMapper,
      FeatureFlagsRepository featureFlagsRepository) {
    return new AuthenticationSignupViewModel(repository, useCase, settingsRepository, bankMapper, featureFlagsRepository);
  }
}
