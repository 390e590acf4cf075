/*
 * Koin module holding one shared BaseExceptionHandler, created on first request.
 */
package ir.bratera.bratera.common.di

import ir.bratera.bratera.common.base.BaseExceptionHandler
import org.koin.dsl.module

val exceptionHandlerDIComponent = module(createdAtStart = false) {
    single { BaseExceptionHandler() }
}
