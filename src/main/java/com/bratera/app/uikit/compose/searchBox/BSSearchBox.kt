/*
 * Draws a single-line search field on a rounded surface, with the leading, placeholder and
 * trailing views taken from a BSSearchBoxType and all sizing and text styles taken from a
 * BSSearchBoxSize. BSSearchBox draws the outer row and gives the remaining width to
 * SearchBoxContent, which holds the focus requester, the horizontal scroll state and the decorated
 * BasicTextField. The text is fully controlled by the caller: it is read from inputText and every
 * edit is only reported through onValueChange. Small internal composables draw a search icon, a
 * camera button, a clear-text area and a category chip. Two preview functions show the box with
 * fixed models and with buttons that cycle its size, type and input.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.icon.BrateraIcon
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.theme.BrateraTheme.colorScheme
import com.bratera.app.uikit.compose.theme.BrateraTheme.dimens
import kotlinx.coroutines.delay

/**
 * The caller owns the text. The field shows inputText as given and stays unchanged after an edit
 * until the caller passes the new string back. requestFocus defaults to true, so the field takes
 * focus on its first composition unless the caller turns it off.
 */
@Composable
fun BSSearchBox(
    modifier: Modifier = Modifier,
    searchBoxType: BSSearchBoxType,
    searchBoxSize: BSSearchBoxSize,
    inputText: String,
    onValueChange: (String) -> Unit,
    requestFocus: Boolean = true,
) {
    // The height is fixed by the size rather than by the content, so the leading view, the input
    // and the trailing view all share it. The corner radius is the same textFieldDimens value that
    // CategorySelector uses for its end corners.
    Row(
        modifier = modifier
            .height(searchBoxSize.boxHeight)
            .background(
                color = colorScheme.lightSurface,
                shape = RoundedCornerShape(dimens.textFieldDimens.roundedCorner),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the content only the width left once the trailing view has been
        // measured, so a wide trailing view shrinks the input and not the other way round. The
        // size paddings apply only to the content, which lets the trailing view reach the row's
        // edges.
        SearchBoxContent(
            modifier = Modifier
                .weight(1f)
                .padding(searchBoxSize.paddings),
            searchBoxType = searchBoxType,
            searchBoxSize = searchBoxSize,
            inputText = inputText,
            onValueChange = onValueChange,
            requestFocus = requestFocus,
        )
        // Because it is placed after the weighted content, the trailing view sits at the end edge
        // of the row in the current layout direction.
        searchBoxType.TrailingView(searchBoxSize = searchBoxSize, inputText = inputText)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBoxContent(
    modifier: Modifier = Modifier,
    searchBoxType: BSSearchBoxType,
    searchBoxSize: BSSearchBoxSize,
    inputText: String,
    onValueChange: (String) -> Unit,
    requestFocus: Boolean = true,
) {
    // remember keeps one requester across recompositions. A new instance on each pass would no
    // longer be the one attached to the field.
    val focusRequester = remember { FocusRequester() }
    // Focuses the field shortly after it is shown, when requested.
    LaunchedEffect(requestFocus) {
        // The effect restarts only when requestFocus changes. Switching it from false to true
        // later starts a new delayed request, and leaving composition within the 300 ms cancels
        // the coroutine, so no focus request is made.
        if (requestFocus) {
            delay(300)
            focusRequester.requestFocus()
        }
    }

    // This drives horizontalScroll on the field, so one long line can scroll sideways. The state
    // resets whenever SearchBoxContent leaves composition.
    val scrollState = rememberScrollState()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The leading view receives the current text, so a type can change what it shows as the
        // user types.
        searchBoxType.LeadingView(inputText)
        // The text direction is forced to Rtl, so TextAlign.Start resolves to the right edge
        // whatever the device locale is. maxLines = 1 together with singleLine in the decoration
        // keeps the input on one line. The DecorationBox is given the same inputText so that it
        // shows the placeholder only while the value is empty. Its transparent container and
        // indicator colours let the outer row's background show through with no underline, and
        // zero contentPadding leaves the size paddings as the only inset.
        BasicTextField(
            value = inputText,
            onValueChange = onValueChange,
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester)
                .horizontalScroll(scrollState),
            readOnly = false,
            textStyle = searchBoxSize.inputTextStyle.copy(
                color = colorScheme.paragraphText1,
                textAlign = TextAlign.Start,
                textDirection = TextDirection.Rtl,
            ),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search,
            ),
            maxLines = 1,
            cursorBrush = SolidColor(colorScheme.primaryText),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = inputText,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    isError = false,
                    placeholder = {
                        searchBoxType.PlaceholderView(searchBoxSize = searchBoxSize)
                    },
                    colors = TextFieldDefaults.colors().copy(
                        focusedContainerColor = Color.Transparent,
                        unfocusedContainerColor = Color.Transparent,
                        cursorColor = colorScheme.primaryText,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                    ),
                    contentPadding = PaddingValues(0.dp),
                )
            },
        )
    }
}

