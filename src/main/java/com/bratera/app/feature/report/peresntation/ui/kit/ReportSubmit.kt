/*
 * Renders the report-submission screens for a chosen report reason: a header through SetHeader,
 * then a column of optional texts, an optional text field and a row of action buttons.
 * LoadSubmitReport and LoadSubmitReportWithTextField build their content from the reason's
 * metadata. They map each non-null button to a filled or outlined button by its action variant and
 * hand the reason and that button's action back through onButtonClick. The text-field variants
 * keep two remembered states, the field value and a remaining-character counter starting at 230,
 * which change together so the counter and the filled button's enabled state follow the text.
 * CustomLoadSubmitReportWithTextField has the same input layout without a reason and returns only
 * the typed text from one fixed submit button; OutLineButton and FillButton are the two shared
 * button styles.
 */
package com.bratera.app.feature.report.peresntation.ui.kit

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel
import com.bratera.app.common.features.old.compose.theme.bratera
import com.bratera.app.common.features.old.compose.theme.textNormal
import com.bratera.app.common.features.old.compose.theme.textSmall
import com.bratera.app.common.features.old.compose.theme.typography
import com.bratera.app.uikit.R
import com.bratera.app.common.features.R as CommonR

/**
 * Shows a reason's description texts and action buttons with no input field. Both the header click
 * target and the extra leading back button depend on the raw button list having exactly one
 * element, counted before null entries are filtered out.
 */
