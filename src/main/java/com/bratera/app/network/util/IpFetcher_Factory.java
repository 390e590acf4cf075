/*
 * Builds IpFetcher objects from a Context and an OkHttpClient. The factory keeps the two providers
 * it is given; each get() pulls one value from each and passes them to newInstance(), which calls
 * the IpFetcher constructor.
 */
package com.bratera.app.network.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class IpFetcher_Factory implements Factory<IpFetcher> {
  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public IpFetcher_Factory(Provider<Context> contextProvider,
                           Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public IpFetcher get() {
    // Both providers are queried on every call, context first, then client, by Java's
    // left-to-right argument order; no result is cached.
    return newInstance(contextProvider.get(), okHttpClientProvider.get());
  }

  /**
   * Unlike the no-argument factories, each create() call allocates a new factory.
   */
  public static IpFetcher_Factory create(Provider<Context> contextProvider,
                                         Provider<OkHttpClient> okHttpClientProvider) {
    return new IpFetcher_Factory(contextProvider, okHttpClientProvider);
  }

  public static IpFetcher newInstance(Context context, OkHttpClient okHttpClient) {
    return new IpFetcher(context, okHttpClient);
  }
}
