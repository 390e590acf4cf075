/*
 * Registers CitySelectorViewModel with Koin, resolving its single constructor argument from the
 * container.
 */
package ir.bratera.bratera.uikit.cityselector.di

import ir.bratera.bratera.uikit.cityselector.vm.CitySelectorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val citySelectorDependency = module {
    viewModel { CitySelectorViewModel(get()) }
}
