/*
 * Dagger qualifier annotation, kept in binary form, for telling apart same-typed bindings.
 */
package com.bratera.app.network.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class CallTimeout30Sec
