package com.bratera.app.api.orderprocessing.model.response

import com.google.gson.annotations.SerializedName

/**
 * Order detail response model with nested classes for parcels, items,
 * reviews, variants, variation properties and values.
 */
class OrderDetailResponseModel {
    /**
     * Gson assigns these private vals by reflection even though they are read-only in Kotlin. Any
     * key missing from the JSON leaves its field null.
     */
    @SerializedName("id")private val id : Int? = null




    class Parcel {
        @SerializedName("id")private val id : Int? = null


        class Item {
            @SerializedName("client")private val client : Client? = null
            @SerializedName("date")private val date : Date? = null
            @SerializedName("id")private val id : Int? = null
            /**
             * Inside Item, this type resolves to the enclosing Parcel class, so a parcel can nest
             * another full parcel.
             */
            @SerializedName("parcel")private val parcel : Parcel? = null
            /**
             * Gson rejects a fractional or out-of-range number for an Int field with a parse error
             * instead of rounding it.
             */
            @SerializedName("price")private val price : Int? = null
            @SerializedName("product_id")private val productId : Int? = null
            @SerializedName("quantity")private val quantity : Int? = null
            @SerializedName("registered")private val registered : Int? = null
            @SerializedName("review")private val review : Review? = null
            @SerializedName("variant")private val variant : Variant? = null
            @SerializedName("vendor")private val vendor : Vendor? = null

            data class Review(
                @SerializedName("star") val star : Int? = null,
                @SerializedName("description") val description : String? = null,
                @SerializedName("id") val id : Int? = null
            )

            /**
             * Every parameter has a default, so Kotlin adds a no-arg constructor and absent keys
             * stay null.
             */
            data class Variant(
                @SerializedName("id") val id : Int? = null,
                @SerializedName("order") val order : Int? = null,
                @SerializedName("price") val price : Int? = null,
                @SerializedName("primary_price") val primaryPrice : Int? = null,
                @SerializedName("properties") val properties : List<VariationProperty>? = null,
                @SerializedName("rating") val rating : Int? = null,
                @SerializedName("review_count") val reviewCount : Int? = null,
                @SerializedName("stock") val stock : Int? = null
            ) {
                data class VariationProperty(
                    @SerializedName("property") val property : Property? = null,
                    @SerializedName("value") val value : Value? = null
                ) {
                    data class Property(
                        @SerializedName("id") val id : Int? = null,
                        @SerializedName("title") val title : String? = null,
                        @SerializedName("type") val type : Type? = null
                    ) {
                        enum class Type(val type: String) {
                            /**
                             * Gson matches these wire names. An unknown type string yields a null
                             * type, not an error.
                             */
                            @SerializedName("color") COLOR("color"),
                            @SerializedName("text") TEXT("text")
                        }
                    }

                    data class Value(
                        @SerializedName("id") val id : Int? = null,
                        @SerializedName("title") val title : String? = null,
                        @SerializedName("value") val value : String? = null
                    )
                }


            }

        }

    }



}
