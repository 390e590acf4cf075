/*
 * UI intents for spam reporting: idle, cancel, and a send that carries the user id.
 */
package com.bratera.chat.spam_report

import com.bratera.chat.base.UiIntent

sealed class SpamReportIntent : UiIntent {
    object Idle : SpamReportIntent()
    object CancelButtonClick : SpamReportIntent()
    data class SendSpamClicked(val userId: Long) : SpamReportIntent()
}
