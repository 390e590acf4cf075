/*
 * Supplies Compose preview parameters as the cross product of the two sample search box types,
 * every BSSearchBoxSize entry and three sample input texts. The values sequence nests types
 * outermost, then sizes, then texts, so the text changes fastest between consecutive models.
 */
package com.bratera.app.uikit.compose.searchBox

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.random.Random
import kotlin.sequences.sequence

class SearchBoxPreviewParameterProvider : PreviewParameterProvider<SearchBoxPreviewParameterProvider.SearchBoxPreviewModel> {
    companion object {
        /**
         * The image search flag is drawn once, when the companion is initialized, so every
         * preview in a run shares the same value.
         */
        val searchBoxTypes: List<BSSearchBoxType> = listOf(
            BSSearchBoxType.Default(onSearchByImageClicked = {}, enableSearchByImage = Random.nextBoolean()),
            BSSearchBoxType.AutoComplete(currentCategory = "انتخاب کنید", onSelectCategoryClicked = {}, {}, "جستجو کنید")
        )

        /**
         * Covers an empty query, a short query and a very long one.
         */
        val inputs: List<String> = listOf("", "چند کلمه برای سرچ", "تعداد خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی خیلی زیادی کلمه برای سرج")
    }

    override val values: Sequence<SearchBoxPreviewModel>
        get() = sequence {
            // Lazily yields one model per combination, so the first model is the Default type with
            // the first size entry and the empty text.
            searchBoxTypes
                .forEach { searchBoxType ->
                    BSSearchBoxSize.entries.forEach { searchBoxSize ->
                        inputs.forEach { text ->
                            yield(SearchBoxPreviewModel(searchBoxType, searchBoxSize, text))
                        }
                    }
                }
        }

    class SearchBoxPreviewModel(val searchBoxType: BSSearchBoxType, val searchBoxSize: BSSearchBoxSize, val inputText: String)
}
