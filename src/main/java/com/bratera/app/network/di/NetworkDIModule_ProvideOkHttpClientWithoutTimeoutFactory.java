/*
 * Produces the OkHttpClient bound under the NoCallTimeout qualifier by passing the builder from
 * its provider to NetworkDIModule.provideOkHttpClientWithoutTimeout. The qualifier is the only
 * thing in the metadata that separates this binding from the plain OkHttpClient, since both have
 * the same type and the same kind of input. Its scope entry is empty, so no reuse is requested. A
 * null result throws a NullPointerException.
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
@QualifierMetadata("com.bratera.app.network.di.NoCallTimeout")
@DaggerGenerated
public final class NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory implements Factory<OkHttpClient> {
  private final NetworkDIModule module;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory(NetworkDIModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClientWithoutTimeout(module, builderProvider.get());
  }

  public static NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory create(
      NetworkDIModule module, Provider<OkHttpClient.Builder> builderProvider) {
    return new NetworkDIModule_ProvideOkHttpClientWithoutTimeoutFactory(module, builderProvider);
  }

  public static OkHttpClient provideOkHttpClientWithoutTimeout(NetworkDIModule module,
      OkHttpClient.Builder builder) {
    // Any client configuration happens inside the module method. This factory only forwards the
    // builder and checks that the returned client is not null.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClientWithoutTimeout(builder));
  }
}
