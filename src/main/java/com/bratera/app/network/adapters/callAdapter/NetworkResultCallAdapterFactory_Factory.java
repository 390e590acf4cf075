/*
 * Supplies NetworkResultCallAdapterFactory instances, each built around an HttpExceptionStore
 * pulled from a provider at the moment get() runs. No scope is recorded, so every call makes a new
 * adapter factory, though several may share one store if the provider reuses it.
 */
package com.bratera.app.network.adapters.callAdapter;

import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkResultCallAdapterFactory_Factory implements Factory<NetworkResultCallAdapterFactory> {
  /**
   * Only dependency of the adapter factory; it is read per get(), never at construction.
   */
  private final Provider<HttpExceptionStore> exceptionStoreProvider;

  public NetworkResultCallAdapterFactory_Factory(
      Provider<HttpExceptionStore> exceptionStoreProvider) {
    this.exceptionStoreProvider = exceptionStoreProvider;
  }

  @Override
  public NetworkResultCallAdapterFactory get() {
    // A fresh adapter factory per call, so repeated injections do not share adapter instances
    // through this class.
    return newInstance(exceptionStoreProvider.get());
  }

  public static NetworkResultCallAdapterFactory_Factory create(
      Provider<HttpExceptionStore> exceptionStoreProvider) {
    return new NetworkResultCallAdapterFactory_Factory(exceptionStoreProvider);
  }

  /**
   * Static path for callers that already hold an HttpExceptionStore and need no provider.
   */
  public static NetworkResultCallAdapterFactory newInstance(HttpExceptionStore exceptionStore) {
    return new NetworkResultCallAdapterFactory(exceptionStore);
  }
}
