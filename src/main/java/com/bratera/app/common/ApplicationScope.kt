/*
 * Dagger qualifier that separates bindings marked with it from unqualified ones of the same type.
 */
package com.bratera.app.common

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
