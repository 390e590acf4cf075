/*
 * UI state of one consent order; every field has a default, so it can be built with no arguments.
 */
package com.bratera.chat.consent.presentation.model

data class ConsentOrderUIModel(
    val id: Long = 0,
    val amount: Long = 0,
    val photos: List<String> = arrayListOf(),
    val date: String = "",
    val isSelected: Boolean = false
)
