/*
 * Draws the report screen's top bar as one full-width row with a leading clickable control and a
 * title at opposite ends. The control is a close icon by default or a back text when isBackText is
 * true. Both call the same onClick, so the caller decides what the tap does. The title is the
 * explicit title if given, else a fixed prefix joined with the entity's title.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bratera.app.common.features.old.compose.theme.textBoldNormal
import com.bratera.app.common.features.old.compose.theme.textNormal
import com.bratera.app.common.features.old.compose.theme.typography
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.uikit.R

@Composable
fun SetHeader(
    entityType: ReportEntity? = null,
    isBackText: Boolean = false,
    title: String? = null,
    onClick: () -> Unit
) {

    // The padding is 24.dp start and end, 14.dp bottom and none on top. With SpaceBetween and two
    // children, the control sits at the start and the title at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp, 0.dp, 24.dp, 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // Exactly one of the two controls is emitted, so the row always holds two children.
        if (!isBackText)
            Image(
                painter = painterResource(R.drawable.icon_close_gray_24dp),
                contentDescription = "",
                modifier = Modifier.clickable {
                    onClick()
                },
            )

        else {
            Text(
                text = "بازگشت",
                style = typography.textNormal,
                modifier = Modifier.clickable {
                    onClick()
                })

        }


        Text(
            style = typography.textBoldNormal,
            text = title ?: ("گزارش تخلف " + entityType?.title),

            )
    }
}
