/*
 * Describes a region node that can nest child regions and carries selection and expansion flags;
 * it is Serializable so it can be passed whole.
 */
package com.bratera.app.api.auth.v1.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Province(
    val id: Int? = null,

    val title: String? = null,
    @SerializedName("parent_id")
    val parentId: Int? = null,
    val order: String? = null,
    val description: String? = null,
    val children: List<Province> = arrayListOf(),
    val count: Int = 0,
    val isSelected: Boolean = false,
    val isOpen: Boolean = false,
    val parentTitle: String? = null
) : Serializable
