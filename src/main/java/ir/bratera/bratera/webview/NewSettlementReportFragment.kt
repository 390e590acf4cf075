/*
 * Shows the vendor settlement report web page in a WebView once the view model yields both a
 * vendor id and a token. The WebViewClient records each starting page's URL into the
 * JavaScriptInterface, which compares it with the fixed URL before handing credentials to page
 * scripts. The client also hides the progress bar and sends "bslm" links to mainViewModel's
 * deep-link resolver. Files the page offers for download go to the system DownloadManager with the
 * WebView's cookies. On API 23 to 28, storage permission is requested first.
 */
package ir.bratera.bratera.webview

import android.Manifest
import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentNewSettlementReportBinding
import ir.bratera.bratera.view.photo.ShowPhotoDialogFragment

import java.io.File

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

/**
 * Opt-in is needed because getKoinScope is marked as an internal Koin API.
 */
@OptIn(KoinInternalApi::class)
class NewSettlementReportFragment : RefactorBaseFragment<FragmentNewSettlementReportBinding>() {

    /**
     * Resolved from the fragment's Koin scope on the first getViewModel call and reused
     * afterwards; SYNCHRONIZED means concurrent first calls still get one instance.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<WebViewViewModel>()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun showWebsite(vendorId: String, token: String) {
        val jsInterface = JavaScriptInterface(vendorId, token, URL)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Keeps the JavaScript bridge tied to the page now loading, so navigating to
                // another host makes fetchVendorId and fetchToken return "".
                jsInterface.pageUrl = url
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after every finished page, including later navigations; onViewCreated made
                // it visible.
                binding.progressBar.isVisible = false
            }

            // Links with the app's deep-link scheme are handled in-app instead of in the WebView
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives the string "null", which fails the check and falls through
                // to the default. Returning true stops the WebView from loading the link itself.
                if (request?.url.toString().startsWith("bslm")) {
                    mainViewModel?.deepLinkResolver(request?.url.toString())
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // Older Android versions call this String overload instead of the WebResourceRequest
            // one, so the same check is repeated.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url?.startsWith("bslm") == true) {
                    mainViewModel?.deepLinkResolver(url)
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        binding.webView.run {
            // Each call starts with an empty cache and no back history before the page is loaded.
            clearCache(true)
            clearHistory()
            settings.run {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
            }
        }
        binding.webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, _ ->
            context?.let {
                // The permission check applies only from M up to, but not including, Q. When
                // permission is denied, this call only asks for it and enqueues nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        ShowPhotoDialogFragment.WRITE_STORAGE_PERMISSION_REQUEST
                    )
                } else {
                    val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setMimeType(mimetype)

                    // Forward the WebView session so the download is authenticated
                    request.addRequestHeader(
                        "cookie",
                        CookieManager.getInstance().getCookie(url)
                    )
                    // Sends the WebView's own user agent, so the server sees the same client as
                    // the page.
                    request.addRequestHeader("User-Agent", userAgent)

                    request.allowScanningByMediaScanner()

                    request.setDescription("در حال دانلود...")
                    request.setTitle(fileName)
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    // From P the file goes to the public Downloads directory. Below P, the name
                    // "Marketplace" is used as the public directory type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )
                    } else {
                        val dir = File("Marketplace")
                        if (!dir.exists()) dir.mkdir()
                        request.setDestinationInExternalPublicDir(
                            "$dir",
                            fileName
                        )
                    }

                    val dManager =
                        it.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The DownloadManager performs the download and shows a notification that
                    // stays until it completes.
                    dManager.enqueue(request)
                }
            }
        }
        // The script sees this object as window.Authentication. It is added before loadUrl so that
        // it exists on the first page.
        binding.webView.addJavascriptInterface(jsInterface, "Authentication")
        binding.webView.loadUrl(URL)
        CookieManager.getInstance().setAcceptCookie(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) setToolbarTitle(getString(R.string.new_settlement_report_title))
        binding.toolbarContainer.imageBackButton.setOnClickListener { mainViewModel?.popFragment() }
        binding.progressBar.isVisible = true
        // Both values must be non-null. Otherwise nothing is loaded, and the progress bar shown
        // above stays visible.
        getViewModel().getVendorId()?.let {
            val vendorId = it
            getViewModel().getToken()?.let {
                val token = it
                showWebsite(vendorId, token)
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNewSettlementReportBinding {
        return FragmentNewSettlementReportBinding.inflate(inflater, container, false)
    }

    private fun getViewModel(): WebViewViewModel = viewModelDelegate.value

    override fun showBottomNavigation(): Boolean = false

    companion object {
        /**
         * Serves both as the first page loaded and as the reference scheme and host for the
         * credential check.
         */
        private const val URL = "https://vendor.marketplace.example/financials?client=app"
    }

    // Exposes the vendor credentials to the loaded page's JavaScript only while the current page's
    // scheme and host match those of url, the address the page was opened at; otherwise "".
    class JavaScriptInterface(
        private val vendorId: String,
        private val token: String,
        private val url: String
    ) {
        /**
         * Written by onPageStarted on the UI thread and read by bridge calls, which WebView runs
         * on another thread, so each read sees the latest page.
         */
        @Volatile
        var pageUrl: String? = null

        @JavascriptInterface
        fun fetchVendorId(): String = if (isExpectedPage()) vendorId else ""

        @JavascriptInterface
        fun fetchToken(): String = if (isExpectedPage()) token else ""

        private fun isExpectedPage(): Boolean {
            val expected = Uri.parse(url)
            val host = expected.host ?: return false
            val page = pageUrl?.let { Uri.parse(it) } ?: return false
            return page.scheme == expected.scheme && page.host == host
        }
    }
}
