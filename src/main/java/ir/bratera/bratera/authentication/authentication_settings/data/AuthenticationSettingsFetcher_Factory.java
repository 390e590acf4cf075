/*
 * Builds AuthenticationSettingsFetcher objects for Dagger. The factory keeps only the endpoint
 * provider, and each get call resolves one AuthenticationSettingsEndpoint and wraps it in a new
 * fetcher through newInstance.
 */
package ir.bratera.bratera.authentication.authentication_settings.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthenticationSettingsFetcher_Factory implements Factory<AuthenticationSettingsFetcher> {
  private final Provider<AuthenticationSettingsEndpoint> endPointProvider;

  public AuthenticationSettingsFetcher_Factory(
      Provider<AuthenticationSettingsEndpoint> endPointProvider) {
    this.endPointProvider = endPointProvider;
  }

  @Override
  public AuthenticationSettingsFetcher get() {
    // The endpoint is fetched on each call rather than at construction, so the provider is asked
    // only when a fetcher is actually requested.
    return newInstance(endPointProvider.get());
  }

  public static AuthenticationSettingsFetcher_Factory create(
      Provider<AuthenticationSettingsEndpoint> endPointProvider) {
    return new AuthenticationSettingsFetcher_Factory(endPointProvider);
  }

  public static AuthenticationSettingsFetcher newInstance(AuthenticationSettingsEndpoint endPoint) {
    return new AuthenticationSettingsFetcher(endPoint);
  }
}
