/*
 * Supplies a ConnectivityManager by giving NetworkUtilsModule.provideConnectivityManager a Context
 * from the provider. The ApplicationContext qualifier in the metadata marks that context as the
 * application-wide one. The Singleton scope marks the manager as meant to be created once, though
 * get() itself calls the module on every call. A null result from the module throws a
 * NullPointerException.
 */
package com.bratera.app.network.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkUtilsModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetworkUtilsModule module;

  /**
   * Read only in get(), so the context is obtained at the moment a manager is requested.
   */
  private final Provider<Context> contextProvider;

  public NetworkUtilsModule_ProvideConnectivityManagerFactory(NetworkUtilsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static NetworkUtilsModule_ProvideConnectivityManagerFactory create(
      NetworkUtilsModule module, Provider<Context> contextProvider) {
    return new NetworkUtilsModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(NetworkUtilsModule module,
      Context context) {
    // How the manager is obtained from the context is left to the module. This method only
    // forwards the call and rejects a null result.
    return Preconditions.checkNotNullFromProvides(module.provideConnectivityManager(context));
  }
}
