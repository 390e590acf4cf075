/*
 * Holds a domain result as Success with data or Failure with a DomainErrorHolder.
 */
package ir.bratera.bratera.common.base.mvi.api

import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder

sealed class DomainData<T> {
    class Success<T>(val data: T) : DomainData<T>()
    class Failure<T>(val error: DomainErrorHolder) : DomainData<T>()
}
