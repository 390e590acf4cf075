/*
 * Holds either a value of T or a DomainErrorHolder failure.
 */
package com.bratera.chat.base

sealed class DomainData<T> {
    class Success<T>(val data: T) : DomainData<T>()
    class Failure<T>(val error: DomainErrorHolder) : DomainData<T>()
}
