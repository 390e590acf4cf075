/*
 * Creates BaseExceptionHandler objects for Dagger from three Providers: the user session shared
 * preferences, an Android Context and AppUtils. get resolves all three and hands them to
 * newInstance, which calls the constructor directly. create is the static entry point that wires
 * the Providers into a new factory. Nothing is cached here, so each get call constructs a new
 * handler.
 */
package ir.bratera.bratera.common.base;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs;
import ir.bratera.bratera.misc.AppUtils;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseExceptionHandler_Factory implements Factory<BaseExceptionHandler> {
  private final Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public BaseExceptionHandler_Factory(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<Context> contextProvider, Provider<AppUtils> appUtilsProvider) {
    this.userSessionSharedPrefsProvider = userSessionSharedPrefsProvider;
    this.contextProvider = contextProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  @Override
  public BaseExceptionHandler get() {
    // Providers are resolved in the order the constructor lists its parameters. A change to that
    // constructor must be mirrored here and in newInstance.
    return newInstance(userSessionSharedPrefsProvider.get(), contextProvider.get(), appUtilsProvider.get());
  }

  public static BaseExceptionHandler_Factory create(
      Provider<UserSessionSharedPrefs> userSessionSharedPrefsProvider,
      Provider<Context> contextProvider, Provider<AppUtils> appUtilsProvider) {
    return new BaseExceptionHandler_Factory(userSessionSharedPrefsProvider, contextProvider, appUtilsProvider);
  }

  public static BaseExceptionHandler newInstance(UserSessionSharedPrefs userSessionSharedPrefs,
      Context context, AppUtils appUtils) {
    return new BaseExceptionHandler(userSessionSharedPrefs, context, appUtils);
  }
}
