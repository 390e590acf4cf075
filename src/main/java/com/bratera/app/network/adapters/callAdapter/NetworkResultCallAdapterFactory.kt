package com.bratera.app.network.adapters.callAdapter

import com.bratera.app.common.DataWrapper
import com.bratera.app.httpExceptionLogger.storage.HttpExceptionStore
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Serves service methods declared to return DataWrapper<T> (suspend funs reach Retrofit as
 * Call<DataWrapper<T>>); any other return type is left to Retrofit's own adapters.
 */
class NetworkResultCallAdapterFactory @Inject constructor(
    private val exceptionStore: HttpExceptionStore
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) {
            return null
        }
        val callType = getParameterUpperBound(0, returnType)
        if (getRawType(callType) != DataWrapper::class.java || callType !is ParameterizedType) {
            return null
        }
        return NetworkResultCallAdapter(getParameterUpperBound(0, callType), exceptionStore)
    }
}
