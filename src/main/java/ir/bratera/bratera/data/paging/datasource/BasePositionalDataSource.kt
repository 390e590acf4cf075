/*
 * Gives positional paging sources a shared LiveData through which subclasses publish their
 * DataState while they load.
 */
package ir.bratera.bratera.data.paging.datasource

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import ir.bratera.bratera.data.paging.DataState

abstract class BasePositionalDataSource<T : Any>() :
    PositionalDataSource<T>() {
    val dataState = MutableLiveData<DataState>()

    protected fun setDataState(newState: DataState) {
        // postValue can be called from background load threads and delivers on the main thread;
        // several quick posts may merge so only the last is seen.
        dataState.postValue(newState)
    }
}
