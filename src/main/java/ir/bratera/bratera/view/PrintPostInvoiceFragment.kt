/*
 * Loads a vendor's post invoice print page into a WebView and lets the user print it. newInstance
 * stores the order id and hashId as arguments, which onCreate reads back. onViewCreated creates
 * the view model, shows the progress bar and observes fetchData. On success, showWebsite sets up
 * the WebView, exposes vendorId and token to the page's JavaScript, and loads the page for hashId.
 * When a page finishes loading, the progress bar is hidden and the print button is shown. The
 * bottom menu is hidden while the fragment is resumed and shown again when it stops.
 */
package ir.bratera.bratera.view

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import ir.bratera.bratera.R
import ir.bratera.bratera.misc.PrintUtils
import ir.bratera.bratera.viewmodel.PrintPostInvoiceViewModel
import com.google.android.material.button.MaterialButton

class PrintPostInvoiceFragment : BaseFragment() {

    /**
     * Used only in the print job title; it stays null when the fragment has no arguments.
     */
    internal var id: String? = null
    private var hashId: String? = null
    private var viewModel: PrintPostInvoiceViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            id = it.getString(ID)
            hashId = it.getString(HASH_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onStop, which shows the bottom menu again, so it is hidden only while this
        // screen is in front.
        mainViewModel.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        mainViewModel.toggleBottomMenuVisibility(true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_print_post_invoice
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(R.string.print_preview))
        requireView().findViewById<ImageButton>(R.id.imageBackButton)
            .setOnClickListener { mainViewModel.popFragment() }

        // The view model is created only while attached to an activity; without it nothing is
        // fetched and the progress bar is not shown.
        if (activity != null) {
            viewModel = ViewModelProvider(this).get(PrintPostInvoiceViewModel::class.java)
        }
        viewModel?.let {
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
            // fetchData can return null, in which case nothing is observed.
            viewModel!!.fetchData()?.observe(
                viewLifecycleOwner,
                CustomObserver(object : CustomObserver.ResultListener<PrintPostInvoiceViewModel.Data> {
                    override fun onSuccess(data: PrintPostInvoiceViewModel.Data) {
                        // Both values are asserted non-null, so a missing vendorId or token throws
                        // here instead of loading the page.
                        showWebsite(data.vendorId!!, data.token!!)
                    }

                    override fun onException(e: Exception) {
                        showToast(R.string.error_unexpected)
                    }
                })
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun showWebsite(vendorId: String, token: String) {

        var webView = requireView().findViewById<WebView>(R.id.webView)
        webView.webChromeClient = object : WebChromeClient() {

        }
        requireView().findViewById<WebView>(R.id.webView).webViewClient =
            object : WebViewClient() {
                // Returning true keeps the WebView from loading the request. For example, a link
                // from the current page's host to another host returns true and is not opened,
                // while a link on the same host returns false and loads in place.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    return request?.url?.host != Uri.parse(view?.url ?: "").host
                }

                @Suppress("DEPRECATION", "OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    return Uri.parse(url ?: "").host != Uri.parse(view?.url ?: "").host
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs after every finished page, so the print button's click listener is set
                    // again each time.
                    requireView().findViewById<ProgressBar>(R.id.progressBar)?.let {
                        requireView().findViewById<ProgressBar>(R.id.progressBar)
                            .visibility = View.GONE

                        requireView().findViewById<MaterialButton>(R.id.buttonPrintPostInvoice).visibility =
                            View.VISIBLE
                        requireView().findViewById<MaterialButton>(R.id.buttonPrintPostInvoice)
                            .setOnClickListener {

                                // Prints whatever the WebView currently shows, with a job title
                                // that contains the order id.
                                PrintUtils.createPostInvoiceWebPagePrint(
                                    requireContext(),
                                    "پرینت سفارش $id",
                                    view!!
                                )
                            }
                    }

                }
            }
        // Cache and history are cleared before loading so earlier content is not reused or
        // reachable with back.
        requireView().findViewById<WebView>(R.id.webView).clearCache(true)
        requireView().findViewById<WebView>(R.id.webView).clearHistory()

        requireView().findViewById<WebView>(R.id.webView).getSettings().setJavaScriptEnabled(true)
        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically =
            true

        // Page scripts reach these values through the global Authentication object, calling
        // fetchVendorId and fetchToken.
        val jsi = JavaScriptInterface(vendorId, token)
        requireView().findViewById<WebView>(R.id.webView)
            .addJavascriptInterface(jsi, "Authentication")
        // Remote debugging of web contents is turned on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled(
            0 != (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
        )

        val targetUrl =
            java.lang.String.format("https://vendor.shop.example/orders/print-post-invoice/%s", hashId)
        requireView().findViewById<WebView>(R.id.webView)
            .loadUrl(targetUrl);

        val cookieManager = CookieManager.getInstance()
        // CookieManager is a process-wide singleton, so this setting applies to every WebView in
        // the app.
        cookieManager.setAcceptCookie(false)
    }

    companion object {
        private const val ID = "id"
        private const val HASH_ID = "hashId"

        @JvmStatic
        fun newInstance(id: String, hashId: String): PrintPostInvoiceFragment {
            val fragment = PrintPostInvoiceFragment()
            val args = Bundle()
            args.putString(ID, id)
            args.putString(HASH_ID, hashId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Only the methods marked with JavascriptInterface are visible to page scripts, which call
     * them on a WebView background thread.
     */
    class JavaScriptInterface(private val vendorId: String, private val token: String) {
        @JavascriptInterface
        fun fetchVendorId(): String {
            return vendorId;
        }

        @JavascriptInterface
        fun fetchToken(): String {
            return token
        }
    }
}
