/*
 * Koin module that wires up the user-session layer. The shared preferences are a single instance,
 * while fetchers and repositories are built anew on every lookup. Constructor arguments are
 * resolved by type through get().
 */
package ir.bratera.bratera.usersession.di

import ir.bratera.bratera.App
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.user.UserRepository
import ir.bratera.bratera.usersession.UserSessionFetcher
import ir.bratera.bratera.usersession.UserSessionRepo
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.usersession.UserSessionRepoImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.core.module.Module
import org.koin.dsl.module

val userDIComponent: Module = module {
    
    single { UserSessionSharedPrefs(androidContext()) }

    // The qualifier must match the named lookup in the UserSessionRepoImpl factory below, because
    // an unqualified get() of this type would not find it.
    factory(named("UserSessionFetcher")) {
        UserSessionFetcher(RetrofitBuilder.getUserSessionEndPoint())
    }

    factory {
        AuthFetcher(get())
    }
    
    factory {
        VendorFetcher(RetrofitBuilder.getVendorEndpoint(), get())
    }


    factory<UserSessionRepo> {
        UserSessionRepoImpl(
            get(named("UserSessionFetcher")),
            get()
        )
    }

    // Each of the three arguments is resolved by parameter type, so each type needs a matching
    // definition in a loaded module.
    factory<UserSessionRepository> {
        UserSessionRepository(
            get(), get(), get()
        )
    }

    // the repository that Hilt gives the App (its prefs, current user and API sources are Hilt's)
    factory<UserRepository> { (androidApplication() as App).userRepository }
}
