package com.bratera.app.uikit.compose.video.trimmer

/**
 * The part being dragged: the START or END handle, the PROGRESS marker, or NONE.
 */
internal enum class RangeHandle { START, END, PROGRESS, NONE }
