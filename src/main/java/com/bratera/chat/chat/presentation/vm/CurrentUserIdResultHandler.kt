/*
 * Routes an Either from the current user id lookup. The Failure side goes to the ignorer and is
 * dropped, while a Long id is posted into the shared LiveData.
 */
package com.bratera.chat.chat.presentation.vm

import androidx.lifecycle.MutableLiveData

import com.bratera.chat.base.Failure
import com.bratera.chat.domain.common.Either

class CurrentUserIdResultHandler(private val result:MutableLiveData<Long?>) :
    Function1<Either<Failure, Long>, Unit> {
    override fun invoke(
        it: Either<Failure, Long>
    ) {
        it.either(
            CurrentUserIdFailureIgnorer,
            CurrentUserIdPoster(result)
        )
    }
}
