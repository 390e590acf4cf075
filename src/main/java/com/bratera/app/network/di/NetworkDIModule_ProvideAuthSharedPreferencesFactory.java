/*
 * Supplies the SharedPreferences bound under AuthSharedPrefs by passing an application Context
 * from the provider to NetworkDIModule.provideAuthSharedPreferences. get() delegates to the static
 * method of the same name, which also rejects a null result. The Reusable scope in the metadata
 * permits reuse of a built instance, but get() itself calls the module again on each call.
 */
package com.bratera.app.network.di;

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
    "com.bratera.app.network.di.AuthSharedPrefs",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class NetworkDIModule_ProvideAuthSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkDIModule module;

  private final Provider<Context> contextProvider;

  public NetworkDIModule_ProvideAuthSharedPreferencesFactory(NetworkDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAuthSharedPreferences(module, contextProvider.get());
  }

  public static NetworkDIModule_ProvideAuthSharedPreferencesFactory create(
      NetworkDIModule module, Provider<Context> contextProvider) {
    return new NetworkDIModule_ProvideAuthSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAuthSharedPreferences(NetworkDIModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // nothing that depends on these preferences ever receives null.
    return Preconditions.checkNotNullFromProvides(module.provideAuthSharedPreferences(context));
  }
}
