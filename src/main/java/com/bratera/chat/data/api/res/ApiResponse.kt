/*
 * Generic envelope whose data field carries each endpoint's actual payload.
 */
package com.bratera.chat.data.api.res

class ApiResponse<T>(
    val data: T,
)
