/*
 * Named HTTP status codes for comparing against response status values.
 */
package com.bratera.app.common

const val TOO_MANY_REQUEST = 429

const val STATUS_BAD_REQUEST = 400
const val STATUS_NOT_FOUND  = 404
const val STATUS_UNPROCESSABLE_ENTITY = 422
const val STATUS_INTERNAL_SERVER_ERROR = 500
