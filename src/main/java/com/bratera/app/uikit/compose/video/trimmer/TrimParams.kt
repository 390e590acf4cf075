/*
 * Holds a trim range as start and end times in milliseconds.
 */
package com.bratera.app.uikit.compose.video.trimmer

/**
 * Both bounds default to zero, which gives a zero-length range.
 */
data class TrimParams(val startMs: Long = 0L, val endMs: Long = 0L)
