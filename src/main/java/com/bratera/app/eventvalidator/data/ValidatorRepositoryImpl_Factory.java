/*
 * Builds ValidatorRepositoryImpl objects from four providers: a KhabarchinDataSource,
 * SharedPreferences, Gson and a CoroutineDispatcher. Nothing is resolved when the factory is
 * constructed. Each get() pulls one value from every provider in constructor order and hands them
 * to newInstance. Going by its qualifiers, the repository draws on the tracker's event-store
 * preferences and tracker Gson rather than the current-user ones. It is also given the
 * IO-qualified dispatcher.
 */
package com.bratera.app.eventvalidator.data;

import android.content.SharedPreferences;

import com.bratera.app.khabarchin.source.KhabarchinDataSource;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.bratera.app.tracker.di.EventStoreSharedPrefs","com.bratera.app.tracker.di.TrackerGson","com.bratera.app.common.IODispatcher"})
@DaggerGenerated
public final class ValidatorRepositoryImpl_Factory implements Factory<ValidatorRepositoryImpl> {
  private final Provider<KhabarchinDataSource> khabarchinDataSourceProvider;

  private final Provider<SharedPreferences> sharedPrefsProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValidatorRepositoryImpl_Factory(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.khabarchinDataSourceProvider = khabarchinDataSourceProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
    this.gsonProvider = gsonProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidatorRepositoryImpl get() {
    // All four argument types differ, so a reordering of the providers would fail to compile
    // rather than silently swap dependencies.
    return newInstance(khabarchinDataSourceProvider.get(), sharedPrefsProvider.get(), gsonProvider.get(), dispatcherProvider.get());
  }

  public static ValidatorRepositoryImpl_Factory create(
      Provider<KhabarchinDataSource> khabarchinDataSourceProvider,
      Provider<SharedPreferences> sharedPrefsProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidatorRepositoryImpl_Factory(khabarchinDataSourceProvider, sharedPrefsProvider, gsonProvider, dispatcherProvider);
  }

  // This path builds the repository without providers, for example for a caller that already holds
  // the four dependencies.
  public static ValidatorRepositoryImpl newInstance(KhabarchinDataSource khabarchinDataSource,
      SharedPreferences sharedPrefs, Gson gson, CoroutineDispatcher dispatcher) {
    return new ValidatorRepositoryImpl(khabarchinDataSource, sharedPrefs, gson, dispatcher);
  }
}
