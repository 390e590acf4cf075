/*
 * List helpers for both mapper interfaces: items are mapped in order and null results skipped, so
 * the output can be shorter than the input.
 */
package com.bratera.app.common

fun <From, To> BaseMapper<From, To>.listMap(items: List<From>): List<To> {

    val response = mutableListOf<To>()

    items.forEach { item ->
        mapFrom(item)?.let { response.add(it) }
    }

    return response.toList()
}

fun <From, To> BaseMapperWithIndex<From, To>.listMap(items: List<From>): List<To> {

    val response = mutableListOf<To>()

    // The index is the source position, counted before any nulls are dropped.
    items.forEachIndexed { index, item ->
        mapFrom(index, item)?.let { response.add(it) }
    }

    return response.toList()
}
