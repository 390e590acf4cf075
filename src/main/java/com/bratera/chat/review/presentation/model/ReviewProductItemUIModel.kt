/*
 * Picker item; isSelected is a var, so a selection changes the instance in place.
 */
package com.bratera.chat.review.presentation.model

data class ReviewProductItemUIModel(
    val id: Long = 0,
    val photoUrl: String = "",
    val price: Int = 0,
    val title: String = "",
    var isSelected: Boolean = false
)
