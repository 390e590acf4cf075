/*
 * Each const val is inlined at compile time, so a changed message takes effect only in code
 * compiled against it.
 */
package com.bratera.app.common.features

/**
 * Centralized default error messages for common domain error views.
 */
object DefaultViewErrorMessages {
    const val CONNECTION_ERROR = "خطا در برقراری ارتباط با سرور"
    const val SERVER_ERROR = "خطای داخلی سرور"
    const val JSON_PARSE_ERROR = "خطا در پردازش پاسخ سرور"
    const val VALIDATION_ERROR = "خطا در اطلاعات ورودی"
    const val FILE_ERROR = "خطا در کار با فایل\u200cها"
    const val UNKNOWN_ERROR = "به مشکل خوردیم! نتونستیم به سرور وصل بشیم."
}
