/*
 * Carries the title and comment shown after a report is sent, and both default to fixed Persian
 * text so the model can be built with no arguments.
 */
package com.bratera.chat.violence_report.presentation.model

data class SendViolenceReportUIModel(
    val title: String = "گزارشی که دادی، ثبت شد و این کاربر مسدود شد!",
    val comment: String = " ممنون که با گزارشت به سالم موندن بازار کمک کردی. لطفا بازم اگه چیزی دیدی، به ما بگو."
)
