/*
 * Creates AnnouncementsSettingsViewModel in two steps. First the constructor receives the
 * repository, then the error handler is set through BaseViewModel_MembersInjector. Both values
 * come from providers that are read on each get(), so every call yields a new view model.
 * newInstance() alone performs only the first step.
 */
package ir.bratera.bratera.announcementssettings.presenter.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.announcementssettings.domain.repo.AnnouncementsSettingsRepo;
import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsViewModel_Factory implements Factory<AnnouncementsSettingsViewModel> {
  private final Provider<AnnouncementsSettingsRepo> repositoryProvider;

  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public AnnouncementsSettingsViewModel_Factory(
      Provider<AnnouncementsSettingsRepo> repositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AnnouncementsSettingsViewModel get() {
    // Constructor injection has to come first, because member injection needs an existing instance
    // to write into.
    AnnouncementsSettingsViewModel instance = newInstance(repositoryProvider.get());
    // Without this call, the returned view model would not receive the error handler.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  public static AnnouncementsSettingsViewModel_Factory create(
      Provider<AnnouncementsSettingsRepo> repositoryProvider,
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new AnnouncementsSettingsViewModel_Factory(repositoryProvider, errorHandlerProvider);
  }

  /**
   * A view model obtained only through newInstance() still lacks its error handler, so the caller
   * must inject it separately.
   */
  public static AnnouncementsSettingsViewModel newInstance(AnnouncementsSettingsRepo repository) {
    return new AnnouncementsSettingsViewModel(repository);
  }
}
