/*
 * Shows the vendor statistics web page in a WebView and lets that page read the seller's vendor id
 * and token through a JavaScript object, but only while the loaded page has the scheme and host of
 * STATISTIC_URL. onViewCreated reads both values from WebViewViewModel and calls showWebsite only
 * when neither is null. The WebViewClient writes each starting page's URL into the
 * JavaScriptInterface, which checks it when the page's script asks for the values. Links starting
 * with "bslm" go to the main view model's deep link resolver, and downloads are handed to the
 * system DownloadManager.
 */
package ir.bratera.bratera.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentStatisticBinding
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.photo.ShowPhotoDialogFragment

import java.io.File

import org.koin.android.ext.android.inject

class StatisticsFragment : BaseFragment() {
    private val viewModel by inject<WebViewViewModel>()
    private lateinit var binding: FragmentStatisticBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is bound and the title set only when isNew is true; when it is false, a
        // binding from an earlier pass must already exist, since reading an unassigned lateinit
        // property throws UninitializedPropertyAccessException.
        if (isNew) {
            binding = FragmentStatisticBinding.bind(view)
            setToolbarTitle(getString(R.string.vendor_statistic))
        }
        binding.toolbarContainer.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }
        // Only onPageFinished hides the progress bar, so when the vendor id or token is null and
        // nothing loads, it stays visible.
        binding.progressBar.visibility = View.VISIBLE
        viewModel.getVendorId()?.let {
            viewModel.getToken()?.let { token ->
                showWebsite(it, token)
            }
        }
    }

    private fun showWebsite(vendorId: String, token: String) {
        // One interface instance is shared: the client's onPageStarted writes its pageUrl on the
        // UI thread and the page's script reads through it from the JavaScript bridge thread.
        val jsi = JavaScriptInterface(vendorId, token)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                jsi.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }

            // Links with the app's own scheme are resolved inside the app
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // With a null request, request?.url.toString() gives the text "null", which fails
                // this test, so the default handling runs.
                if (request?.url.toString().startsWith("bslm")) {
                    mainViewModel?.deepLinkResolver(request?.url.toString())
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            // The String overload serves WebView versions that call the older callback; the
            // WebResourceRequest overload above is used only from API 24.
            override fun shouldOverrideUrlLoading(view: WebView?, request: String?): Boolean {
                return if (request?.startsWith("bslm") == true) {
                    mainViewModel?.deepLinkResolver(request)
                    true
                } else
                    super.shouldOverrideUrlLoading(view, request)
            }
        }
        // Cache and history are wiped before loading, so the page is fetched fresh and back
        // navigation cannot reach pages from an earlier load.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.domStorageEnabled = true
        // On API 23 to 28 without the write permission, this call only asks for the permission and
        // nothing is downloaded; the download must be started again after it is granted.
        binding.webView.setDownloadListener(DownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            context?.let { context ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        ShowPhotoDialogFragment.WRITE_STORAGE_PERMISSION_REQUEST
                    )
                } else {
                    val direct = File(
                        Environment.getRootDirectory()
                            .toString() + DIRECTORY_NAME
                    )
                    // The result of mkdir is not checked; the request below is built either way.
                    if (!direct.exists()) {
                        direct.mkdir()
                    }
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.allowScanningByMediaScanner()
                    request.setDescription("در حال دانلود...")
                    // guessFileName takes the name from contentDisposition if it has one,
                    // otherwise from the URL, with an extension from the mime type; the same value
                    // is used as the file name below.
                    request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
                    // Both network types are allowed, so the download is not held for Wi-Fi.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // From Android 10 on only a standard public directory is accepted here.
                    request.setDestinationInExternalPublicDir(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Environment.DIRECTORY_DOWNLOADS else DIRECTORY_NAME,
                        URLUtil.guessFileName(url, contentDisposition, mimetype)
                    )
                    val dm =
                        context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    dm.enqueue(request)
                }
            }
        })
        // The object is added before loadUrl because an injected object only appears to pages
        // loaded after the call.
        binding.webView.addJavascriptInterface(jsi, STATISTIC_JS_OBJECT)
        binding.webView.loadUrl(STATISTIC_URL)
        // CookieManager is a process-wide singleton, so accepting cookies here applies to every
        // WebView in the app, and it is set only after loadUrl has been called.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
    }

    /**
     * Each method is called from the page's script on a WebView background thread, hence the
     * volatile pageUrl written from the UI thread.
     */
    class JavaScriptInterface(val vendorId: String, val token: String) {
        @Volatile
        var pageUrl: String? = null

        @JavascriptInterface
        fun fetchToken(): String {
            return if (isStatisticPage()) token else ""
        }

        @JavascriptInterface
        fun fetchVendorId(): String {
            return if (isStatisticPage()) vendorId else ""
        }

        private fun isStatisticPage(): Boolean {
            val expected = Uri.parse(STATISTIC_URL)
            val host = expected.host ?: return false
            val page = pageUrl?.let { Uri.parse(it) } ?: return false
            return page.scheme == expected.scheme && page.host == host
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_statistic
    }

    override fun showBottomNavigation() = false

    companion object {
        /**
         * The page reaches the interface under this name as a global JavaScript object.
         */
        private const val STATISTIC_JS_OBJECT = "Authentication"
        private const val STATISTIC_URL = "https://vendor.shop.example/vendor-statistics"
        private const val DIRECTORY_NAME = "ShopApp"
    }

}
