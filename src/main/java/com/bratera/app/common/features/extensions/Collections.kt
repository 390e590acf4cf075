/*
 * Copies a list into a new ArrayList, keeping element order.
 */
package com.bratera.app.common.features.extensions

import java.util.ArrayList

fun <E> List<E>.toArrayList(): ArrayList<E> = ArrayList(this)
