/*
 * Lists the user actions and lifecycle events that the profile screen sends to its intent
 * handling.
 */
package ir.bratera.bratera.userprofile.presentation.intent

import ir.bratera.bratera.common.base.mvi.UiIntent
import ir.bratera.bratera.userprofile.domain.UserProfileModel

sealed class UserProfileIntentUI : UiIntent {
    object Idle : UserProfileIntentUI()
    object Initial : UserProfileIntentUI()
    data class ChangeProfileClick(val imagePath: String) : UserProfileIntentUI()
    /**
     * Carries the edited profile, which can be compared by value with the loaded one.
     */
    data class SaveProfileClick(val profile: UserProfileModel) : UserProfileIntentUI()
    object BackPressClick : UserProfileIntentUI()
    object DiscardChangesClick : UserProfileIntentUI()
}
