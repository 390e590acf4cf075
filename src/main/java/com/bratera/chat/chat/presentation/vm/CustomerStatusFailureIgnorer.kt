/*
 * Swallows a customer status failure, so nothing reaches the screen.
 */
package com.bratera.chat.chat.presentation.vm

import com.bratera.chat.base.Failure

internal object CustomerStatusFailureIgnorer : Function1<Failure, Unit> {
    override fun invoke(it: Failure) {

    }
}
