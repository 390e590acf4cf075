/*
 * Assembles AuthenticationSettingsRepositoryImpl for Dagger from six providers: the database and
 * local data sources, the fetcher, two mappers and the user session shared preferences. The
 * constructor and create only record the providers. Each get call resolves all six in a fixed
 * order and hands them to newInstance, which passes them by position to the repository
 * constructor. The factory holds no repository itself, so repeated get calls produce separate
 * repository objects.
 */
package ir.bratera.bratera.authentication.authentication_settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.authentication.authentication_settings.domain.BankResponseToDomainMapper;
import ir.bratera.bratera.authentication.authentication_settings.domain.VerifyRequestAuthenticationSettingsMapper;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSettingsRepositoryImpl_Factory implements Factory<AuthenticationSettingsRepositoryImpl> {
  /**
   * Each of the six fields is read only inside get, so no dependency is resolved until a
   * repository is requested.
   */
  private final Provider<AuthenticationSettingsDBDataSource> dbDataSourceProvider;

  private final Provider<AuthenticationSettingsLocalDataSource> localDataSourceProvider;

  private final Provider<AuthenticationSettingsFetcher> fetcherProvider;

  private final Provider<BankResponseToDomainMapper> mapperProvider;

  /**
   * This mapper type is distinct from the one above, so the two cannot be mixed up in the call to
   * newInstance without a compile error.
   */
  private final Provider<VerifyRequestAuthenticationSettingsMapper> verifyRequestMapperProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public AuthenticationSettingsRepositoryImpl_Factory(
      Provider<AuthenticationSettingsDBDataSource> dbDataSourceProvider,
      Provider<AuthenticationSettingsLocalDataSource> localDataSourceProvider,
      Provider<AuthenticationSettingsFetcher> fetcherProvider,
      Provider<BankResponseToDomainMapper> mapperProvider,
      Provider<VerifyRequestAuthenticationSettingsMapper> verifyRequestMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.dbDataSourceProvider = dbDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.fetcherProvider = fetcherProvider;
    this.mapperProvider = mapperProvider;
    this.verifyRequestMapperProvider = verifyRequestMapperProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  @Override
  public AuthenticationSettingsRepositoryImpl get() {
    // The six providers are queried once per call, in field order, and any work they do runs in
    // that order. Every provider type is distinct, so swapping two arguments would fail to compile
    // rather than wiring the wrong dependency.
    return newInstance(dbDataSourceProvider.get(), localDataSourceProvider.get(), fetcherProvider.get(), mapperProvider.get(), verifyRequestMapperProvider.get(), userSessionSharedPrefsProvider.get());
  }

  public static AuthenticationSettingsRepositoryImpl_Factory create(
      Provider<AuthenticationSettingsDBDataSource> dbDataSourceProvider,
      Provider<AuthenticationSettingsLocalDataSource> localDataSourceProvider,
      Provider<AuthenticationSettingsFetcher> fetcherProvider,
      Provider<BankResponseToDomainMapper> mapperProvider,
      Provider<VerifyRequestAuthenticationSettingsMapper> verifyRequestMapperProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new AuthenticationSettingsRepositoryImpl_Factory(dbDataSourceProvider, localDataSourceProvider, fetcherProvider, mapperProvider, verifyRequestMapperProvider, userSessionSharedPrefsProvider);
  }

  /**
   * Direct construction path for dependencies that are already resolved. Its parameters match the
   * repository constructor one to one, and it does no null checks of its own.
   */
  public static AuthenticationSettingsRepositoryImpl newInstance(
      AuthenticationSettingsDBDataSource dbDataSource,
      AuthenticationSettingsLocalDataSource localDataSource,
      AuthenticationSettingsFetcher fetcher, BankResponseToDomainMapper mapper,
      VerifyRequestAuthenticationSettingsMapper verifyRequestMapper,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    return new AuthenticationSettingsRepositoryImpl(dbDataSource, localDataSource, fetcher, mapper, verifyRequestMapper, userSessionSharedPrefs);
  }
}
