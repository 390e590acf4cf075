/*
 * View-type codes that SettlementAdapter switches its rows on, and its load-more page size.
 */
@file:JvmName("SettlementAdapterKt")

package ir.bratera.bratera.settlement

const val ITEM_VIEW_TYPE_EMPTY: Int = 0

const val ITEM_VIEW_TYPE_ACCOUNTING_DETAILS: Int = 1

const val ITEM_VIEW_TYPE_ORDER: Int = 2

const val ITEM_VIEW_TYPE_ORDER_LOADING: Int = 3

const val ITEM_VIEW_TYPE_TRANSACTIONS: Int = 4

const val LIMIT_DATA: Int = 10
