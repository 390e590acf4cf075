/*
 * Assembles AnnouncementsSettingsDataSource from three collaborators: the settings API service, a
 * mapper for the get-settings response and a mapper for set-item requests. get() resolves each
 * provider in constructor order and passes the results to newInstance. create wraps the providers
 * for the component graph, and newInstance serves callers that already hold the three objects.
 */
package ir.bratera.bratera.announcementssettings.data.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.announcementssettings.data.remote.map.GetAnnouncementsSettingsResponseMapper;
import ir.bratera.bratera.announcementssettings.data.remote.map.SetAnnouncementsSettingsItemRequestMapper;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsDataSource_Factory implements Factory<AnnouncementsSettingsDataSource> {
  /**
   * Resolved on every get() call. Whether the same service instance comes back depends on how the
   * binding behind this provider is scoped.
   */
  private final Provider<AnnouncementsSettingsApiService> endpointProvider;

  private final Provider<GetAnnouncementsSettingsResponseMapper> getAnnouncementsSettingsResponseMapperProvider;

  private final Provider<SetAnnouncementsSettingsItemRequestMapper> setAnnouncementsSettingsItemRequestMapperProvider;

  public AnnouncementsSettingsDataSource_Factory(
      Provider<AnnouncementsSettingsApiService> endpointProvider,
      Provider<GetAnnouncementsSettingsResponseMapper> getAnnouncementsSettingsResponseMapperProvider,
      Provider<SetAnnouncementsSettingsItemRequestMapper> setAnnouncementsSettingsItemRequestMapperProvider) {
    this.endpointProvider = endpointProvider;
    this.getAnnouncementsSettingsResponseMapperProvider = getAnnouncementsSettingsResponseMapperProvider;
    this.setAnnouncementsSettingsItemRequestMapperProvider = setAnnouncementsSettingsItemRequestMapperProvider;
  }

  @Override
  public AnnouncementsSettingsDataSource get() {
    // Argument order follows the AnnouncementsSettingsDataSource constructor: endpoint, then the
    // response mapper, then the request mapper. The two mapper types differ, so swapping them
    // would not compile.
    return newInstance(endpointProvider.get(), getAnnouncementsSettingsResponseMapperProvider.get(), setAnnouncementsSettingsItemRequestMapperProvider.get());
  }

  public static AnnouncementsSettingsDataSource_Factory create(
      Provider<AnnouncementsSettingsApiService> endpointProvider,
      Provider<GetAnnouncementsSettingsResponseMapper> getAnnouncementsSettingsResponseMapperProvider,
      Provider<SetAnnouncementsSettingsItemRequestMapper> setAnnouncementsSettingsItemRequestMapperProvider) {
    return new AnnouncementsSettingsDataSource_Factory(endpointProvider, getAnnouncementsSettingsResponseMapperProvider, setAnnouncementsSettingsItemRequestMapperProvider);
  }

  public static AnnouncementsSettingsDataSource newInstance(
      AnnouncementsSettingsApiService endpoint,
      GetAnnouncementsSettingsResponseMapper getAnnouncementsSettingsResponseMapper,
      SetAnnouncementsSettingsItemRequestMapper setAnnouncementsSettingsItemRequestMapper) {
    // Unlike the module factories that wrap results in checkNotNullFromProvides, nothing is
    // checked here, so values from the providers pass straight into the constructor.
    return new AnnouncementsSettingsDataSource(endpoint, getAnnouncementsSettingsResponseMapper, setAnnouncementsSettingsItemRequestMapper);
  }
}
