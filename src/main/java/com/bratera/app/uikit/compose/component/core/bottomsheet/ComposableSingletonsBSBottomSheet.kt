/*
 * Provides fixed composable lambdas that preview BSBottomSheet. sampleBottomSheet renders the
 * sheet with constant texts and two buttons, and passes sampleRowList as its content, which lays
 * out rows built from sampleRow. Each lambda is a property of a Kotlin object, so it is created
 * once and the same instance is reused on every composition.
 */
package com.bratera.app.uikit.compose.component.core.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme

/** Sample composable content for [BSBottomSheet]. */
internal object ComposableSingletonsBSBottomSheet {
    /**
     * Takes the row index as its Int parameter but never reads it, and draws one centered,
     * full-width caption on a white background in the theme's primaryText colour.
     */
    internal val sampleRow: @Composable LazyItemScope.(Int) -> Unit = {
        Text(
            text = "اینجا میتونه هرچیزی باشه",
            modifier = Modifier.fillMaxWidth().background(Color.White),
            color = BrateraTheme.colorScheme.primaryText,
            style = BrateraTextStyle.caption_large_Medium,
            textAlign = TextAlign.Center,
        )
    }

    /**
     * Rows spaced 4dp apart; passed as sheetContent in sampleBottomSheet.
     */
    internal val sampleRowList: @Composable () -> Unit = {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Builds ten rows from sampleRow, which ignores the index, so every row is identical.
            items(10, itemContent = sampleRow)
        }
    }

    /**
     * Both callbacks do nothing and both buttons keep the defaults, so neither is loading or
     * disabled; the modifier passes a 500dp maximum height to the sheet.
     */
    internal val sampleBottomSheet: @Composable () -> Unit = {
        BSBottomSheet(
            modifier = Modifier.heightIn(max = 500.dp),
            title = "تعییرات ذخیره نشده!",
            description = "اینجا در صورت نیاز توضیحات نوشته می\u200cشود.",
            onClose = {},
            onConfirmClick = {},
            rejectButton = BottomSheetButton(
                "انصراف"
            ),
            confirmButton = BottomSheetButton(
                "ذخیره تغییرات"
            ),
            content = sampleRowList
        )
    }
}
