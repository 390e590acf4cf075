/*
 * Holds the title, link title and body text of a prompt asking to submit satisfaction.
 */
package ir.bratera.bratera.featureflags.data.model.feature_flag

data class AskForSubmittingSatisfactionFlag(
    val title:String,
    val linkTitle:String,
    val text:String
) {
    companion object {
        /**
         * Fallback texts; title and linkTitle share one string.
         */
        fun default() = AskForSubmittingSatisfactionFlag(
            title = "ثبت رضایت",
            linkTitle = "ثبت رضایت",
            text = "سلام خوبید؟ محصول به دستتون رسید؟ راضی بودید؟ اگر دوست داشتید ممنون می‌شم ثبت رضایت کنید. "
        )
    }
}
