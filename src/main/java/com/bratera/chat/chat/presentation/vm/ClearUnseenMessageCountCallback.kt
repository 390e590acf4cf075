/*
 * Stateless callback for the result of clearing the unseen count; it returns without action on
 * both failure and success.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.Failure
import com.bratera.chat.domain.common.Either

internal object ClearUnseenMessageCountCallback : (Either<Failure, Unit>) -> Unit {

    override fun invoke(it: Either<Failure, Unit>) {

    }
}
