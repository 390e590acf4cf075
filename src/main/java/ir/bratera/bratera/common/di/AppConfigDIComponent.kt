/*
 * Koin module for app settings: each request builds fresh preferences and repository objects, and
 * the repository receives its own new preferences instance.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.data.repository.AppConfigRepository
import ir.bratera.bratera.data.source.local.AppConfigSharedPrefs
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appConfigDIComponent = module(createdAtStart = false) {
    factory { AppConfigSharedPrefs(androidContext()) }
    factory { AppConfigRepository(sharedPrefs = get()) }
}
