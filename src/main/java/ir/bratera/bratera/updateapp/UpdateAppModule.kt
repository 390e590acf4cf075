/*
 * Koin bindings for the update-app feature: each request builds new prefs and a new repository,
 * and the view model gets two resolved dependencies.
 */
package ir.bratera.bratera.updateapp

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val updateAppModule = module {
    factory { UpdateAppSharedPrefs(androidContext()) }
    factory { UpdateAppRepository(get()) }
    viewModel { UpdateAppViewModel(get(), get()) }
}
