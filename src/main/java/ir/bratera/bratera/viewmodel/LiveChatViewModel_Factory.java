/*
 * Builds LiveChatViewModel instances for Dagger. The factory holds two providers. Each get() call
 * takes one UserSessionRepository and one FeatureFlagsRepository from them and hands both to
 * newInstance, which runs the constructor. create wraps the given providers in a new factory, and
 * callers that already hold both repositories can call newInstance directly.
 */
package ir.bratera.bratera.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;
import ir.bratera.bratera.usersession.UserSessionRepository;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveChatViewModel_Factory implements Factory<LiveChatViewModel> {
  private final Provider<UserSessionRepository> sessionRepositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  public LiveChatViewModel_Factory(Provider<UserSessionRepository> sessionRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
  }

  @Override
  public LiveChatViewModel get() {
    // The providers are asked on every get() and not at construction. Each view model is therefore
    // built from whatever the providers return at that call.
    return newInstance(sessionRepositoryProvider.get(), featureFlagsRepositoryProvider.get());
  }

  public static LiveChatViewModel_Factory create(
      Provider<UserSessionRepository> sessionRepositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider) {
    return new LiveChatViewModel_Factory(sessionRepositoryProvider, featureFlagsRepositoryProvider);
  }

  public static LiveChatViewModel newInstance(UserSessionRepository sessionRepository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new LiveChatViewModel(sessionRepository, featureFlagsRepository);
  }
}
