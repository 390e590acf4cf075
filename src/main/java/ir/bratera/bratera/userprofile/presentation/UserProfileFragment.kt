/*
 * Shows a user profile (avatar, name, bio, gender) and lets the user edit and save it, driving
 * every action through intents sent to UserProfileViewModel and drawing each UserProfileUiState it
 * emits. Loading fills the form and keeps the result in oldProfile as the baseline for spotting
 * unsaved edits. Changing the avatar is a chain: a temp file goes to the crop activity,
 * onActivityResult checks the result, the image is size-checked, and only then is an upload intent
 * sent. Three path fields record how far a picture has got: selected, then uploaded, then saved.
 * Back presses go to the view model and come back as BackPressState, which either pops the screen
 * or asks before discarding edits.
 */
package ir.bratera.bratera.userprofile.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.ActivityUserProfileBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.userprofile.domain.UserProfileModel
import ir.bratera.bratera.userprofile.presentation.intent.UserProfileIntentUI
import ir.bratera.bratera.userprofile.presentation.state.BaseProfileUIState
import ir.bratera.bratera.userprofile.presentation.state.ErrorMessageUIModel
import ir.bratera.bratera.userprofile.presentation.state.UserProfileUiState
import ir.bratera.bratera.userprofile.presentation.viewModel.UserProfileViewModel
import org.koin.android.ext.android.inject
import java.io.File
import java.io.IOException

class UserProfileFragment : RefactorBaseFragment<ActivityUserProfileBinding>() {

    /**
     * Injected with Koin; the fragment only sends it intents and renders its uiState.
     */
    private val viewModel: UserProfileViewModel by inject()

    /**
     * Baseline for checkProfileChanged, replaced on each load and each successful save; lateinit,
     * so the check guards with isInitialized before reading it.
     */
    private lateinit var oldProfile: UserProfileModel
    /**
     * Path of the temp file handed to the crop activity; set before the crop starts and cleared
     * when the crop returns anything but RESULT_OK.
     */
    private var selectedImageAvatarPath: String? = null
    /**
     * Copied from uploadedImageAvatarPath on a successful save; it starts null, so with no avatar
     * picked it equals selectedImageAvatarPath and counts as no change.
     */
    private var savedImageAvatarPath: String? = null
    /**
     * Copied from selectedImageAvatarPath when an upload succeeds and cleared when an upload
     * fails.
     */
    private var uploadedImageAvatarPath: String? = null
    /**
     * URL returned by the last successful upload and put into the saved model; it stays null until
     * an upload succeeds.
     */
    private var userAvatar: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns before any binding or view model work when the fragment has no activity.
        if (activity == null) {
            fragmentNavigation?.popFragment()
            return
        }

