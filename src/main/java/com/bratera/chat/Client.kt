/*
 * Lists the two chat client kinds: customer and vendor.
 */
package com.bratera.chat

enum class Client { CUSTOMER, VENDOR }
