/*
 * Defines the immutable states the profile screen can be in, as a sealed UiState hierarchy so a
 * when over it can be exhaustive. Screen-level events are singletons, a validation failure names
 * the offending field and a message resource, and the load, save and avatar-upload flows each wrap
 * a BaseProfileUIState of Loading, Success or ShowError. Companion factories build each state, and
 * their overloads pick the error model from the argument type.
 */
package ir.bratera.bratera.userprofile.presentation.state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ir.bratera.bratera.common.base.mvi.UiState
import ir.bratera.bratera.userprofile.domain.UserProfileModel

sealed class UserProfileUiState : UiState {
    object IdleState : UserProfileUiState()
    object BackPressState : UserProfileUiState()
    object ExitState : UserProfileUiState()

    /**
     * The field tag tells the view which input gets the message.
     */
    data class NotValidInputState(val inputView: ProfileInputView, @StringRes val message: Int) :
        UserProfileUiState() {

        enum class ProfileInputView {
            NAME,
            ABOUT
        }

        companion object {
            fun notValidName(message: Int) =
                NotValidInputState(ProfileInputView.NAME, message)

            fun notValidAbout(message: Int) =
                NotValidInputState(ProfileInputView.ABOUT, message)
        }
    }

    /**
     * state for loading user profile info
     */
    data class GetProfileState(val profile: UserProfileModel? = null, val state: BaseProfileUIState) :
        UserProfileUiState() {
        companion object {
            /**
             * Loading carries no profile, so profile stays null until a success state supplies it.
             */
            fun loadingState() = GetProfileState(state = BaseProfileUIState.Loading)
            fun successfulState(profile: UserProfileModel?) = GetProfileState(profile, state = BaseProfileUIState.Success)
            /**
             * Passing an Int resource id selects WithResourceID, while the String overload below
             * selects WithString; both keep the drawable for the error image.
             */
            fun errorState(@StringRes msg: Int, @DrawableRes imageResourceId: Int) = GetProfileState(state = BaseProfileUIState.ShowError(
                ErrorMessageUIModel.WithResourceID(msg, imageResourceId = imageResourceId)))
            fun errorState(msg: String, @DrawableRes imageResourceId: Int) = GetProfileState(state = BaseProfileUIState.ShowError(
                ErrorMessageUIModel.WithString(msg, imageResourceId = imageResourceId)))
        }

    }

    /**
     * state for changing user profile info
     */
    data class SaveProfileState(val profile: UserProfileModel? = null, val state: BaseProfileUIState) :
        UserProfileUiState() {
        companion object {
            fun loadingState() = SaveProfileState(state = BaseProfileUIState.Loading)
            /**
             * Unlike the load flow, a successful save requires a non-null profile.
             */
            fun successState(profile: UserProfileModel) =
                SaveProfileState(profile, state = BaseProfileUIState.Success)

            /**
             * Save errors carry only a message, with no image resource.
             */
            fun errorState(errorMsg: String) = SaveProfileState(state = BaseProfileUIState.ShowError(
                ErrorMessageUIModel.WithString(errorMsg)))

            fun errorState(@StringRes errorMsgID: Int) =
                SaveProfileState(state = BaseProfileUIState.ShowError(
                    ErrorMessageUIModel.WithResourceID(errorMsgID)))
        }
    }

    /**
     * state for changing user profile avatar
     */
    data class UploadAvatarState(val state: BaseProfileUIState, val uploadedImageUrl: String = "") :
        UserProfileUiState() {
        companion object {
            /**
             * Loading and error leave uploadedImageUrl at its default; only success sets it.
             */
            fun loading() = UploadAvatarState(state = BaseProfileUIState.Loading)
            fun success(photoUrl: String) =
                UploadAvatarState(state = BaseProfileUIState.Success, uploadedImageUrl = photoUrl)

            fun error(errorMsg: String) = UploadAvatarState(state = BaseProfileUIState.ShowError(
                ErrorMessageUIModel.WithString(errorMsg)))
            fun error(@StringRes errorMsgID: Int) =
                UploadAvatarState(state = BaseProfileUIState.ShowError(
                    ErrorMessageUIModel.WithResourceID(errorMsgID)))
        }
    }
}
