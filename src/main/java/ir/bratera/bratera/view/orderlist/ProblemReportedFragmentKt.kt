@file:JvmName("ProblemReportedFragmentKt")

package ir.bratera.bratera.view.orderlist

import ir.bratera.graphql.GetOrderQuery

const val PRODUCT_ARGUMENT = "product"

/**
 * This is one file-level value shared by every ProblemReportedFragment. The last onCreate to parse
 * arguments overwrites it for all of them.
 */
lateinit var product: GetOrderQuery.OrderedProduct
