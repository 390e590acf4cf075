/*
 * Swallows a failure from the current user id lookup; invoking it does nothing.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.Failure

internal object CurrentUserIdFailureIgnorer : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {
    }
}
