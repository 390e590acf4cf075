/*
 * Request body carrying the id of the user to unblock.
 */
package com.bratera.chat.data.api.req.user

internal data class UnblockUserRequest(val userId: Int)
