/*
 * Posts each received user id into the given LiveData; postValue lets it be called off the main
 * thread.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

class CurrentUserIdPoster(private val result: MutableLiveData<Long?>) :
    Function1<Long, Unit> {
    override fun invoke(it: Long) {
        result.postValue(it)
    }
}
