/*
 * Qualifier marking the SharedPreferences binding that PreferencesModule provides.
 */
package ir.bratera.bratera.common.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class VendorSharedPrefsConnector
