/*
 * Supplies the FollowerListApiService to Dagger from a Retrofit instance. get asks its provider
 * for Retrofit and passes it to provideRetrofitService on the FollowerListModule instance.
 */
package ir.bratera.bratera.followerlist.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.followerlist.data.remote.FollowerListApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class FollowerListModule_ProvideRetrofitServiceFactory implements Factory<FollowerListApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FollowerListModule_ProvideRetrofitServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowerListApiService get() {
    // A Retrofit instance is requested on each call, and the module method runs each time.
    return provideRetrofitService(retrofitProvider.get());
  }

  public static FollowerListModule_ProvideRetrofitServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FollowerListModule_ProvideRetrofitServiceFactory(retrofitProvider);
  }

  public static FollowerListApiService provideRetrofitService(Retrofit retrofit) {
    // The service comes from the module's own use of Retrofit; this method adds only the null
    // check, which throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(FollowerListModule.INSTANCE.provideRetrofitService(retrofit));
  }
}
