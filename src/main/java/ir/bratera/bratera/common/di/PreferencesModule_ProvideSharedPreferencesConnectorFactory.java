/*
 * Factory for the SharedPreferences bound under the VendorSharedPrefsConnector qualifier. It is
 * built from the application Context and a PreferencesModule instance. Unlike the object-style
 * modules, the module here is an instance passed in and kept, so create() needs both arguments and
 * returns a new factory each time. The Reusable scope means the component may cache the result.
 */
package ir.bratera.bratera.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({
    "ir.bratera.bratera.common.di.VendorSharedPrefsConnector",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class PreferencesModule_ProvideSharedPreferencesConnectorFactory implements Factory<SharedPreferences> {
  // The module is kept as an instance because provideSharedPreferencesConnector is called on it,
  // not on a static singleton.
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideSharedPreferencesConnectorFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Each get() reads the Context from its provider and passes the stored module along with it.
    return provideSharedPreferencesConnector(module, contextProvider.get());
  }

  public static PreferencesModule_ProvideSharedPreferencesConnectorFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideSharedPreferencesConnectorFactory(module, contextProvider);
  }

  // Static form taking an explicit module and Context; a null result from the module throws.
  public static SharedPreferences provideSharedPreferencesConnector(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesConnector(context));
  }
}
