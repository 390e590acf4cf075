/*
 * Opens an order export page in a WebView and saves any file the page offers through the system
 * DownloadManager. The page loads only when the view model supplies both a vendor id and a token,
 * and those two values are exposed to the page's JavaScript under the name "Authentication". The
 * download listener reuses the WebView's cookies and user agent, so the download request carries
 * the same session as the page.
 */
package ir.bratera.bratera.order.orderlist

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.databinding.FragmentDownloadOrdersExcelBinding
import ir.bratera.bratera.view.photo.ShowPhotoDialogFragment
import ir.bratera.bratera.webview.WebViewViewModel
import org.koin.android.ext.android.inject
import java.io.File

class DownloadOrdersExcelFragment : MergeBaseFragment<FragmentDownloadOrdersExcelBinding>(
    FragmentDownloadOrdersExcelBinding::inflate
) {

    private val viewModel by inject<WebViewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.ibClose?.setOnClickListener { fragmentNavigation?.popFragment() }

        // If either the vendor id or the token is null, the WebView is left empty and only the
        // close button works.
        viewModel.getVendorId()?.let {
            viewModel.getToken()?.let { token ->
                setupWebView(it, token)
            }
        }
    }

    private fun setupWebView(
        vendorId: String,
        token: String) {
        // Clearing the cache and history makes each opening fetch the page again instead of
        // reusing an earlier copy.
        binding?.webView?.clearCache(true)
        binding?.webView?.clearHistory()

        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        binding?.webView?.settings?.domStorageEnabled = true

        // Page scripts can call fetchToken() and fetchVendorId() on this object to get the
        // credentials.
        binding?.webView?.addJavascriptInterface(JavaScriptInterface(vendorId, token),
            "Authentication"
        )
        binding?.webView?.loadUrl("https://vendor.marketplace.example/orders/page/1?export=true")

        binding?.webView?.setDownloadListener { url, userAgent, contentDisposition, mimettype, contentLength ->
            val context = this.context
            if (context != null) {
                // Without storage permission only ask for it; the download is not started
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    // The condition covers API 23 through 28, where writing to public storage
                    // needs runtime permission.
                    requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        ShowPhotoDialogFragment.WRITE_STORAGE_PERMISSION_REQUEST
                    )
                } else {
                    // The file name is derived from the URL, the Content-Disposition header and
                    // the MIME type.
                    val fileName: String = URLUtil.guessFileName(url, contentDisposition, mimettype)
                    val request = DownloadManager.Request(Uri.parse(url))
                    request.setMimeType(mimettype)
                    // The WebView's cookie for the URL is forwarded so the server sees the same
                    // logged-in session.
                    request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
                    request.addRequestHeader("User-Agent", userAgent)
                    request.allowScanningByMediaScanner()
                    request.setDescription("در حال دانلود...")
                    request.setTitle(fileName)
                    // The flags are combined with a bitwise or, so the download may run over
                    // either mobile data or Wi-Fi.
                    request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    // From API 28 the file goes to the public Downloads directory. Below that, it
                    // goes to a public directory named "Marketplace".
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        request.setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )
                    } else {
                        val dir = File("Marketplace")

                        if (!dir.exists()) {
                            dir.mkdir()
                        }

                        request.setDestinationInExternalPublicDir(
                            dir.toString(),
                            fileName
                        )
                    }

                    val dm =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // The enqueued download runs in the system service and outlives this fragment.
                    dm.enqueue(request)
                }
            }
        }

        // Enabling cookies lets the page's session cookies be stored, which the download listener
        // later reads.
        CookieManager.getInstance().setAcceptCookie(true)
    }

    class JavaScriptInterface(
        val vendorId: String,
        val token: String
    ) {
        @JavascriptInterface
        fun fetchToken(): String {
            return token
        }

        @JavascriptInterface
        fun fetchVendorId(): String {
            return vendorId
        }
    }
}
