/*
 * Builds an AuthTokenStoreImpl around SharedPreferences drawn from a provider. Each get() fetches
 * the preferences and passes them to newInstance, with no caching at this level. The
 * AuthSharedPrefs qualifier in the metadata marks the preferences this store expects.
 */
package com.bratera.app.network.auth.store;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.network.di.AuthSharedPrefs")
@DaggerGenerated
public final class AuthTokenStoreImpl_Factory implements Factory<AuthTokenStoreImpl> {
  /**
   * Nothing is read from the provider until get() runs, so the preferences are not created before
   * a store is actually requested.
   */
  private final Provider<SharedPreferences> sharedPrefsProvider;

  public AuthTokenStoreImpl_Factory(Provider<SharedPreferences> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public AuthTokenStoreImpl get() {
    return newInstance(sharedPrefsProvider.get());
  }

  public static AuthTokenStoreImpl_Factory create(
      Provider<SharedPreferences> sharedPrefsProvider) {
    return new AuthTokenStoreImpl_Factory(sharedPrefsProvider);
  }

  public static AuthTokenStoreImpl newInstance(SharedPreferences sharedPrefs) {
    return new AuthTokenStoreImpl(sharedPrefs);
  }
}
