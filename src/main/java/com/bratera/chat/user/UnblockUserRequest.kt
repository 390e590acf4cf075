/*
 * Request body holding the id of the user to unblock.
 */
package com.bratera.chat.user

data class UnblockUserRequest(
    val userId: Long,
)
