/*
 * Each direction carries a comparison symbol, before or after, strict or inclusive.
 */
package com.bratera.chat.chat.domain.model

enum class Direction(val value: String) {
    AFTER(">"),
    AFTEREQUAL(">="),
    BEFORE("<"),
    BEFOREEQUAL("<="),

}
