/*
 * Supplies AppUtils instances to Dagger by passing the Context from the stored provider to
 * AuthDiModule.provideAppUtils. The instance get() and the static provideAppUtils share one path,
 * so callers using the factory and callers using the static method directly get the same result.
 */
package ir.bratera.bratera.auth;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.misc.AppUtils;

import javax.inject.Provider;

@DaggerGenerated
public final class AuthDiModule_ProvideAppUtilsFactory implements Factory<AppUtils> {
  private final AuthDiModule module;

  private final Provider<Context> contextProvider;

  public AuthDiModule_ProvideAppUtilsFactory(AuthDiModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppUtils get() {
    // A Context is pulled from the provider on each call, and the module method then builds the
    // AppUtils from it.
    return provideAppUtils(module, contextProvider.get());
  }

  public static AuthDiModule_ProvideAppUtilsFactory create(AuthDiModule module,
      Provider<Context> contextProvider) {
    return new AuthDiModule_ProvideAppUtilsFactory(module, contextProvider);
  }

  public static AppUtils provideAppUtils(AuthDiModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null AppUtils never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAppUtils(context));
  }
}
