/*
 * Like BaseMapper, but also given the item's zero-based list position.
 */
package com.bratera.app.common

interface BaseMapperWithIndex<From, To> {
    fun mapFrom(index: Int, from: From): To?
}
