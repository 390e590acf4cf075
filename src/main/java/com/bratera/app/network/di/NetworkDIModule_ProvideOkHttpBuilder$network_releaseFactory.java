/*
 * Assembles the OkHttpClient.Builder by collecting five interceptors from their providers and
 * passing them to NetworkDIModule.provideOkHttpBuilder$network_release. The six fields are set
 * once in the constructor and never change. The Singleton scope in the metadata marks the builder
 * as meant to be created once per component. Both the timeout and no-timeout client factories take
 * a builder of this type as their only input.
 */
package com.bratera.app.network.di;

import com.bratera.app.network.auth.AuthTokenInterceptor;
import com.bratera.app.network.interceptor.ClientInfoHeaderInterceptor;
import com.bratera.app.network.interceptor.CreationTagsHeaderInterceptor;
import com.bratera.app.network.interceptor.UserAgentHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory implements Factory<OkHttpClient.Builder> {
  /**
   * The module whose method configures the builder. Which interceptors are added, and in what
   * order on the client, is decided there, not in this factory.
   */
  private final NetworkDIModule module;

  /**
   * Resolves to the interceptor built by AuthTokenInterceptor_Factory, which in turn needs an
   * AuthTokenStore.
   */
  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider;

  private final Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider;

  /**
   * Resolves to the interceptor produced by the HttpLoggingInterceptor factory.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider;

  public NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory(NetworkDIModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider,
      Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider) {
    this.module = module;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.clientInfoHeaderInterceptorProvider = clientInfoHeaderInterceptorProvider;
    this.userAgentHeaderInterceptorProvider = userAgentHeaderInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.creationTagsHeaderInterceptorProvider = creationTagsHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // All five providers are called on every get(), even if the module ignores one of them, and a
    // failure in any provider surfaces before the module method runs. The parameter types all
    // differ, so passing the arguments in the wrong order would not compile.
    return provideOkHttpBuilder$network_release(module, authTokenInterceptorProvider.get(), clientInfoHeaderInterceptorProvider.get(), userAgentHeaderInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), creationTagsHeaderInterceptorProvider.get());
  }

  public static NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory create(
      NetworkDIModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<ClientInfoHeaderInterceptor> clientInfoHeaderInterceptorProvider,
      Provider<UserAgentHeaderInterceptor> userAgentHeaderInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<CreationTagsHeaderInterceptor> creationTagsHeaderInterceptorProvider) {
    return new NetworkDIModule_ProvideOkHttpBuilder$network_releaseFactory(module, authTokenInterceptorProvider, clientInfoHeaderInterceptorProvider, userAgentHeaderInterceptorProvider, httpLoggingInterceptorProvider, creationTagsHeaderInterceptorProvider);
  }

  /**
   * Used by get() and by callers that already hold the five interceptors. It throws a
   * NullPointerException if the module returns a null builder.
   */
  public static OkHttpClient.Builder provideOkHttpBuilder$network_release(NetworkDIModule module,
      AuthTokenInterceptor authTokenInterceptor,
      ClientInfoHeaderInterceptor clientInfoHeaderInterceptor,
      UserAgentHeaderInterceptor userAgentHeaderInterceptor,
      HttpLoggingInterceptor httpLoggingInterceptor,
      CreationTagsHeaderInterceptor creationTagsHeaderInterceptor) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpBuilder$network_release(authTokenInterceptor, clientInfoHeaderInterceptor, userAgentHeaderInterceptor, httpLoggingInterceptor, creationTagsHeaderInterceptor));
  }
}
