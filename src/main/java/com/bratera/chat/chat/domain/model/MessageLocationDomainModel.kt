/*
 * Pairs a longitude and latitude, both defaulting to 0.0 when omitted.
 */
package com.bratera.chat.chat.domain.model

data class MessageLocationDomainModel(
    val longitude: Double = 0.0,
    val latitude: Double = 0.0,
)
