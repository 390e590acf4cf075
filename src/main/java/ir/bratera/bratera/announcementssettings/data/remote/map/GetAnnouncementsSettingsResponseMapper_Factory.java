/*
 * Supplies GetAnnouncementsSettingsResponseMapper objects to Dagger. get() delegates to
 * newInstance(), which builds a new mapper on every call. create() always returns one shared
 * factory, because the factory holds no state.
 */
package ir.bratera.bratera.announcementssettings.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class GetAnnouncementsSettingsResponseMapper_Factory implements Factory<GetAnnouncementsSettingsResponseMapper> {
  @Override
  public GetAnnouncementsSettingsResponseMapper get() {
    return newInstance();
  }

  public static GetAnnouncementsSettingsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAnnouncementsSettingsResponseMapper newInstance() {
    return new GetAnnouncementsSettingsResponseMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE, and
   * JVM class initialization runs that setup exactly once.
   */
  private static final class InstanceHolder {
    private static final GetAnnouncementsSettingsResponseMapper_Factory INSTANCE = new GetAnnouncementsSettingsResponseMapper_Factory();
  }
}
