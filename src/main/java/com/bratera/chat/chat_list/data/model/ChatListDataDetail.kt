/*
 * Gson model of the detail block of a chat-list item: related users, products, vendors, stories,
 * reviews and orders, each as a list. A key absent from the JSON leaves its list null, so readers
 * must handle null as well as empty.
 */
package com.bratera.chat.chat_list.data.model

import com.bratera.chat.chat.data.model.response.StoryApiModel
import com.bratera.chat.chat.domain.model.Order
import com.bratera.chat.chat.domain.model.ReviewChatModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys "reviews" and "orders" map to the properties reviewsChatModel and order.
 */
data class ChatListDataDetail(
    @SerializedName("user")
    val user: List<User>?,
    @SerializedName("product")
    val product: List<Product>?,
    @SerializedName("vendor")
    val vendor: List<Vendor>?,
    @SerializedName("story")
    val story: List<StoryApiModel.Story>?,
    @SerializedName("reviews")
    val reviewsChatModel: List<ReviewChatModel>?,
    @SerializedName("orders")
    val order: List<Order>?
)
