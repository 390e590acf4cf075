/*
 * Dagger qualifier separating one binding from others of the same type.
 */
package com.bratera.app.common.features.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DeviceIdValue
