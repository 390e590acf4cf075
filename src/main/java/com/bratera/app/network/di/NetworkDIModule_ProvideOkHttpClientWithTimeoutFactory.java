/*
 * Turns the OkHttpClient.Builder from its provider into the unqualified OkHttpClient by calling
 * NetworkDIModule.provideOkHttpClientWithTimeout. It carries no qualifier, unlike the
 * NoCallTimeout client factory that takes the same kind of builder, so plain OkHttpClient
 * dependencies receive this client. A null result throws a NullPointerException.
 */
package com.bratera.app.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory implements Factory<OkHttpClient> {
  private final NetworkDIModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory(NetworkDIModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder comes from the provider at call time, so any settings the module method applies
    // to it happen here, once per get().
    return provideOkHttpClientWithTimeout(module, builderProvider.get());
  }

  public static NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory create(
      NetworkDIModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkDIModule_ProvideOkHttpClientWithTimeoutFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClientWithTimeout(NetworkDIModule module,
      OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientWithTimeout(builder));
  }
}
