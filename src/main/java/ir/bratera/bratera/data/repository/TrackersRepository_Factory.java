/*
 * Dagger factory that builds a TrackersRepository from the UserRepository its provider yields.
 * Each get reads the provider and constructs a new repository through newInstance. Any reuse of
 * instances is decided by whatever wraps this factory.
 */
package ir.bratera.bratera.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.bratera.bratera.user.UserRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackersRepository_Factory implements Factory<TrackersRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  public TrackersRepository_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public TrackersRepository get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static TrackersRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new TrackersRepository_Factory(userRepositoryProvider);
  }

  public static TrackersRepository newInstance(UserRepository userRepository) {
    return new TrackersRepository(userRepository);
  }
}
