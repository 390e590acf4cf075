/*
 * Opens the URL passed to newInstance in a WebView and exposes the vendor id and token to its
 * script as the "Authentication" object, only while the current page shares that URL's scheme and
 * host. onViewCreated reads both values from WebViewViewModel and loads only when neither is null.
 * The WebViewClient writes each starting URL into the shared JavaScriptInterface and hides the
 * progress bar when a page finishes. Remote debugging of web contents is turned on only in a
 * debuggable build.
 */
package ir.bratera.bratera.webview

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentTopSellerBinding

import org.koin.android.ext.android.inject

class TopSellerFragment : RefactorBaseFragment<FragmentTopSellerBinding>() {
    private val viewModel by inject<WebViewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar stays visible when the vendor id or token is null, since only
        // onPageFinished hides it.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getVendorId()?.let {
            viewModel.getToken()?.let { token ->
                showWebsite(it, token)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showWebsite(vendorId: String, token: String) {
        // An empty WebChromeClient, so every chrome callback keeps its default behaviour.
        binding.webView.webChromeClient = object : WebChromeClient() {
        }
        // With no URL argument this is "", whose parsed host is null, so the interface then never
        // hands out the token or vendor id.
        val url = arguments?.getString(URL).orEmpty()
        // The same url is both loaded below and used by the interface as the address to match.
        val jsi = JavaScriptInterface(vendorId, token, url)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                jsi.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        // The object is registered before loadUrl because an injected object only appears to pages
        // loaded after the call.
        binding.webView.addJavascriptInterface(jsi, AUTHENTICATION)
        // This switch is static and applies to every WebView in the process; it is on only when
        // FLAG_DEBUGGABLE is set in the app's flags.
        WebView.setWebContentsDebuggingEnabled((binding.webView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.loadUrl(url)
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
    }

    /**
     * Hands out the token and vendor id only while the current page's scheme and host match those
     * parsed from url, the address the page was opened at. Otherwise it returns "".
     */
    class JavaScriptInterface(val vendorId: String, val token: String, val url: String) {
        /**
         * Written on the UI thread by onPageStarted and read on the JavaScript bridge thread,
         * hence volatile.
         */
        @Volatile
        var pageUrl: String? = null

        @JavascriptInterface
        fun fetchToken(): String {
            return if (isExpectedPage()) token else ""
        }

        @JavascriptInterface
        fun fetchVendorId(): String {
            return if (isExpectedPage()) vendorId else ""
        }

        private fun isExpectedPage(): Boolean {
            val expected = Uri.parse(url)
            val host = expected.host ?: return false
            val page = pageUrl?.let { Uri.parse(it) } ?: return false
            return page.scheme == expected.scheme && page.host == host
        }
    }

    companion object {
        private const val AUTHENTICATION = "Authentication"

        private const val URL = "url_address"

        @JvmStatic
        fun newInstance(url: String): TopSellerFragment {
            val fragment = TopSellerFragment()
            val bundle = Bundle()
            bundle.putString(URL, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentTopSellerBinding {
        return FragmentTopSellerBinding.inflate(inflater,container,false)
    }

    override fun showBottomNavigation() = false
}
