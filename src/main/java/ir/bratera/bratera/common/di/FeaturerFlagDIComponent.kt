/*
 * Registers feature flag dependencies with Koin: one prefs object for the container, and a new
 * repository built from it on each request.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import org.koin.dsl.module

val FeatureFlagDIComponent = module {

    single { FeatureFlagsSharedPrefs.getInstance() }

    factory { FeatureFlagsRepository(get<FeatureFlagsSharedPrefs>()) }

}
