/*
 * Bundles the screen title and the reported entity's type and id into a Parcelable, so the model
 * can be passed through an Android Bundle or Intent.
 */
package com.bratera.chat.violence_report.presentation.model

import android.os.Parcelable
import com.bratera.chat.violence_report.domain.model.EntityType
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code, and entityId becomes 0 when no id is given.
 */
@Parcelize
data class ViolenceReportInitialModel(
    val screenTitle: String,
    val entityType: EntityType,
    val entityId: Long = 0
) : Parcelable
