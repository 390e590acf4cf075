/*
 * Display data for one product; only isSelected is mutable, defaulting to false.
 */
package com.bratera.chat.product_list.presentation.model

data class VendorProductUIModel(
    val id: Long = 0,
    val inventory: Int = 0,
    val photoUrl: String = "",
    val price: Int = 0,
    val title: String = "",
    var isSelected: Boolean = false
)
