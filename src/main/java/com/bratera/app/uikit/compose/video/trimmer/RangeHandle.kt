package com.bratera.app.uikit.compose.video.trimmer

/**
 * Three states; NONE stands for neither the START nor the END handle.
 */
internal enum class RangeHandle { START, END, NONE }
