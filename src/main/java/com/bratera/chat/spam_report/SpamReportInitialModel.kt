/*
 * Parcelable carrier of the entity id for a spam report, defaulting to 0.
 */
package com.bratera.chat.spam_report

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpamReportInitialModel(
     val entityId: Long = 0
) : Parcelable
