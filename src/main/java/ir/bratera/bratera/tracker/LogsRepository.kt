/*
 * Sends action logs through WebApi and passes the callback result on as LiveData, holding either
 * the exception or the data.
 */
package ir.bratera.bratera.tracker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi

class LogsRepository {
    fun actionLogs(body: ActionLogsData): LiveData<DataWrapper<String>> {
        val data = MutableLiveData<DataWrapper<String>>()
        WebApi.getInstance().actionLogs(body) { response ->
            if (response.hasException()) {
                data.postValue(DataWrapper(response.exception, null))
            } else {
                data.postValue(DataWrapper(null, response.data))
            }
        }
        // This is returned empty, and observers get a value only once the callback posts one.
        return data
    }
}
