/*
 * Supplies the SharedDataManager binding by passing a SharedDataManagerImpl from its provider into
 * the module's provide method. get() resolves the implementation first, then delegates to the
 * static helper, which rejects a null result from the module with Dagger's
 * checkNotNullFromProvides. The metadata records the Reusable scope, but get() itself keeps no
 * cached value and builds a result on every call.
 */
package com.bratera.app.util.shareddata.di;

import com.bratera.app.util.shareddata.SharedDataManager;
import com.bratera.app.util.shareddata.SharedDataManagerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory implements Factory<SharedDataManager> {
    private final SharedDataDIModule module;
    private final Provider<SharedDataManagerImpl> sharedDataManagerImplProvider;

    public SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory(SharedDataDIModule sharedDataDIModule, Provider<SharedDataManagerImpl> provider) {
        this.module = sharedDataDIModule;
        this.sharedDataManagerImplProvider = provider;
    }

    @Override // javax.inject.Provider
    public SharedDataManager get() {
        return provideSharedDataManager$util_shared_data_release(this.module, this.sharedDataManagerImplProvider.get());
    }

    public static SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory create(SharedDataDIModule sharedDataDIModule, Provider<SharedDataManagerImpl> provider) {
        return new SharedDataDIModule_ProvideSharedDataManager$util_shared_data_releaseFactory(sharedDataDIModule, provider);
    }

    /**
     * Being static, this can produce the binding from a module and an implementation without any
     * provider. A null from the module becomes a NullPointerException here rather than later,
     * where the manager is used.
     */
    public static SharedDataManager provideSharedDataManager$util_shared_data_release(SharedDataDIModule sharedDataDIModule, SharedDataManagerImpl sharedDataManagerImpl) {
        return Preconditions.checkNotNullFromProvides(sharedDataDIModule.provideSharedDataManager$util_shared_data_release(sharedDataManagerImpl));
    }
}
