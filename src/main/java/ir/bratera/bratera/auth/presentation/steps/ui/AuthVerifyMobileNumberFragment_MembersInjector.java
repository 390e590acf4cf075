/*
 * Fills the injectable fields of an AuthVerifyMobileNumberFragment. The exception handler declared
 * on BaseFragment is set through that class's injector, and the fragment's own session preferences
 * are set directly. Each injectMembers call takes one value from each provider, and create()
 * builds the injector from the two providers.
 */
package ir.bratera.bratera.auth.presentation.steps.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.common.base.BaseFragment_MembersInjector;
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthVerifyMobileNumberFragment_MembersInjector implements MembersInjector<AuthVerifyMobileNumberFragment> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  public AuthVerifyMobileNumberFragment_MembersInjector(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
  }

  public static MembersInjector<AuthVerifyMobileNumberFragment> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider) {
    return new AuthVerifyMobileNumberFragment_MembersInjector(baseExceptionHandlerProvider, userSessionSharedPrefsProvider);
  }

  @Override
  public void injectMembers(AuthVerifyMobileNumberFragment instance) {
    // The superclass field is set before the fragment's own, so base members are ready when the
    // subclass field is assigned.
    BaseFragment_MembersInjector.injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
    injectUserSessionSharedPrefs(instance, userSessionSharedPrefsProvider.get());
  }

  /**
   * Assigns the field directly, so userSessionSharedPrefs on the fragment must stay non-private
   * and reachable from this package; the annotation names the target field.
   */
  @InjectedFieldSignature("ir.bratera.bratera.auth.presentation.steps.ui.AuthVerifyMobileNumberFragment.userSessionSharedPrefs")
  public static void injectUserSessionSharedPrefs(AuthVerifyMobileNumberFragment instance,
      UserSessionSharedPrefs userSessionSharedPrefs) {
    instance.userSessionSharedPrefs = userSessionSharedPrefs;
  }
}
