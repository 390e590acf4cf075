/*
 * Shows the success state of a report: a header built from the entity type, then a column of an
 * icon, the description and the sub-description. The close callback reaches the header through a
 * wrapping lambda. The header and the column are sibling children, so the caller's layout decides
 * how they are placed.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.old.compose.theme.textNormal
import com.bratera.app.common.features.old.compose.theme.typography
import com.bratera.app.feature.report.peresntation.common.ReportEntity

@Composable
fun LoadReportSuccess(
    entityType: ReportEntity,
    description: String,
    subDescription: String,
    onCloseClick: () -> Unit
) {
    // The lambda calls onCloseClick each time the header click fires.
    SetHeader(entityType, onClick = { onCloseClick() })
    // The nested scroll interop connection lets this column join nested scrolling with an
    // enclosing Android View scroll container.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(top = 50.dp, bottom = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = com.bratera.app.feature.report.R.drawable.icon_record_report),
            contentDescription = ""
        )
        // The spacer has no size of its own, so its 24dp top padding makes the gap below the icon.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp))
        Text(description, color = colorResource(com.bratera.app.uikit.R.color.black), style = typography.textNormal)
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp))
        // Only the sub-description is centred, so its wrapped lines line up under the icon.
        Text(subDescription, color = colorResource(id = com.bratera.app.common.features.R.color.black_gray_white700), textAlign = TextAlign.Center, style = typography.textNormal)
        // The 24dp bottom padding adds to the column's own 25dp bottom padding.
        Spacer(modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 24.dp))
    }
}