        // Collection is set up before the Initial intent is sent, so the states that intent
        // produces reach renderUi.
        subscribeStates()
        initOnClicks()
        initView()
        viewModel.sendIntent(intent = UserProfileIntentUI.Initial)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): ActivityUserProfileBinding =
        ActivityUserProfileBinding.inflate(inflater, container, false)

    private fun initView() {
        setToolbarTitle(getString(R.string.profile_title))
    }

    private fun initOnClicks() {
        binding.buttonChangeUserAvatar.setOnClickListener { onChangeUserAvatarButtonClick() }
        binding.buttonSaveUserProfile.setOnClickListener { onSaveUserProfileButtonClick() }
        binding.imageBackButton.setOnClickListener {
            viewModel.sendIntent(intent = UserProfileIntentUI.BackPressClick)
        }
        binding.errorStateLayout.btnTryAgain.setOnClickListener {
            viewModel.sendIntent(intent = UserProfileIntentUI.Initial)
        }
    }

    private fun subscribeStates() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            renderUi(it)
        }
    }

    private fun renderUi(uiState: UserProfileUiState) {
        // IdleState draws nothing; ExitState pops without the unsaved-changes check that
        // BackPressState runs.
        when (uiState) {
            is UserProfileUiState.GetProfileState -> renderGetProfileState(uiState = uiState)
            is UserProfileUiState.SaveProfileState -> renderSaveProfileState(uiState = uiState)
            is UserProfileUiState.UploadAvatarState -> renderUploadProfileAvatarState(uiState = uiState)
            is UserProfileUiState.NotValidInputState -> renderNotValidState(
                inputView = uiState.inputView,
                message = uiState.message
            )
            UserProfileUiState.BackPressState -> handleBackPress()
            UserProfileUiState.IdleState -> {}
            UserProfileUiState.ExitState -> {
                fragmentNavigation?.popFragment()
            }
        }
    }

    /**
     * Loading hides content, error layout and save card; Success shows the form and fills it;
     * ShowError shows the error layout with text from either a string or a resource id, and its
     * try-again button sends Initial again.
     */
    private fun renderGetProfileState(uiState: UserProfileUiState.GetProfileState) {
        when (uiState.state) {
            BaseProfileUIState.Loading -> {
                showLoadingProgressbarAndShowContent()
            }
            BaseProfileUIState.Success -> {
                showProfileUi()
                uiState.profile.let {
                    showUserProfileData(user = it!!)
                }
            }
            is BaseProfileUIState.ShowError -> {
                showProfileErrorLayout()
                when (val errorData = (uiState.state as BaseProfileUIState.ShowError).errorData) {
                    is ErrorMessageUIModel.WithString -> {
                        binding.errorStateLayout.txtError.text = errorData.title
                    }
                    is ErrorMessageUIModel.WithResourceID -> {
                        binding.errorStateLayout.txtError.setText(errorData.titleId)
                    }
                }
            }
        }
    }

    /**
     * Shows only the progress bar and hides the form, error layout and save card.
     */
    private fun showLoadingProgressbarAndShowContent() {
        binding.progressbarUserProfileLoading.visible()
        binding.constraintLayoutUserProfile.gone()
        binding.errorStateLayout.root.gone()
        binding.cardSave.gone()
    }

    /**
     * Only hides the progress bar; each caller sets the other views itself.
     */
    private fun hideLoadingProgressbarAndShowContent() {
        binding.progressbarUserProfileLoading.gone()
    }

    private fun showProfileErrorLayout() {
        hideLoadingProgressbarAndShowContent()
        binding.constraintLayoutUserProfile.gone()
        binding.errorStateLayout.root.visible()
        binding.cardSave.gone()
    }

    private fun showProfileUi() {
        hideLoadingProgressbarAndShowContent()
        binding.constraintLayoutUserProfile.visible()
        binding.errorStateLayout.root.gone()
        binding.cardSave.visible()
    }

    /**
     * Saving keeps the form visible and shows progress on the save button; on success the returned
     * profile becomes the new baseline, so a following back press finds no change.
     */
    private fun renderSaveProfileState(uiState: UserProfileUiState.SaveProfileState) {
        when (uiState.state) {
            BaseProfileUIState.Loading -> showProgressBar()
            BaseProfileUIState.Success -> {
                hideProgressBar()
                showToast(R.string.msg_user_profile_successfully_saved)
                uiState.profile.let {
                    updateProfileModel(it!!)
                }
            }
            is BaseProfileUIState.ShowError -> {
                hideProgressBar()
                when (val errorData = (uiState.state as BaseProfileUIState.ShowError).errorData) {
                    is ErrorMessageUIModel.WithString -> {
                        showToast(errorData.title)
                    }
                    is ErrorMessageUIModel.WithResourceID -> {
                        showToast(errorData.titleId)
                    }
                }
            }
        }
    }

    /**
     * On success the upload URL is kept for the next save and the selected file is marked as
     * uploaded; on error the uploaded path is cleared, so a later save does not pass it to
     * mainViewModel.
     */
    private fun renderUploadProfileAvatarState(uiState: UserProfileUiState.UploadAvatarState) {
        when (uiState.state) {
            BaseProfileUIState.Loading -> showProgressBar()
            BaseProfileUIState.Success -> {
                hideProgressBar()
                userAvatar = uiState.uploadedImageUrl
                uploadedImageAvatarPath = selectedImageAvatarPath
            }
            is BaseProfileUIState.ShowError -> {
                hideProgressBar()
                uploadedImageAvatarPath = null
                when (val errorData = (uiState.state as BaseProfileUIState.ShowError).errorData) {
                    is ErrorMessageUIModel.WithString -> {
                        showErrorSnackBar(msg = errorData.title)
                    }
                    is ErrorMessageUIModel.WithResourceID -> {
                        showErrorSnackBar(errorData.titleId)
                    }
                }
            }
        }
    }

    private fun showProgressBar() {
        changeProgressBarVisibility(show = true)
    }

    private fun hideProgressBar() {
        changeProgressBarVisibility(show = false)
    }

    /**
     * Save and upload share the loading indicator on the save button, so whichever state arrives
     * last decides whether it spins.
     */
    private fun changeProgressBarVisibility(show: Boolean) {
        binding.buttonSaveUserProfile.run {
            if (show) {
                startLoading()
            } else {
                stopLoading()
            }
        }
    }

    /**
     * Stores the baseline before filling the views; the avatar is loaded only when Utils reports a
     * usable context for Glide, and both listener methods return false, so Glide carries on with
     * its default handling of the result.
     */
    private fun showUserProfileData(user: UserProfileModel) {
        oldProfile = user
        val avatarUrl = user.avatarUrl
        if (Utils.isValidContextForGlide(context)) {
            GlideHelper.imageAvatarSquareRounded(
                avatarUrl,
                binding.imageUserAvatar,
                object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>,
                        isFirstResource: Boolean
                    ): Boolean = false

                    override fun onResourceReady(
                        resource: Bitmap,
                        model: Any,
                        target: Target<Bitmap>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean = false
                }
            )
        }

        binding.edtName.setText(user.name)
        // A null gender leaves both radio buttons as they are; any code other than the male one
        // checks the woman button, for example 3266.
        if (user.gender != null) {
            // "3265" is the male gender code
            if (user.gender!!.toString() == "3265") {
                binding.radioMan.isChecked = true
            } else {
                binding.radioWoman.isChecked = true
            }
        }
        binding.edtBio.setText(user.about)
    }

    private fun showSelectedProfilePicture() {
        // Local copy so the null check smart-casts; the property is a var and would not.
        val selectedImageAvatarPath = selectedImageAvatarPath
        if (Utils.isValidContextForGlide(context) && selectedImageAvatarPath != null) {
            Glide
                .with(this)
                .load(File(selectedImageAvatarPath))
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        // For example, a 100 by 100 image passes and goes on to upload, while 80
                        // by 100 fails and the toast reports the minimum as 100 by 100.
                        val profilePictureMinSize = PROFILE_PICTURE_MIN_WIDTH

                        val isValidSize =
                            resource.intrinsicWidth >= profilePictureMinSize &&
                                resource.intrinsicHeight >= profilePictureMinSize

                        if (isValidSize) {
                            GlideHelper.imageAvatarSquareRounded(resource, binding.imageUserAvatar)
                            // The upload intent is sent only after the size check passes.
                            changeUserAvatar()
                        } else {
                            showToast(
                                getString(
                                    R.string.err_picture_too_small,
                                    profilePictureMinSize,
                                    profilePictureMinSize
                                )
                            )
                        }
                    }
                })
        }
    }

    /**
     * Puts the message resource as an error state on the name or bio field.
     */
    private fun renderNotValidState(
        inputView: UserProfileUiState.NotValidInputState.ProfileInputView,
        message: Int
    ) {
        when (inputView) {
            UserProfileUiState.NotValidInputState.ProfileInputView.NAME -> {
                binding.edtName.stateError(getString(message))
            }
            UserProfileUiState.NotValidInputState.ProfileInputView.ABOUT -> {
                binding.edtBio.stateError(getString(message))
            }
        }
    }

    /**
     * Creates the temp file and records its path before launching the crop (1:1 ratio, output
     * between 100 and 400 on each side), so onActivityResult can find it; if file creation throws
     * IOException the trace is printed, nothing is launched and the earlier selection stays.
     */
    private fun onChangeUserAvatarButtonClick() {
        try {
            val imageFile = TempStorageManager.tempStorageManagerInstance.createTempPictureFile()
            val absolutePath = imageFile.absolutePath
            selectedImageAvatarPath = absolutePath
            absolutePath?.let {
                Utils.getCropActivityConfig(
                    Uri.fromFile(File(it)),
                    1,
                    1,
                    PROFILE_PICTURE_MIN_WIDTH,
                    PROFILE_PICTURE_MIN_WIDTH,
                    PROFILE_PICTURE_MAX_WIDTH,
                    PROFILE_PICTURE_MAX_WIDTH
                ).start(requireContext(), this)
            }
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
    }

    /**
     * Sends the upload intent only when a picture path is selected.
     */
    fun changeUserAvatar() {
        selectedImageAvatarPath?.let { viewModel.sendIntent(UserProfileIntentUI.ChangeProfileClick(it)) }
    }

    /**
     * Builds the model from the trimmed text fields, the last uploaded avatar URL and the gender
     * code from the radio buttons.
     */
    private fun onSaveUserProfileButtonClick() {
        val userProfileModel = UserProfileModel(
            binding.edtName.text.trim().toString(),
            binding.edtBio.text.trim().toString(),
            userAvatar,
            gender
        )
        viewModel.sendIntent(UserProfileIntentUI.SaveProfileClick(userProfileModel))
    }

    // Gender codes: "3265" for male, "3266" for female
    private val gender: Int
        get() = if (binding.radioMan.isChecked) {
            "3265".toInt()
        } else {
            "3266".toInt()
        }

    /**
     * Runs on BackPressState: unsaved edits bring up a confirmation sheet, otherwise the screen
     * pops at once.
     */
    private fun handleBackPress() {
        if (checkProfileChanged()) {
            showConfirmBottomSheet()
        } else {
            fragmentNavigation?.popFragment()
        }
    }

    private fun showConfirmBottomSheet() {
        // The first callback sends DiscardChangesClick; the second sends Idle and leaves the user
        // on the screen.
        ProfileWarningBottomSheet(
            {
                viewModel.sendIntent(UserProfileIntentUI.DiscardChangesClick)
            },
            {
                viewModel.sendIntent(UserProfileIntentUI.Idle)
            }
        ).show(childFragmentManager, "")
    }

    /**
     * Makes the saved profile the baseline and marks the uploaded file as saved; mainViewModel
     * gets the uploaded path only when an upload has succeeded since the last save or failure.
     */
    private fun updateProfileModel(profile: UserProfileModel) {
        oldProfile = profile
        savedImageAvatarPath = uploadedImageAvatarPath
        uploadedImageAvatarPath?.let {
            mainViewModel?.userAvatarUrl = it
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code of the crop activity
            203 -> {
                // A cancelled or failed crop clears the selection, so it does not count as an
                // avatar change in checkProfileChanged.
                if (resultCode == Activity.RESULT_OK) {
                    if (selectedImageAvatarPath != null) {
                        showSelectedProfilePicture()
                    }
                } else {
                    selectedImageAvatarPath = null
                }
            }
        }
    }

    /**
     * Hands the back press to the view model and returns false; whether to leave is decided later
     * in handleBackPress.
     */
    override fun shouldHandleBackPress(): Boolean {
        viewModel.sendIntent(intent = UserProfileIntentUI.BackPressClick)
        return false
    }

    /**
     * Before a profile has loaded there is nothing to compare, so it returns false and back leaves
     * at once. A picture that was cropped but not saved makes selected differ from saved, so it
     * counts as a change. With no stored gender, checking either radio button counts as a change.
     */
    private fun checkProfileChanged(): Boolean {
        val name = binding.edtName.text.trim().toString()
        val about = binding.edtBio.text.trim().toString()
        if (!::oldProfile.isInitialized) {
            return false
        }
        return name != oldProfile.name ||
            about != oldProfile.about ||
            savedImageAvatarPath != selectedImageAvatarPath ||
            (if (oldProfile.gender == null) {
                binding.radioMan.isChecked || binding.radioWoman.isChecked
            } else {
                oldProfile.gender != gender
            })
    }

    /**
     * Hides the bottom navigation and bottom menu while this screen is resumed; onStop shows them
     * again.
     */
    override fun onResume() {
        super.onResume()
        fragmentNavigation?.setBottomNavigationVisibility(false, false)
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        fragmentNavigation?.setBottomNavigationVisibility(true, false)
        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    /**
     * The minimum side in pixels is used both for the crop setup and for the loaded image check;
     * the maximum caps the crop output size.
     */
    companion object {
        private const val PROFILE_PICTURE_MIN_WIDTH = 100
        private const val PROFILE_PICTURE_MAX_WIDTH = 400
    }
}
