/*
 * Bundles a category tree and the chosen subset as parcelable route parameters, so both lists
 * travel together when the route is opened.
 */
package com.bratera.app.navigation.route

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryFilterRouteParams(
    val categories: List<Category>,
    val selectedCategories: List<Category>,
) : Route.Params(), Parcelable {
    /**
     * Holds its children recursively, so one entry carries its whole subtree of categories.
     */
    @Parcelize
    data class Category(
        val id: Long,
        val parentId: Long?,
        val title: String?,
        val slug: String?,
        val children: List<Category>,
        val count: Int?,
        val isEnabled: Boolean,
        val icon: String?,
        val filePath: String?,
        val link: String?
    ) : Parcelable
}
