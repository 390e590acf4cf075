/*
 * Creates RateAppSharedPrefs from an Android Context by calling
 * RateAppModule.INSTANCE.provideSharedPref. get takes the Context from its provider at call time.
 * The static provideSharedPref applies the same null check for callers that already hold a
 * Context.
 */
package ir.bratera.bratera.rateapp.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ir.bratera.bratera.rateapp.RateAppSharedPrefs;

import javax.inject.Provider;

@DaggerGenerated
public final class RateAppModule_ProvideSharedPrefFactory implements Factory<RateAppSharedPrefs> {
  private final Provider<Context> contextProvider;

  public RateAppModule_ProvideSharedPrefFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateAppSharedPrefs get() {
    return provideSharedPref(contextProvider.get());
  }

  public static RateAppModule_ProvideSharedPrefFactory create(
      Provider<Context> contextProvider) {
    return new RateAppModule_ProvideSharedPrefFactory(contextProvider);
  }

  public static RateAppSharedPrefs provideSharedPref(Context context) {
    // A null from the module method raises an exception here rather than being injected.
    return Preconditions.checkNotNullFromProvides(RateAppModule.INSTANCE.provideSharedPref(context));
  }
}
