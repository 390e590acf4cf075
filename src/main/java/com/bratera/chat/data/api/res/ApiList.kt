/*
 * Base for list responses, holding a result count and a total count.
 */
package com.bratera.chat.data.api.res

abstract class ApiList(
    val resultCount: Int,
    val totalCount: Int,
)
