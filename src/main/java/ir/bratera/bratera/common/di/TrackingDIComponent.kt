/*
 * Binds the tracking view model and its repository as Koin factories, so every lookup builds a new
 * instance.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.data.repository.TrackersRepository
import ir.bratera.bratera.viewmodel.TrackersViewModel
import org.koin.dsl.module

val TrackingDIComponent = module {
    factory { TrackersViewModel(get(), get()) }
    factory { TrackersRepository(get()) }
}
