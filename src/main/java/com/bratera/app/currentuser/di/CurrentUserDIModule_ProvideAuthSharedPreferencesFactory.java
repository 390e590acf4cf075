/*
 * Exposes CurrentUserDIModule.provideAuthSharedPreferences as a Dagger factory for the
 * SharedPreferences bound under the CurrentUserSharedPrefs qualifier. It holds the module instance
 * and a provider of the application-qualified Context. On each get() it takes a Context and calls
 * the module method. The result passes through a null check before it is returned.
 */
package com.bratera.app.currentuser.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope allows Dagger to reuse a created instance, but unlike a singleton it does not
 * require that only one exists.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs","dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class CurrentUserDIModule_ProvideAuthSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final CurrentUserDIModule module;

  private final Provider<Context> contextProvider;

  public CurrentUserDIModule_ProvideAuthSharedPreferencesFactory(CurrentUserDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideAuthSharedPreferences(module, contextProvider.get());
  }

  public static CurrentUserDIModule_ProvideAuthSharedPreferencesFactory create(
      CurrentUserDIModule module, Provider<Context> contextProvider) {
    return new CurrentUserDIModule_ProvideAuthSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideAuthSharedPreferences(CurrentUserDIModule module,
      Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of this binding never receive null preferences.
    return Preconditions.checkNotNullFromProvides(module.provideAuthSharedPreferences(context));
  }
}
