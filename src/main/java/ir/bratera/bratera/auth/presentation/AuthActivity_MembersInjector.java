/*
 * Fills the injectable fields of an AuthActivity from three providers. The exception handler is
 * declared on RefactorBaseActivity, while the session preferences and AppUtils are declared on
 * AuthActivity itself. injectMembers takes one value from each provider per call, and the static
 * inject methods let other injectors set single fields directly.
 */
package ir.bratera.bratera.auth.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.RefactorBaseActivity_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.misc.AppUtils;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public AuthActivity_MembersInjector(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<AuthActivity> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new AuthActivity_MembersInjector(baseExceptionHandlerProvider, userSessionSharedPrefsProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(AuthActivity instance) {
    // The inherited field is set through the base class's injector first, so the parent's members
    // are in place before the subclass fields are assigned.
    RefactorBaseActivity_MembersInjector.injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
    injectUserSessionSharedPrefs(instance, userSessionSharedPrefsProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  /**
   * Writes the field directly, so AuthActivity.appUtils must stay non-private and reachable from
   * this package; the annotation records which field this setter targets.
   */
  @InjectedFieldSignature("ir.bratera.bratera.auth.presentation.AuthActivity.appUtils")
  public static void injectAppUtils(AuthActivity instance, AppUtils appUtils) {
    instance.appUtils = appUtils;
  }

  /**
   * Same direct assignment as injectAppUtils, so renaming or privatizing
   * AuthActivity.userSessionSharedPrefs would break this injector.
   */
  @InjectedFieldSignature("ir.bratera.bratera.auth.presentation.AuthActivity.userSessionSharedPrefs")
  public static void injectUserSessionSharedPrefs(AuthActivity instance,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    instance.userSessionSharedPrefs = userSessionSharedPrefs;
  }
}
