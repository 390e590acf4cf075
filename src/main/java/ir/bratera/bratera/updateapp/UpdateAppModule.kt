package ir.bratera.bratera.updateapp

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val updateAppModule = module {
    // factory builds a new instance on every get(), so nothing here is shared.
    factory { UpdateAppSharedPrefs() }
    factory { UpdateAppRepository(get()) }
    viewModel { UpdateAppViewModel(get(), get()) }
}
