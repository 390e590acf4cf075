/*
 * Success carries data, while Failure carries nothing, so data is null and there is no error
 * detail.
 */
package ir.bratera.bratera.data.model.customers

sealed class CustomerResponseState<T>(val data: T? = null) {
    class Success<T>(data: T) : CustomerResponseState<T>(data)
    class Failure<T> : CustomerResponseState<T>()
}
