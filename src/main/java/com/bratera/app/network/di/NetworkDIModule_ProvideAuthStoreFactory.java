/*
 * Produces the AuthTokenStore binding by handing SharedPreferences from the provider to
 * NetworkDIModule.provideAuthStore. This binding yields the interface type that
 * AuthTokenInterceptor_Factory consumes. AuthTokenStoreImpl_Factory builds the concrete class, and
 * the module method decides how preferences become a store. A null from the module is rejected
 * with a NullPointerException.
 */
package com.bratera.app.network.di;

import android.content.SharedPreferences;

import com.bratera.app.network.auth.store.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.network.di.AuthSharedPrefs")
@DaggerGenerated
public final class NetworkDIModule_ProvideAuthStoreFactory implements Factory<AuthTokenStore> {
  private final NetworkDIModule module;

  private final Provider<SharedPreferences> prefsProvider;

  public NetworkDIModule_ProvideAuthStoreFactory(NetworkDIModule module,
      Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthTokenStore get() {
    // The preferences are fetched fresh from the provider on each call before the module runs.
    return provideAuthStore(module, prefsProvider.get());
  }

  public static NetworkDIModule_ProvideAuthStoreFactory create(NetworkDIModule module,
      Provider<SharedPreferences> prefsProvider) {
    return new NetworkDIModule_ProvideAuthStoreFactory(module, prefsProvider);
  }

  public static AuthTokenStore provideAuthStore(NetworkDIModule module, SharedPreferences prefs) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthStore(prefs));
  }
}
