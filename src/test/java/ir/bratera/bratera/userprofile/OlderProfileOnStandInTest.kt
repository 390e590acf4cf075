/*
 * Drives UserProfileActivity against the backend that OnStubBackend starts, signed in as its
 * seeded seller: each test gives the seller a server session and saves the same tokens locally.
 * One test saves a new name and gender, then reopens the screen to see them reloaded. The other
 * feeds a crop result and checks that the saved bytes became the seller's avatar.
 */
package ir.bratera.bratera.userprofile

import android.app.Activity
import android.graphics.Bitmap
import android.widget.EditText
import com.theartofdev.edmodo.cropper.CropImage
import android.widget.Spinner
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.UserProfileActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stub.backend.Session
import testing.OnStubBackend
import testing.awaitMain
import testing.screenshots
import testing.tap

/** The older profile screen (as the shop's onboarding starts it) over the stand-in's seeded seller: an edit shows on reopening. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A sandbox of its own: the backend setting is read once per sandbox, when the network module loads.
@Config(instrumentedPackages = ["run.older.profile"])
class OlderProfileOnStandInTest : OnStubBackend() {
    @Test
    fun aNameAndGenderSavedShowWhenTheProfileIsOpenedAgain() {
        val app = RuntimeEnvironment.getApplication()
        val state = appStart.backend.state
        // The backend's state is changed under its own lock, as the later reads of it in this test
        // also lock it.
        val seller = synchronized(state) {
            // The server-side session carries the same tokens that are saved locally below and
            // never expires; the birthday is filled in before the screen loads the profile.
            state.userByMobile("09120000001")!!.also { it.birthday = "1990-05-01"; state.sessions += Session(it.id, "acc", "ref", Long.MAX_VALUE) }
        }
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply {
            userId = "${seller.id}"; vendorId = "${seller.vendorId}"
        })
        // Each call builds a new activity, so the second opening loads the profile from the
        // backend again.
        fun open() = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val first = open()
        // Waits for the loaded name, so the edit below is not overwritten when the profile
        // arrives.
        val name = awaitMain { first.get().findViewById<EditText>(R.id.et_user_full_name).takeIf { it.isShown && it.text.toString() == seller.name } }
        name.setText("Sara Karimi")
        first.get().findViewById<Spinner>(R.id.sp_user_gender).setSelection(1)
        Screen.idleUntil(300)
        screenshots(first.get().window.decorView, "older-profile-stand-in")
        tap(first.get().findViewById(R.id.btn_save_user_profile))
        // Waits until the backend's seller has both a gender and the new name, so the save has
        // reached the server before the first activity is destroyed.
        awaitMain { synchronized(state) { seller.gender }?.takeIf { seller.name == "Sara Karimi" } }
        first.pause().stop().destroy()

        val again = open()
        awaitMain { again.get().findViewById<EditText>(R.id.et_user_full_name).takeIf { it.text.toString() == "Sara Karimi" } }
        assertEquals(1, again.get().findViewById<Spinner>(R.id.sp_user_gender).selectedItemPosition)
        again.pause().stop().destroy()
    }

    @Test
    fun aPictureCroppedAndSavedBecomesTheAvatar() {
        val app = RuntimeEnvironment.getApplication()
        val state = appStart.backend.state
        val seller = synchronized(state) {
            state.userByMobile("09120000001")!!.also { it.birthday = "1990-05-01"; state.sessions += Session(it.id, "acc2", "ref2", Long.MAX_VALUE) }
        }
        // Kept to tell the seeded avatar apart from the uploaded one.
        val seeded = seller.avatarId
        UserSessionSharedPrefs(app).saveUserSession(UserSession("acc2", "ref2", 4_000_000_000L).apply {
            userId = "${seller.id}"; vendorId = "${seller.vendorId}"
        })
        val controller = Robolectric.buildActivity(UserProfileActivity::class.java).setup()
        val activity = controller.get()
        awaitMain { activity.findViewById<EditText>(R.id.et_user_full_name).takeIf { it.text.toString() == seller.name } }
        tap(activity.findViewById(R.id.cv_change_user_avatar))
        // the cropper writes its picture to the file the screen named
        val picture = app.cacheDir.walk().filter { it.name.startsWith("pic_") }.maxByOrNull { it.lastModified() }!!
        // Gives the file real JPEG content for the screen to upload and for the byte comparison
        // below.
        picture.outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        @Suppress("DEPRECATION")
        activity.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, null)
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, "older-profile-avatar-stand-in")
        tap(activity.findViewById(R.id.btn_save_user_profile))
        // the screen says it is saved
        assertEquals(app.getString(R.string.user_profile_edit_successful_message), awaitMain { ShadowToast.getTextOfLatestToast() })
        // in place of the seeded one
        val avatar = awaitMain { synchronized(state) { seller.avatarId?.takeIf { it != seeded }?.let { state.files[it] } } }
        // The backend stored exactly the bytes written to the picture file.
        assertArrayEquals(picture.readBytes(), avatar.bytes)
        controller.pause().stop().destroy()
    }
}
