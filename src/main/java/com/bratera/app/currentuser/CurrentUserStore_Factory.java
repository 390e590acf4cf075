/*
 * Supplies CurrentUserStore instances by pulling a SharedPreferences and a Gson from their
 * providers on each get() and passing both to the store's constructor through newInstance.
 */
package com.bratera.app.currentuser;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope means the binding is unscoped, so each request may produce a new store. The two
 * qualifiers tie the preferences and the Gson to the CurrentUserSharedPrefs and GsonCurrentUser
 * bindings rather than to any unqualified ones.
 */
@ScopeMetadata
@QualifierMetadata({"com.bratera.app.currentuser.qualifier.CurrentUserSharedPrefs","com.bratera.app.currentuser.di.GsonCurrentUser"})
@DaggerGenerated
public final class CurrentUserStore_Factory implements Factory<CurrentUserStore> {
  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  public CurrentUserStore_Factory(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CurrentUserStore get() {
    return newInstance(sharedPrefsProvider.get(), gsonProvider.get());
  }

  public static CurrentUserStore_Factory create(Provider<SharedPreferences> sharedPrefsProvider,
      Provider<Gson> gsonProvider) {
    return new CurrentUserStore_Factory(sharedPrefsProvider, gsonProvider);
  }

  public static CurrentUserStore newInstance(SharedPreferences sharedPrefs, Gson gson) {
    return new CurrentUserStore(sharedPrefs, gson);
  }
}
