/*
 * Binds the AnnouncementsRepo interface to a concrete repository. get() obtains an
 * AnnouncementsRepoImp from its provider and routes it through
 * AnnouncementsModule.INSTANCE.provideRepository, so anything that asks for AnnouncementsRepo
 * receives whatever that module method returns for the implementation.
 */
package ir.bratera.bratera.announcements.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.announcements.data.repo.AnnouncementsRepoImp;
import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsModule_ProvideRepositoryFactory implements Factory<AnnouncementsRepo> {
  private final Provider<AnnouncementsRepoImp> announcementsRepoImpProvider;

  public AnnouncementsModule_ProvideRepositoryFactory(
      Provider<AnnouncementsRepoImp> announcementsRepoImpProvider) {
    this.announcementsRepoImpProvider = announcementsRepoImpProvider;
  }

  @Override
  public AnnouncementsRepo get() {
    return provideRepository(announcementsRepoImpProvider.get());
  }

  public static AnnouncementsModule_ProvideRepositoryFactory create(
      Provider<AnnouncementsRepoImp> announcementsRepoImpProvider) {
    return new AnnouncementsModule_ProvideRepositoryFactory(announcementsRepoImpProvider);
  }

  public static AnnouncementsRepo provideRepository(AnnouncementsRepoImp announcementsRepoImp) {
    // The module method receives an already built implementation, and a null return from it throws
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AnnouncementsModule.INSTANCE.provideRepository(announcementsRepoImp));
  }
}
