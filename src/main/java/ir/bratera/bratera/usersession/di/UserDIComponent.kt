package ir.bratera.bratera.usersession.di

import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.model.user_session.RefreshTokenRequestModel
import ir.bratera.bratera.data.model.user_session.RefreshTokenResponseModel
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.shelf.base.Fetcher
import ir.bratera.bratera.shelf.base.ServerResponseErrorMessage
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.usersession.UserSessionFetcher
import ir.bratera.bratera.usersession.UserSessionRepo
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.usersession.UserSessionRepoImpl
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

val userDIComponent: Module = module {
    
    // single keeps one prefs instance for the whole app, so all consumers share session state.
    single { UserSessionSharedPrefs() }

    // Bound under a name, so only lookups passing the same qualifier, like the repo below, find
    // this fetcher.
    factory<Fetcher<RefreshTokenRequestModel, RefreshTokenResponseModel, ServerResponseErrorMessage>>(named("UserSessionFetcher")) {
        UserSessionFetcher(get())
    }

    // factory builds a fresh instance on every injection; nothing is cached.
    factory {
        AuthFetcher()
    }
    
    factory {
        VendorFetcher(RetrofitBuilder.getVendorEndpoint())
    }


    factory<UserSessionRepo> {
        UserSessionRepoImpl(
            get(named("UserSessionFetcher")),
            get()
        )
    }

    factory<UserSessionRepository> {
        UserSessionRepository(
            get(), get(), get(), get()
        )
    }

    factory {
        UserRepository(
            get(),
            get()
        )
    }
}
