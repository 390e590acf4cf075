package com.bratera.chat.chat.presentation.ui

/**
 * Buttons of MessageInputView's approvals (phishing) component.
 */
interface PhishingComponentListener {
    fun onConfirmClicked()
    fun onReportClicked()
    fun onReportSpamClicked()
}
