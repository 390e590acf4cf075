/*
 * Creates SettingPreferences for Dagger, giving each new instance the SharedDataManager taken from
 * its provider at the moment get() is called. create wraps a provider, and newInstance builds
 * directly from a manager.
 */
package com.bratera.app.util.shareddata.preferences;

import com.bratera.app.util.shareddata.SharedDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingPreferences_Factory implements Factory<SettingPreferences> {
    private final Provider<SharedDataManager> sharedDataManagerProvider;

    public SettingPreferences_Factory(Provider<SharedDataManager> provider) {
        this.sharedDataManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public SettingPreferences get() {
        // A fresh SettingPreferences is built on every call, and this factory holds no instance.
        return newInstance(this.sharedDataManagerProvider.get());
    }

    public static SettingPreferences_Factory create(Provider<SharedDataManager> provider) {
        return new SettingPreferences_Factory(provider);
    }

    public static SettingPreferences newInstance(SharedDataManager sharedDataManager) {
        return new SettingPreferences(sharedDataManager);
    }
}
