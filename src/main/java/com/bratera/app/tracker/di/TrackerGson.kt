/*
 * Qualifier that selects the tracker's specially configured Gson binding.
 */
package com.bratera.app.tracker.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class TrackerGson
