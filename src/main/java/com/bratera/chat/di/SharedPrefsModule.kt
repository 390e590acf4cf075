/*
 * Registers one shared SharedPrefsManager, built from the Android application, for injection.
 */
package com.bratera.chat.di

import com.bratera.chat.data.sharedprefs.SharedPrefsManager
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val sharedPrefsModule = module {
    single {
        SharedPrefsManager(androidApplication())
    }
}
