/*
 * Supplies AnnouncementsApiService to Dagger by delegating to the shared
 * AnnouncementsModule.INSTANCE. get() resolves a Retrofit from its provider and passes it to
 * provideApiService, so a Retrofit binding must be reachable from the component that uses this
 * factory.
 */
package ir.bratera.bratera.announcements.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AnnouncementsModule_ProvideApiServiceFactory implements Factory<AnnouncementsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementsModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AnnouncementsModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnnouncementsModule_ProvideApiServiceFactory(retrofitProvider);
  }

  public static AnnouncementsApiService provideApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service fails at injection time and not at its first use.
    return Preconditions.checkNotNullFromProvides(AnnouncementsModule.INSTANCE.provideApiService(retrofit));
  }
}
