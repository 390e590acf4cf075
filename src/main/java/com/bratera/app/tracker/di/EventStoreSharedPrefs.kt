/*
 * Qualifier that marks the SharedPreferences binding used by the event store.
 */
package com.bratera.app.tracker.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EventStoreSharedPrefs
