/*
 * Exposes FollowerListRepositoryImpl as the FollowerListRepository interface through
 * provideRepository on the FollowerListModule instance. Its types line up with
 * FollowerListRepositoryImpl_Factory and the data source factory into a chain: a repository
 * request needs the implementation, which in turn needs a FollowerListDataSource.
 */
package ir.bratera.bratera.followerlist.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.followerlist.data.repository.FollowerListRepository;
import ir.bratera.bratera.followerlist.data.repository.FollowerListRepositoryImpl;

import javax.inject.Provider;

@DaggerGenerated
public final class FollowerListModule_ProvideRepositoryFactory implements Factory<FollowerListRepository> {
  /**
   * Supplies the concrete implementation; only the interface type leaves this factory.
   */
  private final Provider<FollowerListRepositoryImpl> repositoryProvider;

  public FollowerListModule_ProvideRepositoryFactory(
      Provider<FollowerListRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowerListRepository get() {
    return provideRepository(repositoryProvider.get());
  }

  public static FollowerListModule_ProvideRepositoryFactory create(
      Provider<FollowerListRepositoryImpl> repositoryProvider) {
    return new FollowerListModule_ProvideRepositoryFactory(repositoryProvider);
  }

  public static FollowerListRepository provideRepository(
      FollowerListRepositoryImpl repository) {
    // The returned repository is checked for null before Dagger hands it out.
    return Preconditions.checkNotNullFromProvides(FollowerListModule.INSTANCE.provideRepository(repository));
  }
}
