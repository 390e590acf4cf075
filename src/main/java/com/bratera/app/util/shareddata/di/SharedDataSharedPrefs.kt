package com.bratera.app.util.shareddata.di

import javax.inject.Qualifier

/**
 * Qualifier for preference manager injection that will hold all data persistence.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
internal annotation class SharedDataSharedPrefs