/**
 * The 8-unit spacer is emitted together with the icon, so the gap after it appears and disappears
 * with the icon.
 */
@Composable
internal fun SearchIcon(
    modifier: Modifier = Modifier,
) {
    BrateraIcon(
        modifier = modifier,
        painter = painterResource(id = R.drawable.icon_search_gray_24dp),
    )
    Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_8))
}

/**
 * The 12-unit spacer is emitted even when enable is false, so the gap stays while the button is
 * gone. When enable is false the button is left out of the layout entirely rather than drawn
 * disabled.
 */
@Composable
internal fun SearchByImage(
    modifier: Modifier = Modifier,
    enable: Boolean,
    onClick: () -> Unit,
) {
    Spacer(modifier = Modifier.width(dimens.defaultDimens.padding_12))
    if (enable) {
        IconButton(
            modifier = modifier,
            onClick = onClick,
        ) {
            BrateraIcon(
                painter = painterResource(id = R.drawable.icon_camera_image_search_24dp),
                contentDescription = null,
                tint = colorScheme.defaultIcon,
            )
        }
    }
}

/**
 * The clear icon appears and disappears with isVisible, while categorySelector is always drawn
 * after it in the same row. The remembered interaction source keeps the ripple state across
 * recompositions.
 */
@Composable
internal fun TrailingArea(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onClearTextClicked: () -> Unit,
    categorySelector: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Inside a Row this resolves to the RowScope overload, whose default transition fades and
        // expands horizontally. The row therefore changes width during the animation, and the
        // category selector shifts along with it.
        AnimatedVisibility(
            visible = isVisible,
        ) {
            BrateraIcon(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onClearTextClicked,
                    ),
                painter = painterResource(id = R.drawable.icon_close_fill_20dp),
            )
        }
        categorySelector()
    }
}

/**
 * The background rounds only its end corners, so the chip's square start side meets the input area
 * and its rounded end matches the box corner. The modifiers apply in order: background, then
 * clickable, then padding. As a result the click and ripple cover the whole chip, padding
 * included.
 */
