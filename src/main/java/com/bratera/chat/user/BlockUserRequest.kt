/*
 * Request model carrying only a user id, with no Gson name annotations.
 */
package com.bratera.chat.user

data class BlockUserRequest(
    val userId: Long
)
