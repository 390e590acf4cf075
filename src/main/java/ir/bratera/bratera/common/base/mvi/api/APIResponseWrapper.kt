/*
 * Holds a result as either Success carrying data or Failure carrying a DomainErrorHolder.
 */
package ir.bratera.bratera.common.base.mvi.api

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder

sealed class APIResponseWrapper<T> {
    class Success<T>(val data: T) : APIResponseWrapper<T>()
    class Failure<T>(val error: DomainErrorHolder) : APIResponseWrapper<T>()
}
