/*
 * Converts a From to a To, where a null return means no result.
 */
package com.bratera.chat.base

interface Mapper<From, To> {
    fun mapFrom(from: From): To?
}
