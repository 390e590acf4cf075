/*
 * Supplies the rate-app view model key string. get() and provide() both delegate to
 * KeyModule.provide() and reject a null result through Preconditions. The factory holds no state,
 * so create() returns one shared instance from a lazily loaded holder class.
 */
package ir.bratera.bratera.rateapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    /**
     * Holder idiom: the JVM initialises INSTANCE only when create() first touches this class, and
     * class initialisation is thread-safe.
     */
    private static final class InstanceHolder {
        private static final RateAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateAppViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public String get() {
        return provide();
    }

    public static RateAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(RateAppViewModel_HiltModules.KeyModule.provide());
    }
}
