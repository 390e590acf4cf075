/*
 * Qualifier marking the SharedPreferences instance that holds authentication tokens.
 */
package com.bratera.app.network.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class AuthSharedPrefs
