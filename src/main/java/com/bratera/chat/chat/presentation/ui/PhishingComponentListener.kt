package com.bratera.chat.chat.presentation.ui

/**
 * The buttons of MessageInputView's approvals (phishing) component: confirm the other user, report
 * them, or report them as spam.
 */
interface PhishingComponentListener {
    fun onConfirmClicked()
    fun onReportClicked()
    fun onReportSpamClicked()
}
