/*
 * Obtains an HttpLoggingInterceptor from NetworkDIModule, which takes no other dependency, so the
 * factory holds only the module. Each get() calls the module again, and a null result throws a
 * NullPointerException. The interceptor produced here is one of the five inputs that the OkHttp
 * builder factory combines.
 */
package com.bratera.app.network.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkDIModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final NetworkDIModule module;

  public NetworkDIModule_ProvideHttpLoggingInterceptorFactory(NetworkDIModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor(module);
  }

  public static NetworkDIModule_ProvideHttpLoggingInterceptorFactory create(
      NetworkDIModule module) {
    return new NetworkDIModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor(NetworkDIModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideHttpLoggingInterceptor());
  }
}
