/*
 * Shows a remote achievements page in a WebView. The vendor id and token come from the injected
 * view model, and the page's script reads them through a JavaScript bridge object. onViewCreated
 * sets up the toolbar and back button, shows the progress bar, and calls showWebsite only when
 * both values are non-null. If either is null, nothing loads and the progress bar stays up. Links
 * the page tries to open are not loaded in place; they go to the listener as deep links.
 */
package ir.bratera.bratera.webview

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentAchievementsBinding
import org.koin.android.ext.android.inject

class AchievementsFragment : RefactorBaseFragment<FragmentAchievementsBinding>() {

    private val viewModel: WebViewViewModel by inject()
    interface DeepLinkClickListener {
        fun onClickDeepLink(deepLink: String)
    }

    /**
     * Assigned from outside. When it is null, taps on links with a non-null URL are still consumed
     * and nothing opens, because shouldOverrideUrlLoading returns true either way.
     */
    var listener: DeepLinkClickListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(getString(R.string.achievements_title))
        binding.lAchievementsToolbar.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }

        // Hidden only in onPageFinished, so it stays visible if showWebsite is never reached.
        binding.progressBar.visibility = View.VISIBLE

        viewModel.getVendorId()?.let { vendorId ->
            viewModel.getToken()?.let { token ->
                showWebsite(vendorId, token)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showWebsite(vendorId: String, token: String) {
        binding.webView.webChromeClient = object : WebChromeClient() {}
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.isVisible = false
            }

            // Returning true stops the WebView from loading the URL itself, so every link with a
            // non-null URL leaves the page only through the listener.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    listener?.onClickDeepLink(url)
                    return true
                }
                return false
            }
        }

        binding.webView.run {
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            // The page sees this object under the name in JS_OBJECT. Only the methods marked
            // @JavascriptInterface can be called from script. It is registered before loadUrl
            // because an added interface only becomes visible on the next page load.
            addJavascriptInterface(
                JavaScriptInterface(
                    vendorId,
                    token
                ),
                JS_OBJECT
            )

            // This setting applies to all WebViews in the process. It is on only when the
            // FLAG_DEBUGGABLE bit is set in the app flags, so a nonzero AND result gives true.
            WebView.setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            loadUrl(URL)
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }

    @StabilityInferred(parameters = 0)
    class JavaScriptInterface(val vendorId: String, val token: String) {
        @JavascriptInterface
        fun fetchVendorId() = vendorId

        @JavascriptInterface
        fun fetchToken() = token
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentAchievementsBinding {
        return FragmentAchievementsBinding.inflate(inflater, container, false)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    companion object {
        private const val JS_OBJECT = "Authentication"

        private const val URL = "https://vendor.marketplace.example/achievements"
    }
}
