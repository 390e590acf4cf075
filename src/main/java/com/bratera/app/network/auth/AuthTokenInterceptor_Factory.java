/*
 * Builds an AuthTokenInterceptor around an AuthTokenStore taken from a provider. Nothing is cached
 * here: each get() asks the provider for a store and passes it to newInstance, so each call yields
 * a new interceptor. Use create to wrap a provider, or newInstance when a store is already at
 * hand.
 */
package com.bratera.app.network.auth;

import com.bratera.app.network.auth.store.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  /**
   * Typed as the AuthTokenStore interface, so the interceptor receives whatever store the
   * component binds for that type.
   */
  private final Provider<AuthTokenStore> authTokenStoreImplProvider;

  public AuthTokenInterceptor_Factory(Provider<AuthTokenStore> authTokenStoreImplProvider) {
    this.authTokenStoreImplProvider = authTokenStoreImplProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    return newInstance(authTokenStoreImplProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(
      Provider<AuthTokenStore> authTokenStoreImplProvider) {
    return new AuthTokenInterceptor_Factory(authTokenStoreImplProvider);
  }

  public static AuthTokenInterceptor newInstance(AuthTokenStore authTokenStoreImpl) {
    return new AuthTokenInterceptor(authTokenStoreImpl);
  }
}
