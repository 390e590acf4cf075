/*
 * Registers utility classes: one shared ResourceProvider, and an ImageOptimizer for each request.
 */
package com.bratera.chat.di

import com.bratera.chat.util.ImageOptimizer
import com.bratera.chat.util.ResourceProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val UtilModule = module {
    single { ResourceProvider(androidApplication()) }
    // Unlike single, factory builds a new instance on every injection.
    factory { ImageOptimizer(androidContext()) }
}
