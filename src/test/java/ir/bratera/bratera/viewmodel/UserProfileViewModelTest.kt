package ir.bratera.bratera.viewmodel

import ir.bratera.bratera.data.model.userinput.EditProfileUserInput
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.InstantLiveData

/** The older profile screen: a profile without a birth date is not sent, and the screen is told why. */
@RunWith(RobolectricTestRunner::class)
class UserProfileViewModelTest {

    @get:Rule
    val instantLiveData = InstantLiveData()

    @Test
    fun aProfileWithoutBirthDateIsNotSentAndNamesTheMissingBirthDate() {
        val app = RuntimeEnvironment.getApplication()
        val viewModel = UserProfileViewModel(app)
        var progress: Boolean? = null
        viewModel.toggleProgressBarVisibilityEvent.observeForever { progress = it }

        viewModel.editUserProfile(EditProfileUserInput("09120000000", null, "Sara", "", "3265", ""))

        // the screen shows the posted message id as a toast (UserProfileActivity.showToast)
        assertEquals("Enter your birth date", app.getString(viewModel.validationMessageEvent.value!!))
        assertNull(progress)
    }
}
