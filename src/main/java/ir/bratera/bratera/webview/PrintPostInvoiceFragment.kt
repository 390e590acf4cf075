/*
 * Loads the printable post invoice page for one order, with the invoice hash from the fragment
 * arguments placed at the end of the URL path. The vendor id and token are exposed to the page
 * through a JavaScript bridge. The calls run in order: newInstance stores id and hashId as
 * arguments, onCreate reads them back, and onViewCreated loads the page once the view model gives
 * both vendor id and token. Navigation to the same scheme, host and port stays in the WebView.
 * Other main-frame links are opened by an external app, and all other off-origin requests are
 * dropped. When the page finishes, a print button appears that passes the WebView to PrintUtils.
 */
package ir.bratera.bratera.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentPrintPostInvoiceBinding
import ir.bratera.bratera.misc.PrintUtils
import org.koin.android.ext.android.inject

class PrintPostInvoiceFragment : RefactorBaseFragment<FragmentPrintPostInvoiceBinding>() {

    private val viewModel: WebViewViewModel by inject()

    /**
     * Used only in the print job title and not in the URL.
     */
    var id: String? = null
    /**
     * Stays null when arguments are missing. A null argument to format becomes the text "null" in
     * the URL path.
     */
    private var hashId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString(ID)
            hashId = it.getString(HASH_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.print_post_invoice_title))
        binding.orderToolbar.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }
        binding.progressBar.visibility = View.VISIBLE

        viewModel.getVendorId()?.let { vendorId ->
            viewModel.getToken()?.let { token ->
                showWebsite(vendorId, token)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showWebsite(vendorId: String, token: String) {
        // The page callbacks use the binding that was current when the page was set up
        val binding = binding
        binding.webView.apply {
            webChromeClient = object : WebChromeClient() {}
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // With no request, returning false lets the WebView load as usual.
                    val target = request?.url ?: return false
                    if (isInvoiceOrigin(target)) {
                        return false
                    }
                    // Sub-frame requests to other origins fall through to return true, so they are
                    // blocked without opening anything.
                    if (request.isForMainFrame && view != null) {
                        try {
                            view.context.startActivity(Intent(Intent.ACTION_VIEW, target))
                        } catch (e: ActivityNotFoundException) {
                            // No application can open this link
                        }
                    }
                    // True in every off-origin case, including when no app can handle the intent.
                    return true
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This runs on every finished page, including same-origin navigations, and
                    // each run replaces the button's click listener.
                    binding.progressBar.visibility = View.GONE
                    binding.buttonPrintPostInvoice.visibility = View.VISIBLE
                    binding.buttonPrintPostInvoice.setOnClickListener {
                        if (view != null) {
                            // Prints the WebView that reported the finish, so the currently shown
                            // page is what gets printed.
                            PrintUtils.createPostInvoiceWebPagePrint(
                                    view.context,
                                    "پرینت سفارش ${this@PrintPostInvoiceFragment.id}",
                                    view
                            )
                        }
                    }
                }
            }
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            addJavascriptInterface(
                    JavaScriptInterface(
                            vendorId,
                            token
                    ),
                    PRINT_POST_INVOICE_JS_OBJECT
            )
            // The process-wide debugging switch is turned on only for builds whose flags have the
            // FLAG_DEBUGGABLE bit.
            WebView.setWebContentsDebuggingEnabled(
                    0 != (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
            )
            // For example, hashId "abc" gives ".../print-post-invoice/abc".
            loadUrl(PRINT_POST_INVOICE_URL.format(hashId))
            CookieManager.getInstance().setAcceptCookie(true)
        }
    }

    /**
     * Compares scheme, host and port but not the path, using the unformatted template as the base.
     * The base has no explicit port, so its port is -1. A URL that writes ":443" has port 443 and
     * is treated as off-origin, while the same URL without a port matches.
     */
    private fun isInvoiceOrigin(uri: Uri): Boolean {
        val base = Uri.parse(PRINT_POST_INVOICE_URL)
        return base.scheme.equals(uri.scheme, ignoreCase = true) &&
                base.host.equals(uri.host, ignoreCase = true) &&
                base.port == uri.port
    }

    @StabilityInferred(parameters = 0)
    class JavaScriptInterface(val vendorId: String, val token: String) {
        @JavascriptInterface
        fun fetchVendorId() = vendorId

        @JavascriptInterface
        fun fetchToken() = token
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentPrintPostInvoiceBinding =
        FragmentPrintPostInvoiceBinding.inflate(inflater, container, false)

    override fun showBottomNavigation(): Boolean = false

    companion object {
        private const val ID = "id"
        private const val HASH_ID = "hashId"
        private const val PRINT_POST_INVOICE_JS_OBJECT = "Authentication"

        private const val PRINT_POST_INVOICE_URL =
                "https://vendor.marketplace.example/orders/print-post-invoice/%s"

        /**
         * Both values go into the arguments Bundle, which onCreate reads back into id and hashId.
         */
        @JvmStatic
        fun newInstance(id: String, hashId: String) =
                PrintPostInvoiceFragment().apply {
                    arguments = Bundle().apply {
                        putString(ID, id)
                        putString(HASH_ID, hashId)
                    }
                }
    }
}
