/*
 * Qualifier that picks out the exception logger's SharedPreferences binding from any others.
 */
package com.bratera.app.httpExceptionLogger.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class HttpExceptionSharedPrefs
