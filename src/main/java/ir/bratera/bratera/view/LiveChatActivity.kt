/*
 * Hosts a full-screen in-app chat window from the LiveChat SDK. onCreate gathers user details from
 * the view model and the launching intent into custom params, builds a configuration with them,
 * and then creates and shows the window. The activity registers itself as the window's event
 * listener, so file-picker requests, errors and visibility changes come back here, while activity
 * results and back presses are passed on to the window. The configuration must exist before
 * startFullScreenChat runs, because the window reads it only once, when it is created.
 */
package ir.bratera.bratera.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.livechatinc.inappchat.ChatWindowConfiguration
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import ir.bratera.bratera.viewmodel.MainViewModel
import java.util.HashMap

@AndroidEntryPoint(BaseActivity::class)
class LiveChatActivity : Hilt_LiveChatActivity(), ChatWindowView.ChatWindowEventsListener {

    var mainViewModel: MainViewModel? = null
    private val liveChatViewModel: LiveChatViewModel by viewModels()
    private var configuration: ChatWindowConfiguration? = null
    private var fullScreenChatWindow: ChatWindowView? = null

    private fun startFullScreenChat() {
        // The window is created, configured, given this listener and initialized only on the first
        // call; later calls just show the existing instance.
        if (fullScreenChatWindow == null) {
            fullScreenChatWindow = ChatWindowView.createAndAttachChatWindowInstance(this)
            fullScreenChatWindow?.setUpWindow(configuration)
            fullScreenChatWindow?.setUpListener(this)
            fullScreenChatWindow?.initialize()
        }
        fullScreenChatWindow?.showChatWindow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The chat window gets the result first, including the file chosen through
        // onStartFilePickerActivity, and then the base class handles it.
        fullScreenChatWindow?.onActivityResult_2(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        fullScreenChatWindow?.onBackPressed()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        val params = HashMap<String, String>()
        // Each value is added only when it is non-null, so absent fields are left out of the map
        // rather than sent empty; the intent's "source" extra is stored under "link".
        liveChatViewModel.userId?.let { params.put("userId", it) }
        liveChatViewModel.fullName?.let { params.put("name", it) }
        liveChatViewModel.vendorId?.let { params.put("vendorId", it) }
        intent?.getStringExtra("source")?.let { params.put("link", it) }

        configuration = ChatWindowConfiguration.Builder()
            .setLicenceNumber("YOUR_LIVECHAT_LICENCE_NUMBER")
            .setCustomParams(params)
            .build()
        startFullScreenChat()
    }

    override fun onNewMessage(message: NewMessageModel?, windowVisible: Boolean) {

    }

    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        try {
            // The SDK's intent is wrapped in a chooser and keeps its request code, so the result
            // comes back through onActivityResult; if no app can handle it, a toast is shown
            // instead.
            startActivityForResult(
                Intent.createChooser(intent, resources.getString(R.string.select_file)), requestCode
            )
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.cant_open_files)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_live_chat
    }

    override fun handleUri(uri: Uri?): Boolean {
        return false
    }

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        // Hiding the chat window leaves the activity by the same back path a user press would
        // take.
        if (!visible) {
            onBackPressed()
        }
    }

    override fun onError(errorType: ChatWindowErrorType?, errorCode: Int, errorDescription: String?): Boolean {
        // Every error type and code gets the same toast.
        showToast(R.string.err_fetching_data_failed)
        return false
    }
}
