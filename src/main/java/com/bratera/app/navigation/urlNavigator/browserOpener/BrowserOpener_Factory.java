/*
 * Builds BrowserOpener objects from an Android Context and an AuthTokenStore, each taken from its
 * own provider when get() runs. The qualifier metadata records that the injected context is Hilt's
 * application context rather than an activity context.
 */
package com.bratera.app.navigation.urlNavigator.browserOpener;

import android.content.Context;

import com.bratera.app.network.auth.store.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BrowserOpener_Factory implements Factory<BrowserOpener> {
  /**
   * Yields the application context, per the recorded qualifier, so the opener is not tied to a
   * single screen's lifetime.
   */
  private final Provider<Context> contextProvider;

  /**
   * Source of the auth token store passed unchanged into each new opener.
   */
  private final Provider<AuthTokenStore> tokenStoreProvider;

  public BrowserOpener_Factory(Provider<Context> contextProvider,
      Provider<AuthTokenStore> tokenStoreProvider) {
    this.contextProvider = contextProvider;
    this.tokenStoreProvider = tokenStoreProvider;
  }

  @Override
  public BrowserOpener get() {
    // Context is fetched before the token store, matching the constructor's parameter order;
    // nothing is cached, so every call makes a new opener.
    return newInstance(contextProvider.get(), tokenStoreProvider.get());
  }

  public static BrowserOpener_Factory create(Provider<Context> contextProvider,
      Provider<AuthTokenStore> tokenStoreProvider) {
    return new BrowserOpener_Factory(contextProvider, tokenStoreProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static BrowserOpener newInstance(Context context, AuthTokenStore tokenStore) {
    return new BrowserOpener(context, tokenStore);
  }
}
