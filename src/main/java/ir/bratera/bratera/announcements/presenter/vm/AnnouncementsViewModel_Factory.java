/*
 * Creates AnnouncementsViewModel for Dagger in two stages. First the constructor receives the
 * announcements repository and the feature-flags repository, then the error handler declared on
 * the base view model is set as a field. Each get() call asks all three providers again and builds
 * a new view model from their results.
 */
package ir.bratera.bratera.announcements.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.announcements.domain.repo.AnnouncementsRepo;
import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsViewModel_Factory implements Factory<AnnouncementsViewModel> {
  private final Provider<AnnouncementsRepo> repositoryProvider;

  private final Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public AnnouncementsViewModel_Factory(Provider<AnnouncementsRepo> repositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagsRepositoryProvider = featureFlagsRepositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AnnouncementsViewModel get() {
    AnnouncementsViewModel instance = newInstance(repositoryProvider.get(), featureFlagsRepositoryProvider.get());
    // The error handler is not a constructor argument, so it is set after construction through
    // BaseViewModel_MembersInjector. It is therefore not yet assigned while the constructor or
    // initializer blocks run.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AnnouncementsViewModel_Factory create(
      Provider<AnnouncementsRepo> repositoryProvider,
      Provider<FeatureFlagsRepository> featureFlagsRepositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new AnnouncementsViewModel_Factory(repositoryProvider, featureFlagsRepositoryProvider, errorHandlerProvider);
  }

  /**
   * Constructs the view model without the error handler. Code that calls this directly must inject
   * the handler itself, for example through AnnouncementsViewModel_MembersInjector, or the base
   * field stays unset.
   */
  public static AnnouncementsViewModel newInstance(AnnouncementsRepo repository,
      FeatureFlagsRepository featureFlagsRepository) {
    return new AnnouncementsViewModel(repository, featureFlagsRepository);
  }
}
