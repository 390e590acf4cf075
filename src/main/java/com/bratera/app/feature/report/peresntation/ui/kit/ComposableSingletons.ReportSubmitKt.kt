/*
 * Keeps one stored composable lambda that renders the gray hint text shown in the report
 * description field, filling the width and aligned right, in the theme's small text style.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign

import com.bratera.app.common.features.R
import com.bratera.app.common.features.old.compose.theme.textSmall
import com.bratera.app.common.features.old.compose.theme.typography

public object `ComposableSingletons$ReportSubmitKt` {
    // Placeholder hint for the report description field
    internal val descriptionPlaceholder: @Composable () -> Unit = @Composable {
            // Full width gives TextAlign.Right room to act; on a wrap-content Text the alignment
            // would not move the text.
            val modifier = Modifier.fillMaxWidth()
            val textSmall = typography.textSmall
            Text(
                modifier = modifier, text = "مشکل یا تخلفی که پیش اومده اینه که...",
                style = textSmall,
                color = colorResource(
                    R.color.black_gray_white300
                ),
                textAlign = TextAlign.Right
            )
    }
}
