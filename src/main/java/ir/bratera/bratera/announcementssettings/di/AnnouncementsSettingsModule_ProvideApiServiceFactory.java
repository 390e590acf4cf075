/*
 * Supplies AnnouncementsSettingsApiService by passing a Retrofit object from retrofitProvider to
 * AnnouncementsSettingsModule.INSTANCE.provideApiService. get() fetches the Retrofit only when a
 * service is requested. The static provideApiService lets a caller that already holds a Retrofit
 * skip the provider.
 */
package ir.bratera.bratera.announcementssettings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.announcementssettings.data.remote.api.AnnouncementsSettingsApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AnnouncementsSettingsModule_ProvideApiServiceFactory implements Factory<AnnouncementsSettingsApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AnnouncementsSettingsModule_ProvideApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnnouncementsSettingsApiService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static AnnouncementsSettingsModule_ProvideApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AnnouncementsSettingsModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * missing service fails here instead of at its first use.
   */
  public static AnnouncementsSettingsApiService provideApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AnnouncementsSettingsModule.INSTANCE.provideApiService(retrofit));
  }
}
