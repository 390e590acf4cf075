/*
 * Maps each list item through a Mapper, keeping input order.
 */
@file:JvmName("MapperKt")

package ir.bratera.bratera.common.base.mvi

fun <From, To> Mapper<From, To>.listMap(items: List<From>): List<To> {
    val listOfItem = arrayListOf<To>()
    items.forEach {

        // Null results are dropped, so the output may be shorter.
        mapFrom(it)?.let { mappedValue ->
            listOfItem.add(mappedValue)
        }

    }
    return listOfItem
}
