/*
 * Callback that discards an Either holding an Int or a Failure; invoking it does nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.Failure
import com.bratera.chat.domain.common.Either

internal object MessagesDataSourceResultIgnorer : Function1<Either<Failure, Int>, Unit> {
    override fun invoke(result: Either<Failure, Int>) {
    }
}
