/*
 * Gson models for the customizable test card. A card holds an id and its metadata: texts, image
 * and video strings, a price and up to two buttons. Every property is nullable and defaults to
 * null, so Kotlin generates a no-argument constructor and absent keys read as null. The @field:
 * target puts SerializedName on the backing field, which is where Gson reads it.
 */
package ir.bratera.bratera.view.dashboard.customizable_test.entity

import com.google.gson.annotations.SerializedName

/**
 * One page of the dashboard's customizable test card; missing JSON keys stay null and the page
 * hides the views they fill.
 */
data class CustomizableTest(

	@field:SerializedName("metadata")
	val metadata: MetadataCustomizableTest? = null,

	@field:SerializedName("id")
	val id: Int? = null
)

/**
 * The card's content. Both buttons share one type and either may be null.
 */
data class MetadataCustomizableTest(

	@field:SerializedName("analytics_tag")
	val analyticsTag: String? = null,

	@field:SerializedName("image")
	val image: String? = null,

	@field:SerializedName("video")
	val video: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("price")
	val price: Double? = null,

	@field:SerializedName("primary_button")
	val primaryButton: CustomizableTestButton? = null,

	@field:SerializedName("secondary_button")
	val secondaryButton: CustomizableTestButton? = null
)

/**
 * A button's label and its link, kept as the raw string from the JSON.
 */
data class CustomizableTestButton(

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("link")
	val link: String? = null
)
