package ir.bratera.bratera.main

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bratera.app.common.features.permissionmanager.PermissionBottomSheetFragment
import com.bratera.app.network.auth.store.AuthTokenStoreImpl
import com.bratera.chat.chat.presentation.ui.ChatFragment
import com.bratera.chat.chat.presentation.ui.MessageTypeOptionsBottomSheetDialogFragment
import com.google.firebase.messaging.RemoteMessage
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.auth.LoginActivity
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.conversation.chat_list.ChatListContainerFragment
import ir.bratera.bratera.push_notification.firebase.FirebaseMessagingHandler
import ir.bratera.bratera.push_notification.one_signal.NotificationServiceExtension
import com.onesignal.OSNotification
import com.onesignal.OSNotificationController
import ir.bratera.bratera.rateapp.RateAppBottomSheetFragment
import ir.bratera.bratera.updateapp.AppIsUpdateBottomSheetFragment
import ir.bratera.bratera.updateapp.UpdateAppBottomSheetFragment
import ir.bratera.bratera.webview.WebViewFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testing.OnStubBackend
import testing.screenshotAtPhoneSize

/**
 * The signed-in shell against the stand-in backend: a seller signs in with mobile and OTP and reaches MainActivity;
 * from there the token refresh, log out, links, the push read event and push registration. Each test is one run of
 * the app's process, in a sandbox of its own (see SignInWithOtpTest).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignedInShellTest : OnStubBackend() {
    companion object {
        private const val SELLER = "09120000001"
        private const val CUSTOMER = "09120000002"
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun backend(path: String, method: String = "GET"): String =
        (URL("${appStart.backend.baseUrl}$path").openConnection() as HttpURLConnection).run {
            requestMethod = method
            inputStream.bufferedReader().readText()
        }

    private fun players(): JSONObject = JSONObject(backend("_stub/push-players"))

    private fun userId(mobile: String): Long = JSONArray(backend("_stub/users")).let { users ->
        (0 until users.length()).map { users.getJSONObject(it) }.first { it.getString("mobile") == mobile }.getLong("id")
    }

    private fun accessToken() =
        AuthTokenStoreImpl(app.getSharedPreferences("auth_prefs", Context.MODE_PRIVATE)).getToken()?.accessToken

    /** Signs [mobile] in with the OTP the stand-in texted and opens the main screen that sign-in starts. */
    private fun signIn(mobile: String, main: (Intent) -> Intent = { it }): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertTrue(Screen.idleUntil { Screen.node(login, "mobileTextField") != null })
        Screen.type(login, "mobileTextField", mobile)
        assertTrue(Screen.idleUntil { Screen.enabled(login, "sendMobileBtn") })
        Screen.click(login, "sendMobileBtn")
        assertTrue(Screen.idleUntil(30_000) { Screen.node(login, "otpTextField") != null })
        Screen.type(login, "otpTextField", JSONObject(backend("_stub/otp?mobile=$mobile")).getString("code"))
        Screen.click(login, "sendOtpCode")
        assertTrue(Screen.idleUntil(30_000) { shadowOf(login).peekNextStartedActivity() != null })
        return launch(main(shadowOf(login).nextStartedActivity))
    }

    private var running: ActivityController<MainActivity>? = null

    private fun launch(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { running = it }.setup().get().also { Screen.idleUntil(1_500) }

    /** A link or push with [extra] reaches the main screen that is already running. */
    private fun deliver(extra: String) {
        running!!.newIntent(Intent(app, MainActivity::class.java).putExtra(extra, true))
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified F : DialogFragment> sheet(main: MainActivity): F {
        var found: F? = null
        assertTrue(Screen.idleUntil { (all(main.supportFragmentManager).lastOrNull { it is F && it.view != null } as F?)?.also { found = it } != null })
        Screen.idleUntil(500)
        return found!!
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun opened(main: MainActivity, action: String): Intent? =
        generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == action }

    private fun shown(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.mainNavHost)!!.childFragmentManager.primaryNavigationFragment

    private fun png(name: String) = File(System.getProperty("bratera.outDir", "target"), "shell-$name.png")

    private fun screenshot(activity: Activity, name: String) {
        println(Screen.dump(activity))
        Screen.screenshot(activity, png(name))
        screenshotAtPhoneSize(activity.window.decorView, png("$name-phone"))
    }

    /** A dialog draws in a window of its own. */
    private fun screenshot(dialog: Dialog, name: String) {
        val root = dialog.window!!.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png(name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        screenshotAtPhoneSize(root, png("$name-phone"))
    }

    private fun pushHandler() = Robolectric.setupService(FirebaseMessagingHandler::class.java)

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.refresh"])
    fun anExpiredTokenIsRenewedAndTheCallSucceeds() {
        signIn(SELLER)
        val expired = accessToken()
        backend("_stub/expire-tokens?mobile=$SELLER", "POST")

        // The device's push token arrives: its registration meets the expired token, renews it and goes through.
        pushHandler().onNewToken("push-token-refresh")
        assertTrue(Screen.idleUntil { players().has("push-token-refresh") })
        assertEquals(userId(SELLER), players().getJSONObject("push-token-refresh").getLong("user_id"))
        assertNotEquals(expired, accessToken())
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.logout"])
    fun logOutReturnsToSignInWithTheSessionCleared() {
        val main = signIn(CUSTOMER)
        pushHandler().onNewToken("push-token-logout")
        assertTrue(Screen.idleUntil { players().has("push-token-logout") })

        // The web panel's Authentication bridge asks to log out; the user confirms.
        val panel = shown(main) as WebViewFragment
        val bridge = shadowOf(panel.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("Authentication")
        (bridge as WebViewFragment.JavaScriptInterface).logout()
        assertTrue(Screen.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        screenshot(dialog, "logout-dialog")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        assertTrue(Screen.idleUntil { main.isFinishing })
        // (The notification permission request that the main screen made first is the system's.)
        val next = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component != null }
        assertEquals(LoginActivity::class.java.name, next.component!!.className)
        screenshot(Robolectric.buildActivity(LoginActivity::class.java, next).setup().get().also { Screen.idleUntil(1_000) }, "logout-signin")
        assertNull(accessToken())
        assertFalse(players().has("push-token-logout"))
        // The next start finds no session: the main screen leaves at once (for sign-in or onboarding).
        assertTrue(Robolectric.buildActivity(MainActivity::class.java).setup().get().isFinishing)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.logoutagain"])
    fun aLogOutRefusedOnceIsAskedAgain() {
        val main = signIn(SELLER)
        val panel = shown(main) as WebViewFragment
        val bridge = shadowOf(panel.requireView().findViewById<WebView>(R.id.webView)).getJavascriptInterface("Authentication")
            as WebViewFragment.JavaScriptInterface
        // The first ask is refused, the second confirmed.
        bridge.logout()
        assertTrue(Screen.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val refused = ShadowDialog.getLatestDialog() as AlertDialog
        refused.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(Screen.idleUntil { !refused.isShowing })
        bridge.logout()
        assertTrue(Screen.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it !== refused }?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Screen.idleUntil { main.isFinishing })
        assertNull(accessToken())
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.links"])
    fun aChatLinkInEitherFormOpensTheChatListOrTheChat() {
        val hashId = appStart.backend.state.users.values.first { it.mobile == CUSTOMER }.hashId
        val chat = Intent(Intent.ACTION_VIEW, Uri.parse("bratera://account/chats/$hashId")).setPackage(app.packageName)
        val list = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.com.example/account/chats")).setPackage(app.packageName)
        for (link in listOf(chat, list)) {
            assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        }

        val chatScreen = signIn(SELLER) { chat.setClassName(app, MainActivity::class.java.name) }
        assertTrue(Screen.idleUntil { shown(chatScreen) is ChatContainerFragment })
        screenshot(chatScreen, "link-chat")
        val listScreen = launch(list.setClassName(app, MainActivity::class.java.name))
        assertTrue(Screen.idleUntil { shown(listScreen) is ChatListContainerFragment })
        screenshot(listScreen, "link-chat-list")
        @Suppress("DEPRECATION") listScreen.onBackPressed()
        assertTrue(Screen.idleUntil { shown(listScreen) is WebViewFragment })
        assertFalse(listScreen.isFinishing)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.update"])
    fun theUpdateCheckShowsTheUpToDateSheetOrTheUpdateSheetWhoseButtonOpensTheDownloadPage() {
        val main = signIn(SELLER)
        // the installed version is the latest
        deliver("update_app")
        val upToDate = sheet<AppIsUpdateBottomSheetFragment>(main)
        screenshot(upToDate.requireDialog(), "up-to-date-sheet")
        assertEquals(listOf("Your app is up to date.", "OK"), texts(upToDate.requireView()))
        upToDate.requireView().findViewById<View>(R.id.button).performClick()
        assertTrue(Screen.idleUntil { !upToDate.isAdded })

        // a newer version for this device, from the download page
        appStart.backend.state.flags["update_config"] = mapOf("defaultValue" to emptyMap<String, Any>(), "rules" to listOf(mapOf(
            "condition" to mapOf("deviceId" to "0123456789abcdef"),
            "force" to mapOf("DL" to mapOf("latest_version_code" to 300, "modal_display_state" to 1, "modal_data" to mapOf(
                "title" to "نسخه تازه آماده است", "subtitle" to "نسخه ۴.۹", "description" to "رفع اشکال‌ها", "latest_version_link" to "DL"))),
        )))
        deliver("update_app")
        val update = sheet<UpdateAppBottomSheetFragment>(main)
        screenshot(update.requireDialog(), "update-sheet")
        assertTrue(texts(update.requireView()).toString(), texts(update.requireView()).containsAll(listOf("نسخه تازه آماده است", "Update now")))
        update.requireView().findViewById<View>(R.id.buttonUpdate).performClick()
        assertEquals(Uri.parse("https://shop.example/dl-app#vendor"), opened(main, Intent.ACTION_VIEW)?.data)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.rate"])
    fun theRateSheetSendsTheStarsTapped() {
        val main = signIn(SELLER)
        deliver("rate_app")
        val rate = sheet<RateAppBottomSheetFragment>(main)
        screenshot(rate.requireDialog(), "rate-sheet")
        val view = rate.requireView()
        assertTrue(texts(view).toString(), "How do you rate the app?" in texts(view))
        val stars = listOf(R.id.layoutStar1, R.id.layoutStar2, R.id.layoutStar3, R.id.layoutStar4, R.id.layoutStar5).map { view.findViewById<View>(it) }
        assertTrue(stars.all { it.isShown && it.width > 0 && it.top == stars[0].top })
        assertFalse(view.findViewById<View>(R.id.buttonSubmit).isEnabled)

        stars[3].performClick()
        screenshot(rate.requireDialog(), "rate-sheet-4-stars")
        view.findViewById<View>(R.id.buttonSubmit).performClick()
        assertTrue(Screen.idleUntil {
            JSONArray(backend("_stub/app-rates")).let { rates ->
                (0 until rates.length()).map { rates.getJSONObject(it) }.any { it.getInt("rate") == 4 && it.getLong("user_id") == userId(SELLER) }
            }
        })
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.pushread"])
    fun aPushOpenedSendsItsReadEventWithItsId() {
        signIn(CUSTOMER)
        val data = mapOf("logId" to "4321", "title" to "پیام تازه", "body" to "یک پیام دارید",
            "url" to "https://shop.com.example/account/chats", "pushLogType" to "campaign")
        pushHandler().onMessageReceived(RemoteMessage.Builder("vendor@push").setData(data).build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == data["title"] }

        // Tapped: the notification opens the main screen on its link and reports the read.
        val opened = launch(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(Screen.idleUntil { shown(opened) is ChatListContainerFragment })
        assertTrue(Screen.idleUntil {
            JSONArray(backend("_stub/push-logs")).let { logs ->
                (0 until logs.length()).map { logs.getJSONObject(it) }.any { it.getString("kind") == "read_notification" && it.getString("id") == "4321" }
            }
        })
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.pushregister"])
    fun theSellerIsRegisteredForPushAfterSignInOnceTheDeviceHasAPushToken() {
        // The token comes before sign-in, when nothing can register it.
        pushHandler().onNewToken("push-token-start")
        Screen.idleUntil(1_000)
        assertFalse(players().has("push-token-start"))

        val main = signIn(SELLER)
        assertTrue(Screen.idleUntil { players().has("push-token-start") })
        val player = players().getJSONObject("push-token-start")
        assertEquals(userId(SELLER), player.getLong("user_id"))
        assertEquals(appStart.backend.state.users[userId(SELLER)]!!.vendorId.toString(), player.getJSONObject("tags").getString("vendorId"))
        screenshot(main, "main")
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.permission"])
    fun aRefusedCameraOpensThePermissionSheetWhoseButtonOpensTheAppSettings() {
        val hashId = appStart.backend.state.users.values.first { it.mobile == CUSTOMER }.hashId
        val main = signIn(SELLER) { it.setAction(Intent.ACTION_VIEW).setData(Uri.parse("bratera://account/chats/$hashId")).setClassName(app, MainActivity::class.java.name) }
        var chat: ChatFragment? = null
        assertTrue(Screen.idleUntil(20_000) { (all(main.supportFragmentManager).firstOrNull { it is ChatFragment && it.view != null } as ChatFragment?)?.also { chat = it } != null })
        val input = chat!!.binding.messageInputView.binding
        input.btnReplyTwo.performClick()
        assertTrue(Screen.idleUntil { input.etMessage.isShown })

        // the camera from the attachment sheet; the system asks and the seller refuses
        input.ibShowMessageTypeOptions.performClick()
        sheet<MessageTypeOptionsBottomSheetDialogFragment>(main).requireView().findViewById<View>(com.bratera.chat.R.id.frame_camera).performClick()
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.CAMERA), request.requestedPermissions.toList())
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))

        val permission = sheet<PermissionBottomSheetFragment>(main)
        screenshot(permission.requireDialog(), "permission-sheet")
        assertTrue(texts(permission.requireView()).toString(), texts(permission.requireView()).containsAll(listOf(
            app.getString(R.string.default_permission_message), "Go to settings", "Not now")))
        // (a uikit button takes its clicks on its inner layout)
        permission.requireView().findViewById<View>(R.id.btn_confirm).findViewById<View>(R.id.parentLayout).performClick()
        assertEquals(Uri.fromParts("package", app.packageName, null), opened(main, Settings.ACTION_APPLICATION_DETAILS_SETTINGS)?.data)
    }

    @Test
    @Config(instrumentedPackages = ["stub.backend", "run.pushflags"])
    fun aSilentFlagPushRefreshesTheFlagsWithoutBringingTheMainScreenForward() {
        signIn(SELLER)
        // the seller is elsewhere (the main screen in the background) when the shop's flags change
        running!!.pause().stop()
        synchronized(appStart.backend.state) {
            appStart.backend.state.flags["number_of_products_must_added_to_active_vendor"] = mapOf("defaultValue" to 5, "rules" to emptyList<Any>())
        }
        // OneSignal's received event for a silent feature-flag push, handed to the extension that the manifest names
        val payload = JSONObject().put("custom", JSONObject().put("i", "flags-1")
            .put("a", JSONObject().put("type", "feature_flag").put("isSilentNotification", true)).toString())
        val notification = OSNotification::class.java.getDeclaredConstructor(JSONObject::class.java)
            .apply { isAccessible = true }.newInstance(payload)
        val controller = OSNotificationController::class.java.getDeclaredConstructor(Context::class.java, OSNotification::class.java,
            JSONObject::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, java.lang.Long::class.java)
            .apply { isAccessible = true }.newInstance(app, notification, payload, false, true, System.currentTimeMillis() / 1000)
        NotificationServiceExtension().remoteNotificationReceived(app, controller.notificationReceivedEvent)

        assertNull(generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name })
        assertTrue(Screen.idleUntil { (app as App).featureFlagHelper.growthBookSDK
            .getFeature("number_of_products_must_added_to_active_vendor")?.value?.toString() == "5" })
    }
}
