/*
 * Dagger factory for TrackersViewModel and its one TrackersRepository dependency. create stores
 * the provider, and get resolves it and passes it to newInstance, which calls the constructor.
 */
package ir.bratera.bratera.tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.data.repository.TrackersRepository;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty because the repository dependency carries no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrackersViewModel_Factory implements Factory<TrackersViewModel> {
  private final Provider<TrackersRepository> trackersRepositoryProvider;

  public TrackersViewModel_Factory(Provider<TrackersRepository> trackersRepositoryProvider) {
    this.trackersRepositoryProvider = trackersRepositoryProvider;
  }

  @Override
  public TrackersViewModel get() {
    return newInstance(trackersRepositoryProvider.get());
  }

  public static TrackersViewModel_Factory create(
      Provider<TrackersRepository> trackersRepositoryProvider) {
    return new TrackersViewModel_Factory(trackersRepositoryProvider);
  }

  /**
   * Usable directly with an already resolved repository, bypassing the provider.
   */
  public static TrackersViewModel newInstance(TrackersRepository trackersRepository) {
    return new TrackersViewModel(trackersRepository);
  }
}
