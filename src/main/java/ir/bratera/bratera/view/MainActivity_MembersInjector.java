/*
 * Fills the dependency fields of a MainActivity. injectMembers takes one value from each of the
 * two stored providers and assigns them: the exception handler goes through the BaseActivity
 * injector, and the utilities go through injectAppUtils. The providers are kept rather than their
 * values, so every injectMembers call asks them again.
 */
package ir.bratera.bratera.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import ir.bratera.bratera.common.base.BaseExceptionHandler;
import ir.bratera.bratera.misc.AppUtils;

import javax.inject.Provider;

@DaggerGenerated
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BaseExceptionHandler> baseExceptionHandlerProvider;

  private final Provider<AppUtils> appUtilsProvider;

  public MainActivity_MembersInjector(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<AppUtils> appUtilsProvider) {
    this.baseExceptionHandlerProvider = baseExceptionHandlerProvider;
    this.appUtilsProvider = appUtilsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<BaseExceptionHandler> baseExceptionHandlerProvider,
      Provider<AppUtils> appUtilsProvider) {
    return new MainActivity_MembersInjector(baseExceptionHandlerProvider, appUtilsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Sets the field that belongs to the base activity. It reuses BaseActivity_MembersInjector's
    // static setter instead of writing that field here.
    BaseActivity_MembersInjector.injectBaseExceptionHandler(instance, baseExceptionHandlerProvider.get());
    injectAppUtils(instance, appUtilsProvider.get());
  }

  @InjectedFieldSignature("ir.bratera.bratera.view.MainActivity.appUtils")
  public static void injectAppUtils(MainActivity instance, AppUtils appUtils) {
    // This is a direct field write, so appUtils must stay non-private and visible from this
    // package.
    instance.appUtils = appUtils;
  }
}
