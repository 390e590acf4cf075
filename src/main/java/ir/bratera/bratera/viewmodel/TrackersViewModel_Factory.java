/*
 * Builds TrackersViewModel instances from a user session repository provider and a trackers
 * repository provider. get pulls one value from each provider per call and hands both to
 * newInstance, which calls the constructor. create only wraps the two providers.
 */
package ir.bratera.bratera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.repository.TrackersRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class TrackersViewModel_Factory implements Factory<TrackersViewModel> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<TrackersRepository> trackersRepositoryProvider;

  public TrackersViewModel_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackersRepository> trackersRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.trackersRepositoryProvider = trackersRepositoryProvider;
  }

  @Override
  public TrackersViewModel get() {
    // Builds a fresh view model on every call. The session repository is resolved before the
    // trackers repository.
    return newInstance(userSessionRepositoryProvider.get(), trackersRepositoryProvider.get());
  }

  public static TrackersViewModel_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<TrackersRepository> trackersRepositoryProvider) {
    return new TrackersViewModel_Factory(userSessionRepositoryProvider, trackersRepositoryProvider);
  }

  /**
   * The argument order mirrors TrackersViewModel's constructor. It can be called directly when
   * both repositories are already at hand, with no providers involved.
   */
  public static TrackersViewModel newInstance(UserSessionRepository userSessionRepository,
      TrackersRepository trackersRepository) {
    return new TrackersViewModel(userSessionRepository, trackersRepository);
  }
}
