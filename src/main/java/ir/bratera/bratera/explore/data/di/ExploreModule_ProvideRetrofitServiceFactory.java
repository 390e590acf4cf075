/*
 * Dagger factory that builds an ExploreRetrofitService from a Retrofit instance. get() takes the
 * Retrofit from its provider and passes it to ExploreModule's provideRetrofitService, so the
 * service uses whatever configuration that Retrofit carries.
 */
package ir.bratera.bratera.explore.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.explore.data.remote.ExploreRetrofitService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class ExploreModule_ProvideRetrofitServiceFactory implements Factory<ExploreRetrofitService> {
  private final Provider<Retrofit> retrofitProvider;

  public ExploreModule_ProvideRetrofitServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExploreRetrofitService get() {
    return provideRetrofitService(retrofitProvider.get());
  }

  public static ExploreModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ExploreModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static ExploreRetrofitService provideRetrofitService(Retrofit retrofit) {
    // A null service returned by the module throws NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(ExploreModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
