/*
 * Builds FollowerListViewModel objects by taking a FollowerListRepository from its Provider and
 * passing it to the view model constructor.
 */
package ir.bratera.bratera.followerlist.data.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.followerlist.data.repository.FollowerListRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowerListViewModel_Factory implements Factory<FollowerListViewModel> {
  private final Provider<FollowerListRepository> repositoryProvider;

  public FollowerListViewModel_Factory(Provider<FollowerListRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowerListViewModel get() {
    // Each get constructs a fresh view model, and this factory keeps no instance between calls, so
    // any reuse must come from whoever holds the result.
    return newInstance(repositoryProvider.get());
  }

  public static FollowerListViewModel_Factory create(
      Provider<FollowerListRepository> repositoryProvider) {
    return new FollowerListViewModel_Factory(repositoryProvider);
  }

  public static FollowerListViewModel newInstance(FollowerListRepository repository) {
    return new FollowerListViewModel(repository);
  }
}
