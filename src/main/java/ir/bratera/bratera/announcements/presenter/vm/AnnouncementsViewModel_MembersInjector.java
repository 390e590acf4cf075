/*
 * Field-injects the inherited error handler into an existing AnnouncementsViewModel. This is the
 * same step AnnouncementsViewModel_Factory.get() performs after construction. It delegates to
 * BaseViewModel_MembersInjector, so only the base view model's errorHandler is set.
 */
package ir.bratera.bratera.announcements.presenter.vm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.mvi.BaseViewModel_MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsViewModel_MembersInjector implements MembersInjector<AnnouncementsViewModel> {
  private final Provider<BaseExceptionHandler> errorHandlerProvider;

  public AnnouncementsViewModel_MembersInjector(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AnnouncementsViewModel> create(
      Provider<BaseExceptionHandler> errorHandlerProvider) {
    return new AnnouncementsViewModel_MembersInjector(errorHandlerProvider);
  }

  @Override
  public void injectMembers(AnnouncementsViewModel instance) {
    // Each call fetches a handler from the provider, so injecting the same instance twice can
    // replace the first handler.
    BaseViewModel_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
  }
}
