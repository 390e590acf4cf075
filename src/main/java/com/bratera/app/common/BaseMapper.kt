/*
 * Single-method mapper contract; returning null makes listMap drop that item.
 */
package com.bratera.app.common

interface BaseMapper<From, To> {
    fun mapFrom(from: From): To?
}
