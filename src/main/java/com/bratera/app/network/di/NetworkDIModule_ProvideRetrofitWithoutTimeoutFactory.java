/*
 * Builds the Retrofit bound under NoCallTimeout by passing a NetworkResultCallAdapterFactory and
 * an OkHttpClient from their providers to NetworkDIModule.provideRetrofitWithoutTimeout. It is
 * scoped Singleton like the plain Retrofit. The NoCallTimeout qualifier in the metadata is what
 * tells the two apart, since both return Retrofit from identical input types.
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
@QualifierMetadata("com.bratera.app.network.di.NoCallTimeout")
@DaggerGenerated
public final class NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory implements Factory<Retrofit> {
  private final NetworkDIModule module;

  private final Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider;

  /**
   * Both client bindings share the type OkHttpClient, so which client arrives here depends on the
   * qualifier the component applies to this provider, not on the field's type.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are resolved on each call, adapter factory first, before the module builds
    // the Retrofit.
    return provideRetrofitWithoutTimeout(module, adapterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory create(NetworkDIModule module,
      Provider<NetworkResultCallAdapterFactory> adapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkDIModule_ProvideRetrofitWithoutTimeoutFactory(module, adapterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit provideRetrofitWithoutTimeout(NetworkDIModule module,
      NetworkResultCallAdapterFactory adapterFactory, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRetrofitWithoutTimeout(adapterFactory, okHttpClient));
  }
}
