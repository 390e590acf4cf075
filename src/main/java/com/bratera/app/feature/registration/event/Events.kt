/*
 * Holds the string names used as event identifiers and page names; each event model in this
 * package passes one of these constants to its StructuredEvent superclass constructor.
 */
package com.bratera.app.feature.registration.event

/**
 * As const vals, these strings are copied into the code that uses them, so a changed value reaches
 * that code only after it is recompiled.
 */
object Events {
    const val EVENT_AUTH_ENTER_MOBILE = "auth_enter_mobile"
    /**
     * EVENT_AUTH_LOGIN and PAGE_LOGIN share the value "login", so the string alone cannot tell
     * this event name from the page name.
     */
    const val EVENT_AUTH_LOGIN = "login"
    const val EVENT_AUTH_SIGN_UP = "register"
    const val EVENT_AUTH_ERROR = "sign_in_sign_up_error"
    const val EVENT_AUTH_LOGOUT = "auth_logout"
    const val EVENT_AUTH_VERIFIED = "auth_verified"
    const val EVEN_AUTH_VIEW = "auth_view"
    const val EVENT_AUTH_VERIFICATION_VIEW = "auth_verification_view"
    const val EVENT_VERIFICATION_RETRY = "verification_retry"
    const val EVENT_AUTH_REGISTRATION_VIEW = "auth_register_view"
    const val EVENT_AUTH_LOGIN_BY_PASSWORD_VIEW = "auth_password_modal_view"
    const val EVENT_AUTH_LOGIN_BY_PASSWORD_CLICKED = "auth_password_login_clicked"
    const val EVENT_AUTH_FORGOT_PASSWORD_CLICKED = "auth_forgot_password_clicked"
    const val EVENT_AUTH_RESET_PASSWORD_VERIFICATION_VIEW = "reset_password_verification_view"
    const val EVENT_AUTH_RESET_PASSWORD_VIEW = "reset_password_view"
    const val EVENT_AUTH_FORGOT_PASSWORD_CHANGED = "forgot_password_changed"
    const val EVENT_AUTH_LOGIN_AFTER_CHANGE_PASSWORD = "login_after_change_password"

    // page names
    const val PAGE_OTP = "otp"
    const val PAGE_FORGOT_PASSWORD = "forgot_password"
    const val PAGE_LOGIN = "login"
}
