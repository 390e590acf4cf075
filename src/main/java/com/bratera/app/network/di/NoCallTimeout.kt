/*
 * Qualifier selecting the OkHttpClient and Retrofit built with no call timeout.
 */
package com.bratera.app.network.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class NoCallTimeout
