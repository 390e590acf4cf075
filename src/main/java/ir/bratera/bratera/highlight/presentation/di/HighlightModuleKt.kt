/*
 * Koin module that wires the highlight feature from the remote endpoint up to the view model.
 * Every definition is a factory, so each injection builds a fresh object graph, with nothing
 * shared between two view models.
 */
package ir.bratera.bratera.highlight.presentation.di

import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.domain.GetTokenUseCase
import ir.bratera.bratera.highlight.data.mapper.CreateHighlightMapper
import ir.bratera.bratera.highlight.data.mapper.EditHighlightMapper
import ir.bratera.bratera.highlight.data.mapper.HighlightMapper
import ir.bratera.bratera.highlight.data.remote.api.HighlightFetcher
import ir.bratera.bratera.highlight.data.repo.HighlightRepoImpl
import ir.bratera.bratera.highlight.domain.repo.HighlightRepo
import ir.bratera.bratera.highlight.domain.usecase.CreateHighlightUseCase
import ir.bratera.bratera.highlight.domain.usecase.DeleteHighlightUseCase
import ir.bratera.bratera.highlight.domain.usecase.EditHighlightUseCase
import ir.bratera.bratera.highlight.domain.usecase.GetHighlightsUseCase
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val highlightModule = module {
    // The endpoint comes from the static RetrofitBuilder rather than from Koin, so it cannot be
    // swapped through this module.
    factory { HighlightFetcher(RetrofitBuilder.getHightlightEndpoint()) }
    factory { HighlightMapper() }
    factory { CreateHighlightMapper() }
    factory { EditHighlightMapper() }

    // Bound to the HighlightRepo interface, so the use cases asking for that type receive this
    // implementation; the four get() calls are resolved by the constructor's parameter types.
    factory<HighlightRepo> {
        HighlightRepoImpl(
            get(),
            get(),
            get(),
            get()
        )
    }

    factory {
        CreateHighlightUseCase(get())
    }

    factory {
        EditHighlightUseCase(get())
    }

    factory {
        GetHighlightsUseCase(get())
    }

    factory {
        DeleteHighlightUseCase(get())
    }

    factory {
        // androidContext() fails at resolution time unless the Android context was registered when
        // Koin was started.
        GetTokenUseCase(UserSessionSharedPrefs(androidContext()))
    }

    // Each of the six arguments is matched by parameter type to a definition that Koin can
    // resolve.
    factory {
        HighlightViewModel(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
}
