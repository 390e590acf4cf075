/*
 * Turns a MaxSelectableType into separate limits for all items, images and videos, returning 0 for
 * any kind of limit that the variant does not set. Total applies its max to all three limits, so
 * Total(5) gives 5, 5 and 5, while Mixed(3 images, 2 videos) gives 0, 3 and 2.
 */
@file:JvmName("MediaPickerOptionKt")

package com.bratera.app.feature.mediapicker.presentation.ui.activity.model

internal fun MediaPickerOption.MaxSelectableType.maxAllSelectable() =
    if (this is MediaPickerOption.MaxSelectableType.Total) this.max else 0

internal fun MediaPickerOption.MaxSelectableType.maxImageSelectable() =
    if (this is MediaPickerOption.MaxSelectableType.Image) this.max
    else if (this is MediaPickerOption.MaxSelectableType.Total) this.max
    else if (this is MediaPickerOption.MaxSelectableType.Mixed) this.maxImageSelectable
    else 0

internal fun MediaPickerOption.MaxSelectableType.maxVideoSelectable() =
    if (this is MediaPickerOption.MaxSelectableType.Video) this.max
    else if (this is MediaPickerOption.MaxSelectableType.Total) this.max
    else if (this is MediaPickerOption.MaxSelectableType.Mixed) this.maxVideoSelectable
    else 0
