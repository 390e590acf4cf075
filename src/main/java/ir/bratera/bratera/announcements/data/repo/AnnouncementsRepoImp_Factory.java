/*
 * Builds AnnouncementsRepoImp for Dagger: get() pulls an AnnouncementsDataSource from the stored
 * provider on every call and hands it to newInstance, which runs the constructor. create wraps a
 * provider for the component graph, while newInstance lets code that already holds a data source
 * build the repository without a provider.
 */
package ir.bratera.bratera.announcements.data.repo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.announcements.data.remote.api.AnnouncementsDataSource;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsRepoImp_Factory implements Factory<AnnouncementsRepoImp> {
  private final Provider<AnnouncementsDataSource> dataSourceProvider;

  public AnnouncementsRepoImp_Factory(Provider<AnnouncementsDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public AnnouncementsRepoImp get() {
    return newInstance(dataSourceProvider.get());
  }

  public static AnnouncementsRepoImp_Factory create(
      Provider<AnnouncementsDataSource> dataSourceProvider) {
    return new AnnouncementsRepoImp_Factory(dataSourceProvider);
  }

  public static AnnouncementsRepoImp newInstance(AnnouncementsDataSource dataSource) {
    return new AnnouncementsRepoImp(dataSource);
  }
}
