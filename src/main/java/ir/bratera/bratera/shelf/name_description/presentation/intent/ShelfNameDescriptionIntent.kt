/*
 * Lists the events the shelf name and description view model handles in one when. Because the
 * class is sealed, that when covers every case without an else branch.
 */
package ir.bratera.bratera.shelf.name_description.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.shelf.name_description.presentation.model.ShelfNameDescriptionInitialModel

sealed class ShelfNameDescriptionIntent : UiIntent {
    object Idle : ShelfNameDescriptionIntent()
    /**
     * Carries the shelf whose id, name and description seed the form.
     */
    data class Initial(val shelf: ShelfNameDescriptionInitialModel) : ShelfNameDescriptionIntent()
    data class NameEntered(val name: String) : ShelfNameDescriptionIntent()
    data class DescriptionEntered(val description: String) : ShelfNameDescriptionIntent()

    object RetryButtonClicked : ShelfNameDescriptionIntent()
    object BackButtonClick : ShelfNameDescriptionIntent()
    object NextButtonClicked : ShelfNameDescriptionIntent()
}
