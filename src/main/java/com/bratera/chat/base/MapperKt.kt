/*
 * Maps items in order, drops null results and returns a new list.
 */
@file:JvmName("MapperKt")

package com.bratera.chat.base

fun <From, To> Mapper<From, To>.listMap(items: List<From>): List<To> {
    val list = mutableListOf<To>()

    items.forEach {
        this.mapFrom(it)?.let { item -> list.add(item) }
    }

    return list.toList()
}
