package com.bratera.app.common.features.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The module's application-wide bindings; the app's component lists it beside the app's own
 * AppModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule
