/*
 * Error codes that name which validation check an event failed, sent as plain strings.
 */
package com.bratera.app.eventvalidator.domain.model

object ErrorTypes {
    const val TYPE_MISMATCH = "type_mismatch"
    const val MISSING_REQUIRED_FIELD = "missing_required_field"
    const val UNEXPECTED_ADDITIONAL_FIELDS = "unexpected_additional_fields"
    const val PATTERN_MISMATCH = "pattern_mismatch"
}
