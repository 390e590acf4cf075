/*
 * Pairs a chat user's numeric ID with that user's access token.
 */
package com.bratera.chat

data class ChatUserSession (val userId: Long, val accessToken: String)
