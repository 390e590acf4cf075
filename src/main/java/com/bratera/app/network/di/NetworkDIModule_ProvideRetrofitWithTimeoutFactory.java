/*
 * Builds the unqualified Retrofit from a NetworkResultCallAdapterFactory and an OkHttpClient, both
 * fetched from providers, by calling NetworkDIModule.provideRetrofitWithTimeout. The metadata
 * marks it Singleton and gives no qualifier, which sets it apart from the NoCallTimeout Retrofit
 * factory that takes the same two inputs.
 */
package com.bratera.app.network.di;

import com.bratera.app.network.adapters.callAdapter.NetworkResultCallAdapterFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkDIModule_ProvideRetrofitWithTimeoutFactory implements Factory<Retrofit> {
  private final NetworkDIModule module;

  private final Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider;

  /**
   * With no qualifier recorded, this provider resolves the plain OkHttpClient, which is the one
   * built by the timeout client factory.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkDIModule_ProvideRetrofitWithTimeoutFactory(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The adapter factory is resolved before the client, matching the module method's parameter
    // order. Each call builds a new Retrofit unless the component caches the Singleton binding.
    return provideRetrofitWithTimeout(module, adapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkDIModule_ProvideRetrofitWithTimeoutFactory create(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkDIModule_ProvideRetrofitWithTimeoutFactory(module, adapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitWithTimeout(NetworkDIModule module,
      NetworkResultCallAdapterFactory adapterFactory, OkHttpClient okHttpClient) {
    // A null Retrofit from the module throws a NullPointerException here rather than reaching API
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitWithTimeout(adapterFactory, okHttpClient));
  }
}
