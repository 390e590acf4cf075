/*
 * Injects the base view model's error handler into an AnnouncementsSettingsViewModel that already
 * exists. This is the same second step that AnnouncementsSettingsViewModel_Factory.get() runs
 * after construction. injectMembers() fetches a handler from the provider on each call and
 * delegates the write to BaseViewModel_MembersInjector.
 */
package ir.bratera.bratera.announcementssettings.presenter.vm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsSettingsViewModel_MembersInjector implements MembersInjector<AnnouncementsSettingsViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public AnnouncementsSettingsViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AnnouncementsSettingsViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new AnnouncementsSettingsViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AnnouncementsSettingsViewModel instance) {
    // The provider is queried on every call, so whether instances share one handler depends on the
    // provider's scope.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
