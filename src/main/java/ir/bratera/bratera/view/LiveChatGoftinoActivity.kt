/*
 * Shows a web-based chat widget in a WebView as an alternative to the SDK chat window, using the
 * same user fields taken from LiveChatViewModel and the "source" extra. onCreate clears the
 * WebView's cache and history, enables JavaScript, popups, DOM storage, database storage and
 * cookies, and then loads the widget page with the collected fields.
 */
package ir.bratera.bratera.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.CookieManager
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.databinding.ActivityLiveChatGoftinoBinding
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import java.util.HashMap

@AndroidEntryPoint(RefactorBaseActivity::class)
class LiveChatGoftinoActivity : Hilt_LiveChatGoftinoActivity<ActivityLiveChatGoftinoBinding>() {

    private val liveChatViewModel: LiveChatViewModel by viewModels()

    override fun bindView(): ActivityLiveChatGoftinoBinding {
        return ActivityLiveChatGoftinoBinding.inflate(
            layoutInflater
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        val params = HashMap<String, String>()
        liveChatViewModel?.userId?.let { params.put("userId", it) }
        liveChatViewModel?.fullName?.let { params.put("name", it) }
        liveChatViewModel?.vendorId?.let { params.put("vendorId", it) }
        intent?.getStringExtra("source")?.let { params.put("link", it) }
        // Clearing before the load means the widget page is fetched fresh each time the screen is
        // created.
        binding.wvLiveChatGoftino.clearCache(true)
        binding.wvLiveChatGoftino.clearHistory()
        binding.wvLiveChatGoftino.settings.javaScriptEnabled = true
        binding.wvLiveChatGoftino.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.wvLiveChatGoftino.settings.domStorageEnabled = true
        binding.wvLiveChatGoftino.settings.databaseEnabled = true
        CookieManager.getInstance().setAcceptCookie(true)
        // The map is sent as extra HTTP request headers on this page request, so userId, name,
        // vendorId and link travel as headers; null fields are simply absent.
        binding.wvLiveChatGoftino.loadUrl("https://www.goftino.com/c/YOUR_GOFTINO_WIDGET_ID", params)
    }
}