@Composable
fun LoadSubmitReport(
    reason: GetReportReasonsResponseModel.ReportReasonsItem,
    onCloseClick: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: (GetReportReasonsResponseModel.ReportReasonsItem, GetReportReasonsResponseModel.ReportAction) -> Unit,
) {

    // A missing reason title becomes an empty header title rather than null.
    val title = reason.title ?: ""
    // True only when metadata and its button list exist and the list has exactly one entry; with
    // two buttons it is false, so SetHeader receives isBackText = true.
    val isBack = reason.metadata != null && reason.metadata?.buttons != null && reason.metadata?.buttons?.size == 1
    // The header click repeats the same one-button test: a single button routes the click to
    // onCloseClick, any other case (no metadata, no list, zero or several buttons) to onBackPress.
    SetHeader(
        isBackText = !isBack,
        title = title,
        onClick = {
            if (reason.metadata != null && reason.metadata?.buttons != null && reason.metadata?.buttons?.size == 1) onCloseClick()
            else onBackPress()
        }
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 50.dp,
                end = 24.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isNullOrEmpty on the safe-call chain treats null metadata, null description and an empty
        // string alike, so the !! inside this branch only runs after the same values were seen
        // non-null.
        if (!reason.metadata?.description.isNullOrEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = reason.metadata!!.description!!,
                style = typography.textNormal,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right
            )
            // The 12dp gap is added only together with the description, so no stray space appears
            // when it is absent.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
            )
        }

        if (!reason.metadata?.subDescription.isNullOrEmpty()) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = reason.metadata!!.subDescription!!,
                style = typography.textSmall,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right
            )
        }

        // This 16dp gap before the buttons is always present, whatever texts were shown.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )

        // Every button carries weight(1f), so the buttons in the row split its width equally.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When the server sends a single button, an outlined button with a fixed label wired
            // to onBackPress is placed in front of it, so the row still shows two buttons.
            if (reason.metadata != null && reason.metadata?.buttons != null && reason.metadata?.buttons?.size == 1) {
                OutLineButton(
                    modifier = Modifier
                        .weight(1f),
                    title = "بازگشت",
                    onButtonClick = onBackPress
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
            // Null entries are dropped and the order is reversed; server buttons [A, B] are laid
            // out as B then A.
            val buttons = reason.metadata?.buttons?.filterNotNull()?.reversed()
            // A spacer goes before every button except the first, so n buttons get n-1 gaps of
            // 24dp.
            buttons?.forEachIndexed { index, button ->
                if (index > 0 && index < buttons.size) {
                    Spacer(modifier = Modifier.width(24.dp))
                }
                // Only a variant equal to "fill" gives a filled button; a null action or any other
                // variant falls through to the outlined style.
                if (button.action?.variant == "fill") {
                    // The callback fires only when the button has an action; a button with a null
                    // action is drawn but a tap does nothing.
                    FillButton(
                        modifier = Modifier.weight(1f),
                        title = button.title ?: "",
                        onButtonClick = {
                            button.action?.let { onButtonClick(reason, it) }
                        }
                    )
                } else {
                    OutLineButton(
                        modifier = Modifier
                            .weight(1f),
                        title = button.title ?: "",
                        onButtonClick = {
                            button.action?.let { onButtonClick(reason, it) }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Same layout as LoadSubmitReport with a text field added; the typed text is passed as the third
 * argument of onButtonClick.
 */
@Composable
fun LoadSubmitReportWithTextField(
    reason: GetReportReasonsResponseModel.ReportReasonsItem,
    onCloseClick: () -> Unit,
    onBackPress: () -> Unit,
    onButtonClick: (GetReportReasonsResponseModel.ReportReasonsItem, GetReportReasonsResponseModel.ReportAction, String) -> Unit,
) {
    // remember has no key, so the typed text survives recomposition and is kept even if a
    // different reason is passed while this stays in composition.
    val text = remember {
        mutableStateOf(TextFieldValue(""))
    }
    // Holds the remaining count, not the length; 230 means the field is empty.
    val maxChar = remember {
        mutableStateOf(230)
    }

    val title = reason.title ?: ""
    val isBack = reason.metadata != null && reason.metadata?.buttons != null && reason.metadata?.buttons?.size == 1
    SetHeader(
        isBackText = !isBack,
        title = title,
        onClick = {
            if (reason.metadata != null && reason.metadata?.buttons != null && reason.metadata?.buttons?.size == 1) onCloseClick()
            else onBackPress()
        }
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 50.dp,
                end = 24.dp,
                bottom = 25.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Shows the remaining count followed by a fixed word, recomputed on every accepted
            // edit.
            Text(
                modifier = Modifier
                    .wrapContentSize(),
                text = "${maxChar.value} کاراکتر",
                style = typography.textSmall,
                color = colorResource(id = CommonR.color.black_gray_white300),
            )
            // Uses the first input's title when it is non-empty, otherwise a fixed fallback
            // prompt; getOrNull(0) keeps an empty inputs list from throwing.
            Text(
                text = if(!reason.metadata?.inputs?.getOrNull(0)?.title.isNullOrEmpty()) reason.metadata?.inputs?.getOrNull(0)?.title!! else "چه مشکل و یا تخلفی پیش اومده ؟",
                style = typography.textNormal,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        )
        OutlinedTextField(
            value = text.value,
            // Accept input only up to 230 characters and track the remaining count
            onValueChange = {
                if (it.text.length <= 230) {
                    // The counter is derived from the accepted text: typing 10 characters leaves
                    // 220. A change that would exceed 230, such as a paste reaching 231, is
                    // dropped whole and the field keeps its previous value and count.
                    maxChar.value = 230 - it.text.length
                    text.value = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp),
            placeholder = {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = reason.metadata?.inputs?.getOrNull(0)?.hint ?: "",
                    style = typography.textSmall,
                    color = colorResource(id = CommonR.color.black_gray_white300),
                    textAlign = TextAlign.Right
                )
            },
            textStyle = LocalTextStyle.current.copy(
                textAlign = TextAlign.Right,
                textDirection = TextDirection.Content
            ),
            maxLines = 3,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = colorResource(id = CommonR.color.newColorPrimary2),
            )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same single-button rule as in LoadSubmitReport: a fixed-label back button is
            // prepended when exactly one button is sent.
            if (reason.metadata != null && reason.metadata?.buttons != null && reason.metadata?.buttons?.size == 1) {
                OutLineButton(
                    modifier = Modifier
                        .weight(1f),
                    title = "بازگشت",
                    onButtonClick = onBackPress
                )
                Spacer(modifier = Modifier.width(24.dp))
            }
            // Null buttons are removed and the order reversed, as in LoadSubmitReport.
            val buttons = reason.metadata?.buttons?.filterNotNull()?.reversed()
            buttons?.forEachIndexed { index, button ->
                if (index > 0 && index < buttons.size) {
                    Spacer(modifier = Modifier.width(24.dp))
                }
                if (button.action?.variant == "fill") {
                    // Only filled buttons are gated on the text; outlined buttons stay clickable
                    // and can submit an empty string.
                    FillButton(
                        modifier = Modifier
                            .weight(1f),
                        title = button.title ?: "",
                        onButtonClick = {
                            button.action?.let { onButtonClick(reason, it, text.value.text) }
                        },
                        enable = maxChar.value != 230
                    )
                } else {
                    OutLineButton(
                        modifier = Modifier
                            .weight(1f),
                        title = button.title ?: "",
                        onButtonClick = {
                            button.action?.let { onButtonClick(reason, it, text.value.text) }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Free-form variant with no reason: the header title and prompt are fixed strings and submission
 * returns only the typed text.
 */
@Composable
fun CustomLoadSubmitReportWithTextField(
    onCloseClick: () -> Unit,
    onButtonClick: (String) -> Unit,
) {
    val text = remember {
        mutableStateOf(TextFieldValue(""))
    }
    val maxChar = remember {
        mutableStateOf(230)
    }

    // No isBackText is passed here, so SetHeader's own default applies, and any header click calls
    // onCloseClick.
    SetHeader(
        title = "ثبت مشکل",
        onClick = {
            onCloseClick.invoke()
        }
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 24.dp,
                top = 50.dp,
                end = 24.dp,
                bottom = 25.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                modifier = Modifier
                    .wrapContentSize(),
                text = "${maxChar.value} کاراکتر",
                style = typography.textSmall,
                color = colorResource(id = CommonR.color.black_gray_white300),
            )
            Text(
                text = "چه مشکل و یا تخلفی پیش اومده ؟",
                style = typography.textNormal,
                color = colorResource(id = R.color.black),
                textAlign = TextAlign.Right
            )
        }
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp)
        )
        // Same 230-character rule as the reason-based field, but with no placeholder.
        OutlinedTextField(
            value = text.value,
            // Accept input only up to 230 characters and track the remaining count
            onValueChange = {
                if (it.text.length <= 230) {
                    maxChar.value = 230 - it.text.length
                    text.value = it
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp),
            textStyle = LocalTextStyle.current.copy(
                textAlign = TextAlign.Right,
                textDirection = TextDirection.Content
            ),
            maxLines = 3,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = colorResource(id = CommonR.color.newColorPrimary2),
            )
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp)
        )

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The single submit button is disabled while the field is empty, using the same
            // counter test.
            FillButton(
                modifier = Modifier
                    .weight(1f),
                title = "ثبت گزارش",
                onButtonClick = {
                    onButtonClick(text.value.text)
                },
                enable = maxChar.value != 230
            )

        }
    }
}

/**
 * Preview data has a one-element button list, so the screen shows the leading back button next to
 * the reason's own button.
 */
@Preview
@Composable
fun LoadSubmitReportPreview() {
    LoadSubmitReport(
        GetReportReasonsResponseModel.ReportReasonsItem(
            1,
            metadata = GetReportReasonsResponseModel.ReportReasonsItem.ReportReasonMetaData(
                description = "description",
                subDescription = "sub description",
                null,
                buttons = listOf(
                    GetReportReasonsResponseModel.ReportReasonsItem.ReportReasonMetaData.ReportReasonButtonItem(
                        "report",
                        null
                    )
                ),
                inputs = listOf(
                    GetReportReasonsResponseModel.ReportReasonsItem.ReportReasonMetaData.ReportReasonInputItem(
                        title = "input title",
                        hint = "hint"
                    )
                )
            ),
            title = "Tilel"
        ),
        {
        },
        {

        },
        onButtonClick = { _, _ ->
        }
    )
}

/**
 * Outlined style: white background with a 2dp brand-color border and text; the clip and the border
 * use the same 8dp corner shape so the outline follows the rounded edge. It is 43dp high.
 */
@Composable
private fun OutLineButton(
    modifier: Modifier,
    title: String,
    enable: Boolean = true,
    onButtonClick: () -> Unit,
) {
    // The caller's modifier comes first, so weight(1f) from the row is applied before fillMaxWidth
    // and the fixed height.
    Button(
        onClick = {
            onButtonClick()
        },
        modifier = modifier
            .fillMaxWidth()
            .height(43.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(2.dp, bratera, RoundedCornerShape(8.dp)),
        enabled = enable,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color.White
        )
    ) {
        Text(
            text = title,
            color = bratera
        )
    }
}

@Composable
private fun FillButton(
    modifier: Modifier,
    title: String,
    enable: Boolean = true,
    onButtonClick: () -> Unit,
) {
    // Filled style: brand-color background with white text, 50dp high, taller than the outlined
    // style; enable defaults to true, and callers pass it only where input must be non-empty.
    Button(
        onClick = {
            onButtonClick()
        },
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(50.dp),
        enabled = enable,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bratera
        )
    ) {
        Text(
            text = title,
            color = Color.White
        )
    }
}
