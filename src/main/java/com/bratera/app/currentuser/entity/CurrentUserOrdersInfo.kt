/*
 * Value object holding only the current user's order count.
 */
package com.bratera.app.currentuser.entity

data class CurrentUserOrdersInfo(val orderCount: Int)
