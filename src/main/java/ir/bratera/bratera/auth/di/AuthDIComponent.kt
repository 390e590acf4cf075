/*
 * Registers a Koin module that builds AuthViewModel from two injected dependencies and
 * AuthStepsViewModel from three, each resolved by get() from the container.
 */
package ir.bratera.bratera.auth.di

import ir.bratera.bratera.auth.presentation.base.viewmodel.AuthViewModel
import ir.bratera.bratera.auth.presentation.steps.viewmodel.AuthStepsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val authDependency = module {
    viewModel<AuthViewModel> {
        AuthViewModel(get(), get())
    }
    viewModel<AuthStepsViewModel> {
        AuthStepsViewModel(
            get(),
            get(),
            get(),
        )
    }
}
