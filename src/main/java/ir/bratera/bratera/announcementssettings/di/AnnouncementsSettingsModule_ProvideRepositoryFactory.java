/*
 * Exposes AnnouncementsSettingsRepoImp under the AnnouncementsSettingsRepo type. Control runs from
 * get() to the implementation provider, then to
 * AnnouncementsSettingsModule.INSTANCE.provideRepository, then through a null check. Code that
 * asks for the repository interface receives whatever object the module returns for that
 * implementation.
 */
package ir.bratera.bratera.announcementssettings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.announcementssettings.data.repo.AnnouncementsSettingsRepoImp;
import ir.bratera.bratera.announcementssettings.domain.repo.AnnouncementsSettingsRepo;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsModule_ProvideRepositoryFactory implements Factory<AnnouncementsSettingsRepo> {
  /**
   * Supplies the concrete repository. It is read on every get() and never cached here, so any
   * sharing of the repository comes from this provider's scope.
   */
  private final Provider<AnnouncementsSettingsRepoImp> announcementsSettingsRepoImpProvider;

  public AnnouncementsSettingsModule_ProvideRepositoryFactory(
      Provider<AnnouncementsSettingsRepoImp> announcementsSettingsRepoImpProvider) {
    this.announcementsSettingsRepoImpProvider = announcementsSettingsRepoImpProvider;
  }

  @Override
  public AnnouncementsSettingsRepo get() {
    return provideRepository(announcementsSettingsRepoImpProvider.get());
  }

  public static AnnouncementsSettingsModule_ProvideRepositoryFactory create(
      Provider<AnnouncementsSettingsRepoImp> announcementsSettingsRepoImpProvider) {
    return new AnnouncementsSettingsModule_ProvideRepositoryFactory(announcementsSettingsRepoImpProvider);
  }

  public static AnnouncementsSettingsRepo provideRepository(
      AnnouncementsSettingsRepoImp announcementsSettingsRepoImp) {
    // A null return from the module's provideRepository raises NullPointerException here, before
    // the null could reach a view model.
    return Preconditions.checkNotNullFromProvides(AnnouncementsSettingsModule.INSTANCE.provideRepository(announcementsSettingsRepoImp));
  }
}
