package ir.bratera.bratera.common.di

import javax.inject.Qualifier

/**
 * Marks the app's own Retrofit from RetrofitBuilder (RetrofitModule). The plain Retrofit is the
 * network module's, whose call adapter the api services' NetworkResult calls need.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AppRetrofit
