/*
 * A sealed type picks what a search box draws before its input, in its empty state and after its
 * input, and each variant holds the callbacks its controls fire. The box passes the current input
 * text and a size, and each variant uses them to decide what to show. Default shows a search icon
 * only while the input is empty, a placeholder with an optional remote logo, and a search-by-image
 * control that sits in a clear-text area only when a clear callback is given. AutoComplete shows
 * nothing before the input, an optional placeholder, and always a clear area paired with a
 * category selector.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.AsyncImage
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTheme

/**
 * Compose may skip recomposition while an instance is unchanged, so changing a property means
 * supplying a new instance.
 */
@Immutable
sealed class BSSearchBoxType() {
    data class Default(
        val logo: String? = null,
        val onSearchByImageClicked: () -> Unit,
        val enableSearchByImage: Boolean = true,
        val placeholderText: String? = null,
        /**
         * This will change how search box trailing works
         */
        val onClearTextClicked: (() -> Unit)? = null
    ) : BSSearchBoxType() {
        @Composable
        override fun PlaceholderView(searchBoxSize: BSSearchBoxSize) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(BrateraTheme.dimens.defaultDimens.padding_4)
            ) {
                // The weight takes all width the logo leaves, so a long placeholder is cut with an
                // ellipsis instead of pushing the logo out; a null placeholderText falls back to
                // the string resource.
                Text(
                    modifier = Modifier.Companion.weight(1f),
                    text = placeholderText ?: stringResource(R.string.search_box_hint_title),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = searchBoxSize.placeholderTextStyle,
                )
                // With no logo the text fills the row alone; while the image loads or if loading
                // fails, the bundled icon is shown instead.
                if (logo != null) {
                    AsyncImage(
                        model = logo,
                        contentDescription = "",
                        placeholder = painterResource(R.drawable.icon_bratera),
                        error = painterResource(R.drawable.icon_bratera)
                    )
                }
            }
        }

        @Composable
        override fun TrailingView(searchBoxSize: BSSearchBoxSize, inputText: String) {
            // The check is on whether a clear callback exists, not on the text; TrailingArea then
            // shows its clear control only for non-blank input, so "  " shows none.
            if (onClearTextClicked != null) {
                TrailingArea(
                    isVisible = inputText.isNotBlank(),
                    onClearTextClicked = onClearTextClicked,
                    categorySelector = {
                        SearchByImage(
                            enable = enableSearchByImage,
                            onClick = onSearchByImageClicked
                        )
                    }
                )
            } else {
                SearchByImage(
                    enable = enableSearchByImage,
                    onClick = onSearchByImageClicked
                )
            }
        }

        @Composable
        override fun LeadingView(inputText: String) {
            // This uses isEmpty while the trailing side uses isNotBlank, so an input of "  " hides
            // the search icon and also shows no clear control.
            if (inputText.isEmpty()) {
                SearchIcon()
            }
        }
    }

    data class AutoComplete(
        val currentCategory: String,
        val onSelectCategoryClicked: () -> Unit,
        val onClearTextClicked: () -> Unit,
        val placeholderText: String? = null
    ) : BSSearchBoxType() {
        @Composable
        override fun PlaceholderView(searchBoxSize: BSSearchBoxSize) {
            // Unlike Default, a null placeholderText here draws nothing at all rather than the
            // resource hint.
            placeholderText?.let {
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = it,
                    color = BrateraTheme.colorScheme.textFieldPlaceHolder,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = searchBoxSize.placeholderTextStyle,
                )
            }
        }

        @Composable
        override fun TrailingView(searchBoxSize: BSSearchBoxSize, inputText: String) {
            // The clear callback is required here, so the clear area is always composed and only
            // its visibility follows the input.
            TrailingArea(
                isVisible = inputText.isNotBlank(),
                onClearTextClicked = onClearTextClicked,
                categorySelector = {
                    CategorySelector(
                        modifier = Modifier,
                        text = currentCategory,
                        onSelectCategoryClicked = onSelectCategoryClicked,
                        searchBoxSize = searchBoxSize
                    )
                }
            )
        }

        /**
         * The body is empty, so no leading content is drawn for any input.
         */
        @Composable
        override fun LeadingView(inputText: String) {
        }
    }

    /**
     * The box calls this with its current input text to draw content before the input.
     */
    @Composable
    abstract fun LeadingView(inputText: String)

    @Composable
    abstract fun PlaceholderView(searchBoxSize: BSSearchBoxSize)

    @Composable
    abstract fun TrailingView(searchBoxSize: BSSearchBoxSize, inputText: String)
}
