/*
 * Lets Retrofit return DataWrapper results. responseType gives the body type to convert, and adapt
 * wraps each created call in a NetworkResultCall that shares one HttpExceptionStore.
 */
package com.bratera.app.network.adapters.callAdapter

import com.bratera.app.common.DataWrapper
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

internal class NetworkResultCallAdapter(
    private val resultType: Type,
    private val exceptionStore: HttpExceptionStore
) : CallAdapter<Type, Call<DataWrapper<Type>>> {

    override fun responseType() = resultType

    override fun adapt(call: Call<Type>): Call<DataWrapper<Type>> {
        return NetworkResultCall(call, exceptionStore)
    }
}
