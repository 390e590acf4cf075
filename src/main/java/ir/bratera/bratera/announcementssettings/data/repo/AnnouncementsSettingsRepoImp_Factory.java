/*
 * Builds AnnouncementsSettingsRepoImp for Dagger from a provider of its data source. Each get()
 * asks dataSourceProvider for a data source and passes it to newInstance(). Whether repositories
 * or data sources are shared therefore depends on how that provider is scoped, not on this
 * factory.
 */
package ir.bratera.bratera.announcementssettings.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.announcementssettings.data.remote.api.AnnouncementsSettingsDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsRepoImp_Factory implements Factory<AnnouncementsSettingsRepoImp> {
  private final Provider<AnnouncementsSettingsDataSource> dataSourceProvider;

  public AnnouncementsSettingsRepoImp_Factory(
      Provider<AnnouncementsSettingsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnnouncementsSettingsRepoImp get() {
    return newInstance(dataSourceProvider.get());
  }

  /**
   * create() returns a new factory on each call, unlike the stateless mapper factories, because
   * each factory must hold its own provider.
   */
  public static AnnouncementsSettingsRepoImp_Factory create(
      Provider<AnnouncementsSettingsDataSource> dataSourceProvider) {
    return new AnnouncementsSettingsRepoImp_Factory(dataSourceProvider);
  }

  public static AnnouncementsSettingsRepoImp newInstance(
      AnnouncementsSettingsDataSource dataSource) {
    return new AnnouncementsSettingsRepoImp(dataSource);
  }
}
