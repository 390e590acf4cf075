/*
 * Produces the SharedPreferences bound under the SharedDataSharedPrefs qualifier by handing an
 * application Context to the module's provide method. get() fetches the context from its provider
 * and calls the static helper, which wraps the module call in Dagger's non-null check. No scope is
 * recorded, so each get() asks the module again, and whether that returns the same preferences
 * object is up to the module.
 */
package com.bratera.app.util.shareddata.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"com.bratera.app.util.shareddata.di.SharedDataSharedPrefs", "dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class SharedDataDIModule_ProvideSharedDataSharedPreferences$util_shared_data_releaseFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;
    private final SharedDataDIModule module;

    public SharedDataDIModule_ProvideSharedDataSharedPreferences$util_shared_data_releaseFactory(SharedDataDIModule sharedDataDIModule, Provider<Context> provider) {
        this.module = sharedDataDIModule;
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public SharedPreferences get() {
        return provideSharedDataSharedPreferences$util_shared_data_release(this.module, this.contextProvider.get());
    }

    public static SharedDataDIModule_ProvideSharedDataSharedPreferences$util_shared_data_releaseFactory create(SharedDataDIModule sharedDataDIModule, Provider<Context> provider) {
        return new SharedDataDIModule_ProvideSharedDataSharedPreferences$util_shared_data_releaseFactory(sharedDataDIModule, provider);
    }

    // A null SharedPreferences from the module fails here with a NullPointerException instead of
    // reaching the classes that inject it.
    public static SharedPreferences provideSharedDataSharedPreferences$util_shared_data_release(SharedDataDIModule sharedDataDIModule, Context context) {
        return Preconditions.checkNotNullFromProvides(sharedDataDIModule.provideSharedDataSharedPreferences$util_shared_data_release(context));
    }
}
