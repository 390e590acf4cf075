/*
 * Gives Dagger SetAnnouncementsSettingsItemRequestMapper objects. The mapper has no dependencies,
 * so get() and newInstance() just call its no-argument constructor and return a new mapper each
 * time.
 */
package ir.bratera.bratera.announcementssettings.data.remote.map;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class SetAnnouncementsSettingsItemRequestMapper_Factory implements Factory<SetAnnouncementsSettingsItemRequestMapper> {
  @Override
  public SetAnnouncementsSettingsItemRequestMapper get() {
    return newInstance();
  }

  public static SetAnnouncementsSettingsItemRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetAnnouncementsSettingsItemRequestMapper newInstance() {
    return new SetAnnouncementsSettingsItemRequestMapper();
  }

  /**
   * Lazy holder: INSTANCE is created when create() first touches this class, so every caller of
   * create() shares one stateless factory.
   */
  private static final class InstanceHolder {
    private static final SetAnnouncementsSettingsItemRequestMapper_Factory INSTANCE = new SetAnnouncementsSettingsItemRequestMapper_Factory();
  }
}
