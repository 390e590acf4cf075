/*
 * Offers three ways into the same list mapping: each one runs mapFrom on every item and drops null
 * results, so the output may be shorter than the input.
 */
@file:JvmName("MapperKt")

package ir.bratera.bratera.common.base

fun <FROM, TO : Any> Mapper<FROM, TO>.listMap(items: List<FROM>): List<TO> =
    items.mapNotNull { this.mapFrom(from = it) }.toList()

fun <FROM, TO : Any> List<FROM>.listMap(mapper: Mapper<FROM, TO>): List<TO> = mapper.listMap(this)

/**
 * The JvmName keeps this function apart from the extension listMap, which compiles to the same JVM
 * signature (Mapper, List).
 */
@JvmName("listMapWith")
fun <FROM, TO : Any> listMap(mapper: Mapper<FROM, TO>, items: List<FROM>): List<TO> = mapper.listMap(items)
