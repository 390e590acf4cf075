/*
 * Parcelable UI model of a product variant: its price, its stock and the property-value pairs that
 * define it. Each Value carries selection and availability flags.
 */
package com.bratera.app.uikit.extra.variation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VariationUIModel(
    val id: Long,
    val order: Int? = null,
    val price: Long,
    val primaryPrice: Long? = null,
    val properties: List<PropertyValue> = listOf(),
    val stock: Int = 0,
) : Parcelable {

    @Parcelize
    data class PropertyValue(
        val property: Property,
        val value: Value,
    ) : Parcelable {
        /**
         * isSelected and isExist are part of equality, so lists of pairs only match when these
         * flags also agree.
         */
        @Parcelize
        data class Value(
            val id: Long,
            val title: String,
            val isSelected: Boolean = false,
            val isExist: Boolean = true,
        ) : Parcelable

        @Parcelize
        data class Property(
            val id: Long,
            val title: String,
        ) : Parcelable
    }
}
