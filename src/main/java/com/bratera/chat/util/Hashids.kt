package com.bratera.chat.util

import org.hashids.Hashids as HashidsCodec

/**
 * Turns the public hash id of a user back into its numeric id (Hashids, default alphabet, no salt).
 * An id that does not decode gives 0.
 */
object Hashids {
    private val codec = HashidsCodec()

    fun getIdByHashId(hashId: String): Long = codec.decode(hashId).firstOrNull() ?: 0L
}
