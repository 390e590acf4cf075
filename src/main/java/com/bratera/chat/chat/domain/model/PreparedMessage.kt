/*
 * Sealed internal marker without members; implementers must be in this module and package.
 */
package com.bratera.chat.chat.domain.model

internal sealed interface PreparedMessage
