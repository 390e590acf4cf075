/*
 * Injection qualifier annotation, kept in binary output, that tells apart bindings of the same
 * type.
 */
package com.bratera.app.common

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
