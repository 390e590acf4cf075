/*
 * Renders a full-width column with a header and a scrolling list of report reasons, one tappable
 * row per reason. Taps on a row pass that reason to onItemClick, and the header's click calls
 * onCloseClick. The nested-scroll interop connection lets this Compose list's scrolling be shared
 * with a View-based scrolling parent.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ReportReasonsItem
import com.bratera.app.common.features.old.compose.theme.textNormal
import com.bratera.app.common.features.old.compose.theme.typography
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.uikit.R

@Composable
fun LoadReasonsList(
    entityType: ReportEntity,
    reasons: List<ReportReasonsItem>,
    onItemClick: (reason: ReportReasonsItem) -> Unit,
    onCloseClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
        ,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header gets the entity type and a lambda that forwards to onCloseClick.
        SetHeader(
            entityType = entityType,
            onClick = { onCloseClick() }
        )
        LazyColumn(
            modifier = Modifier.padding(start = 24.dp, top = 14.dp, end = 24.dp)
        ) {
            // Each reason must have a non-null id, and ids must be unique in the list, because
            // LazyColumn needs distinct keys to keep each item's state across changes to the list.
            itemsIndexed(reasons, key = { _, item ->
                item.id!!
            }) { _, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // clickable comes before the vertical padding, so the 15 dp above and
                            // below the row also respond to taps.
                            onItemClick(item)
                        }
                        .padding(vertical = 15.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // The empty content description gives the arrow icon no spoken label of its
                    // own.
                    Image(
                        painter = painterResource(R.drawable.icon_arrow_left_line_24dp),
                        contentDescription = ""
                    )
                    // A reason with a null title shows as an empty row label.
                    Text(
                        text = item.title ?: "",
                        style = typography.textNormal
                    )
                }
            }
        }
    }
}
