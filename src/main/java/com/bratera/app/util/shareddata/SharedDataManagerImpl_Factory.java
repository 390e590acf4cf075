/*
 * Builds SharedDataManagerImpl instances for Dagger from two providers: the SharedPreferences
 * under the SharedDataSharedPrefs qualifier, and a Gson. get() asks both providers on every call
 * and passes the results to newInstance, so each call yields a new manager. Whether the
 * preferences or the Gson are shared depends on what those providers return.
 */
package com.bratera.app.util.shareddata;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("com.bratera.app.util.shareddata.di.SharedDataSharedPrefs")
@DaggerGenerated
public final class SharedDataManagerImpl_Factory implements Factory<SharedDataManagerImpl> {
    private final Provider<Gson> gsonProvider;
    private final Provider<SharedPreferences> sharedPrefsProvider;

    /**
     * Preferences come first and Gson second, the same order that create and newInstance use.
     */
    public SharedDataManagerImpl_Factory(Provider<SharedPreferences> provider, Provider<Gson> provider2) {
        this.sharedPrefsProvider = provider;
        this.gsonProvider = provider2;
    }

    @Override // javax.inject.Provider
    public SharedDataManagerImpl get() {
        return newInstance(this.sharedPrefsProvider.get(), this.gsonProvider.get());
    }

    public static SharedDataManagerImpl_Factory create(Provider<SharedPreferences> provider, Provider<Gson> provider2) {
        return new SharedDataManagerImpl_Factory(provider, provider2);
    }

    public static SharedDataManagerImpl newInstance(SharedPreferences sharedPreferences, Gson gson) {
        return new SharedDataManagerImpl(sharedPreferences, gson);
    }
}
