/*
 * The states a Resource can report.
 */
package com.bratera.app.common.features.old

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    EMPTY,
    END_OF_DATA,
    UNAUTHORIZED
}
