/*
 * Limits a String parameter or field, at compile time only, to the four ErrorTypes constants, so
 * that lint can flag any other value. The annotation is not kept in compiled classes.
 */
package com.bratera.app.eventvalidator.domain.model

import androidx.annotation.StringDef
import com.bratera.app.eventvalidator.domain.model.ErrorTypes.MISSING_REQUIRED_FIELD
import com.bratera.app.eventvalidator.domain.model.ErrorTypes.PATTERN_MISMATCH
import com.bratera.app.eventvalidator.domain.model.ErrorTypes.TYPE_MISMATCH
import com.bratera.app.eventvalidator.domain.model.ErrorTypes.UNEXPECTED_ADDITIONAL_FIELDS

@StringDef(TYPE_MISMATCH, MISSING_REQUIRED_FIELD, UNEXPECTED_ADDITIONAL_FIELDS, PATTERN_MISMATCH)
@Retention(AnnotationRetention.SOURCE)
annotation class ErrorType