@Composable
internal fun CategorySelector(
    modifier: Modifier = Modifier,
    searchBoxSize: BSSearchBoxSize,
    text: String,
    onSelectCategoryClicked: () -> Unit,
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .fillMaxHeight()
            .background(
                color = colorScheme.lightBorder,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = dimens.textFieldDimens.roundedCorner,
                    bottomEnd = dimens.textFieldDimens.roundedCorner,
                    bottomStart = 0.dp,
                ),
            )
            .clickable {
                onSelectCategoryClicked()
            }
            .padding(
                start = 4.dp,
                end = 8.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // With two size modifiers chained, the outer one fixes exact constraints and the inner one
        // is coerced to them. categoryIconSize therefore decides the icon's size.
        BrateraIcon(
            modifier = Modifier
                .size(searchBoxSize.categoryIconSize)
                .align(Alignment.CenterVertically)
                .size(dimens.textFieldDimens.endBoxIconSize),
            painter = painterResource(id = R.drawable.icon_arrow_down_line_24dp),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(dimens.textFieldDimens.endBoxTitleSpace))
        // widthIn caps the label width. A longer label is cut on its single line with an ellipsis.
        Text(
            modifier = Modifier
                .widthIn(
                    max = dimens.textFieldDimens.twinEndBoxTitleMaxWidth,
                )
                .align(Alignment.CenterVertically),
            text = text,
            style = searchBoxSize.categoryTextStyle,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Renders one box for each model from the provider. onValueChange ignores edits, so typing in an
 * interactive preview leaves the text unchanged.
 */
@Preview
@Composable
private fun SearchBoxPreview(
    @PreviewParameter(SearchBoxPreviewParameterProvider::class)
    model: SearchBoxPreviewParameterProvider.SearchBoxPreviewModel,
) {
    BrateraTheme {
        BSSearchBox(
            modifier = Modifier.fillMaxWidth(),
            searchBoxType = model.searchBoxType,
            searchBoxSize = model.searchBoxSize,
            inputText = model.inputText,
            onValueChange = { },
        )
    }
}

/**
 * A plain composable without a Preview annotation that keeps its own size, type and input state
 * and lets buttons cycle through them.
 */
@Composable
fun SearchBoxUIKitPreview() {
    // All three values start at fixed provider entries and change only when the buttons below
    // replace them.
    var searchBoxSize by remember {
        mutableStateOf(BSSearchBoxSize.Size_40)
    }
    var searchBoxType by remember {
        mutableStateOf(SearchBoxPreviewParameterProvider.searchBoxTypes[0])
    }
    var searchBoxInput by remember {
        mutableStateOf(SearchBoxPreviewParameterProvider.inputs[0])
    }
    BrateraTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The empty onValueChange drops typed text, so only the Change input button changes
            // what the box shows.
            BSSearchBox(
                modifier = Modifier.fillMaxWidth(),
                searchBoxType = searchBoxType,
                searchBoxSize = searchBoxSize,
                inputText = searchBoxInput,
                onValueChange = {

                },
            )
            Button(
                onClick = {
                    when (searchBoxSize) {
                        BSSearchBoxSize.Size_40 -> {
                            searchBoxSize = BSSearchBoxSize.Size_48
                        }

                        BSSearchBoxSize.Size_48 -> {
                            searchBoxSize = BSSearchBoxSize.Size_52
                        }

                        BSSearchBoxSize.Size_52 -> {
                            searchBoxSize = BSSearchBoxSize.Size_40
                        }
                    }
                },
                content = {
                    Text(text = "Change size")
                },
            )
            // The branch is chosen by the runtime class of the current type, not by its position
            // in the list. An AutoComplete always moves to entry 0 and a Default always moves to
            // entry 1.
            Button(
                onClick = {
                    when (searchBoxType) {
                        is BSSearchBoxType.AutoComplete -> {
                            searchBoxType = SearchBoxPreviewParameterProvider.searchBoxTypes[0]
                        }

                        is BSSearchBoxType.Default -> {
                            searchBoxType = SearchBoxPreviewParameterProvider.searchBoxTypes[1]
                        }
                    }
                },
                content = {
                    Text(text = "Change type")
                },
            )
            // Compares the current text by equality with the first three provider inputs and moves
            // to the next one, wrapping 2 back to 0. Any other value falls back to entry 0. If two
            // of those entries were equal, the first matching branch would win.
            Button(
                onClick = {
                    when (searchBoxInput) {
                        SearchBoxPreviewParameterProvider.inputs[0] -> {
                            searchBoxInput = SearchBoxPreviewParameterProvider.inputs[1]
                        }

                        SearchBoxPreviewParameterProvider.inputs[1] -> {
                            searchBoxInput = SearchBoxPreviewParameterProvider.inputs[2]
                        }

                        SearchBoxPreviewParameterProvider.inputs[2] -> {
                            searchBoxInput = SearchBoxPreviewParameterProvider.inputs[0]
                        }

                        else -> {
                            searchBoxInput = SearchBoxPreviewParameterProvider.inputs[0]
                        }
                    }
                },
                content = {
                    Text(text = "Change input")
                },
            )
        }
    }
}
