/*
 * Groups a name, a start page and a row count as one value.
 */
package com.bratera.chat.product_list.presentation.model

data class VendorProductListFailedGetRequest(val name: String, val startPage: Int, val numberOfRows: Int)
