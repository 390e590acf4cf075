/*
 * Hosts the seller web panel: it loads params.url in a WebView and links the page and the app
 * through the "Authentication" JavaScript object. onCreate decodes VendorWebViewRoute.Params from
 * the arguments; onViewCreated wires back handling, pull-to-refresh and the WebView, then either
 * loads the page or restores the saved WebView state. Through the bridge the page gets the token
 * and vendor id, reports mount timing and experiments, and starts a media flow: uploadMedia opens
 * ImagePicker, onActivityResult passes the picks to ProductPictureUploaderActivity, and that
 * activity's result goes back to the page through onMediaUploaded. Main-frame load errors and
 * mounts are sent as page statistics through WebViewViewModel, and closeListener runs on
 * onDestroy.
 */
package ir.bratera.bratera.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bratera.app.khabarchin.v1.model.request.SubmitWebviewPageStatisticsRequestModel
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.vendor_route.VendorWebViewRoute
import com.bratera.app.tracker.domain.tools.GrowthBookSdk
import com.bratera.gallery.model.GalleryModel
import com.esafirm.imagepicker.features.ImagePicker
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.BuildConfig
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentVendorWebviewBinding
import ir.bratera.bratera.navigation.urlNavigation.UrlNavigator
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity
import ir.bratera.bratera.user.sharePreference.SharedPreferencesConnector
import java.net.URLConnection
import javax.inject.Inject

/**
 * Request codes matched in onActivityResult: the file chooser's result comes back under
 * REQUEST_PICK_IMAGE and the uploader's under REQUEST_UPLOAD_PICTURE.
 */
private const val REQUEST_PICK_IMAGE = 101
private const val REQUEST_PICK_VIDEO = 102
private const val REQUEST_UPLOAD_PICTURE = 103
private const val REQUEST_GALLERY_PERMISSION = 568

/**
 * The seller web panel: the start destination of MainActivity's graph. It loads the route's URL
 * and hands the session to the page through the "Authentication" JavaScript object.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class WebViewFragment : Hilt_WebViewFragment<FragmentVendorWebviewBinding>() {

    @Inject
    lateinit var sharedPreferencesConnector: SharedPreferencesConnector

    @Inject
    lateinit var growthBookHelper: GrowthBookSdk

    @Inject
    lateinit var urlNavigator: UrlNavigator

    private val viewModel: WebViewViewModel by viewModels()
    /**
     * These defaults stay when there are no arguments or the JSON decodes to null.
     */
    private var params = VendorWebViewRoute.Params()

    /** The address of the page now loading, set at page start; the bridge checks it against params.url. */
    @Volatile
    private var pageUrl: String? = null
    /**
     * The file chooser callback waiting for an answer; each one gets a value once, either null
     * when a newer chooser replaces it or the result in onActivityResult, which then clears it.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by the last uploadMedia call and passed to the uploader activity once pictures are
     * picked.
     */
    private var mediaUploadConfig: MediaUploadConfig? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The older FragNav main activity hands the params under ARG_PARAMS; the navigation graph hands the
        // route's fields as the arguments, which come back with the fragment when the activity is recreated.
        val paramsJson = arguments?.getString(ARG_PARAMS) ?: arguments?.getString(ARG_ROUTE_PARAMS)
        // Gson returns null for a null string, so with neither argument present params keeps its
        // defaults.
        routeParamsMapperGson.fromJson<VendorWebViewRoute.Params?>(
            paramsJson,
            object : TypeToken<VendorWebViewRoute.Params>() {}.type
        )?.let { params = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContainer.visibility = if (params.showToolbar) View.VISIBLE else View.GONE
        binding.imageBackButton.setOnClickListener { findNavController().popBackStack() }
        binding.srl.setOnRefreshListener { binding.webView.reload() }
        // Bound to viewLifecycleOwner, so the callback goes away with the view. With no web
        // history it disables itself and dispatches back again, so the next callback or the
        // activity's default handles it; it stays disabled until the view is created again.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
        setupWebView()
        // A first creation, or forceRefreshWhenViewCreated, loads params.url afresh; otherwise
        // restoreState brings back the history and page saved by onSaveInstanceState.
        if (savedInstanceState == null || params.forceRefreshWhenViewCreated) {
            loadPage()
        } else {
            binding.webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The state can be saved after the view is gone, as for a fragment on the back stack, and
        // then the binding is not touched.
        if (view != null) binding.webView.saveState(outState)
    }

    private fun loadPage() {
        // With no webViewConfig or cache entry nothing is cleared; clearStorage deletes all Web
        // Storage data for every origin.
        viewModel.webViewConfig?.cache?.let { cache ->
            if (cache.clearCache) binding.webView.clearCache(true)
            if (cache.clearStorage) android.webkit.WebStorage.getInstance().deleteAllData()
        }
        binding.progressBar.visibility = View.VISIBLE
        // Starts the clock that submitPageStatistics reads as waitingTime.
        viewModel.startTime = System.currentTimeMillis()
        binding.webView.loadUrl(params.url)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // The local copy lets the client callbacks below use this view's binding instance without
        // reading the property again.
        val binding = binding
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.domStorageEnabled = true
            addJavascriptInterface(JavaScriptInterface(), JS_OBJECT)
            webViewClient = object : WebViewClient() {
                // The page's own address loads here; the page's navigations to other URLs go where UrlNavigator
                // sends them (native screen, web panel, custom tab or browser), as MainActivity hands deep links.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request returns false, so the WebView loads it itself.
                    val url = request?.url?.toString() ?: return false
                    // isRedirect exists only from API 24; below that, no load counts as a
                    // redirect.
                    val redirect = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && request.isRedirect
                    if (url == params.url || redirect || urlNavigator.navController == null) return false
                    urlNavigator.navigate(url, "webview")
                    return true
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    // Written on the UI thread and read by the bridge on its background thread,
                    // which is why the field is volatile.
                    pageUrl = url
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.progressBar.visibility = View.GONE
                    binding.srl.isRefreshing = false
                    // The toolbar title follows the loaded page's title.
                    binding.textToolbarTitle.text = view?.title
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    super.onReceivedError(view, request, error)
                    // Only main-frame failures are reported, with duration 0 and isLoadedPage
                    // false; failed subresources send nothing.
                    if (request?.isForMainFrame == true) {
                        submitPageStatistics(request.url.toString(), MountPageStatus.FAILED, 0, false)
                    }
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // Any older callback is answered with null before it is replaced.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = callback
                    // Returning false tells the WebView that no chooser was shown.
                    val intent = fileChooserParams?.createIntent() ?: return false
                    // Every chooser result comes back under REQUEST_PICK_IMAGE, whatever file
                    // types the page accepts.
                    startActivityForResult(intent, REQUEST_PICK_IMAGE)
                    return true
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE) {
            // parseResult gives null when the pick was cancelled or had no data, which the WebView
            // takes as cancellation.
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
        } else if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Each pick is typed by the content type guessed from its file name; for a video the
            // duration is the metadata value in milliseconds, so "12345" gives 12345 and a missing
            // or unparsable value gives 0.
            viewModel.galleryModels = ArrayList(ImagePicker.getImages(data).map { image ->
                val isVideo = URLConnection.guessContentTypeFromName(image.path)?.startsWith("video/") == true
                val duration = if (isVideo) MediaMetadataRetriever().run {
                    setDataSource(image.path)
                    extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                } else null
                GalleryModel(image.id, name = image.name, itemUrI = image.uri.toString(), sdcardPath = image.path,
                    video = isVideo, videoDuration = duration ?: 0)
            })
            // An empty pick list starts nothing, so the page gets no onMediaUploaded call.
            if (viewModel.galleryModels.isNotEmpty()) startActivityForResult(
                ProductPictureUploaderActivity.getIntent(requireContext(), viewModel.galleryModels, mediaUploadConfig),
                REQUEST_UPLOAD_PICTURE
            )
        } else if (requestCode == REQUEST_UPLOAD_PICTURE && resultCode == Activity.RESULT_OK && data != null && view != null) {
            val uploadedImages = ProductPictureUploaderActivity.getUploadedPictures(data).orEmpty()
                .sortedWith(WebViewFragmentOnActivityResultComparator())
            val uploadedVideos = ProductPictureUploaderActivity.getUploadedVideos(data)
            val gson = routeParamsMapperGson
            // Calls the page's global onMediaUploaded with two JSON literals: toJson of a list
            // gives a JavaScript array and a null list of videos gives null.
            binding.webView.evaluateJavascript(
                "onMediaUploaded(${gson.toJson(uploadedImages)}, ${gson.toJson(uploadedVideos)})", null
            )
        }
    }

    @SuppressLint("HardwareIds")
    private fun submitPageStatistics(url: String, status: MountPageStatus, duration: Long, isLoadedPage: Boolean?) {
        // Nothing is sent once the fragment is detached from its activity.
        val activity: Activity = activity ?: return
        // An empty string stands in when no WebView package is reported.
        val webViewVersion = WebView.getCurrentWebViewPackage()?.versionName ?: ""
        viewModel.submitWebviewPageStatisticsLogs(
            SubmitWebviewPageStatisticsRequestModel(
                userId = viewModel.userId.toString(),
                url = url,
                deviceID = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID) ?: "",
                webViewVersion = webViewVersion,
                internetProvider = viewModel.getCarrierName(activity),
                totalMemory = viewModel.getTotalMemory(activity).toString(),
                freeMemory = viewModel.getAvailableMemory(activity),
                appName = activity.packageName,
                appVersion = BuildConfig.VERSION_NAME,
                androidSdkVersion = Build.VERSION.SDK_INT.toString(),
                status = status.status,
                duration = duration,
                manufacturer = Build.MANUFACTURER,
                waitingTime = System.currentTimeMillis() - viewModel.startTime,
                isLoadedPage = isLoadedPage
            )
        )
    }

    /**
     * Hands out the token and vendor id only while the current page's scheme and host match those of params.url, the
     * address this screen loads; otherwise they are null.
     */
    inner class JavaScriptInterface {
        /**
         * Bridge methods run on a WebView background thread, not the main thread; the page sees
         * null when the check fails.
         */
        @JavascriptInterface
        fun fetchToken(): String? = if (isExpectedPage()) viewModel.accessToken else null

        @JavascriptInterface
        fun fetchVendorId(): String? = if (isExpectedPage()) viewModel.vendorId?.toString() else null

        private fun isExpectedPage(): Boolean {
            // Only scheme and host are compared with params.url, so any path on the same host
            // passes and a null pageUrl before the first page start fails.
            val expected = Uri.parse(params.url)
            val host = expected.host ?: return false
            val page = pageUrl?.let { Uri.parse(it) } ?: return false
            return page.scheme == expected.scheme && page.host == host
        }

        @JavascriptInterface
        fun logout() {
            viewModel.logoutEvent(false)
        }

        /**
         * The page reports that it has mounted, with its own timing as an OnMountResponseModel.
         */
        @JavascriptInterface
        fun onMount(json: String) {
            // Parsed on the bridge thread, where malformed JSON makes Gson throw. The statistic
            // carries params.url, not the current page's address.
            val model = routeParamsMapperGson.fromJson(json, OnMountResponseModel::class.java)
            val url = params.url
            // submitPageStatistics needs the activity, so it is posted to the UI thread; if the
            // fragment is detached, nothing is sent.
            activity?.runOnUiThread {
                submitPageStatistics(url, MountPageStatus.SUCCESS, model.duration, true)
            }
        }

        /**
         * The page asks for pictures (and a video) under its MediaUploadConfig (JSON): the seller picks them, the
         * uploader crops and uploads them, and the page's onMediaUploaded(uploadedImages, uploadedVideos) gets them.
         */
        @JavascriptInterface
        fun uploadMedia(mediaUploadConfig: String) {
            // The limit is the sum of both counts: 5 pictures and 1 video allow 6 picks with video
            // on, while 0 videos allow 5 picks of images only.
            val config = routeParamsMapperGson.fromJson(mediaUploadConfig, MediaUploadConfig::class.java)
            activity?.runOnUiThread {
                // Stored for onActivityResult, which passes it to the uploader activity.
                this@WebViewFragment.mediaUploadConfig = config
                ImagePicker.create(this@WebViewFragment)
                    .includeVideo(config.videoConfig.maxVideoCount > 0)
                    .limit(config.photoConfig.maxPictureCount + config.videoConfig.maxVideoCount)
                    .start()
            }
        }

        /** The page shows the seller the experiment of the feature [featureName]; [metadata] is a JSON object or null. */
        @JavascriptInterface
        fun sendEventExperiment(featureName: String, metadata: String?) {
            // An unknown feature, or one without an experiment or result, returns without sending
            // anything; this runs on the bridge thread.
            val feature = growthBookHelper.getFeature(featureName) ?: return
            val androidId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            viewModel.sendEventExperiment(
                feature.experiment ?: return, feature.experimentResult ?: return, metadata, null, viewModel.typeOfUser, androidId
            )
        }
    }

    override fun bindView(inflater: LayoutInflater, parent: ViewGroup?): FragmentVendorWebviewBinding =
        FragmentVendorWebviewBinding.inflate(inflater, parent, false)

    companion object {
        private const val JS_OBJECT = "Authentication"
        private const val ARG_PARAMS = "params"
        /** VendorWebViewRoute's paramsJson field, as navigation puts it in the arguments. */
        private const val ARG_ROUTE_PARAMS = "paramsJson"

        // The bottom navigation belongs to the older activity, which shows or hides it itself.
        // The defaults are those of VendorWebViewRoute.Params (no toolbar).
        @Suppress("UNUSED_PARAMETER")
        @JvmOverloads
        fun newInstance(url: String, showBottomNavigation: Boolean = true, showToolbar: Boolean = false) = WebViewFragment().apply {
            // Only url and showToolbar are set; every other Params field keeps its default.
            arguments = Bundle().apply {
                putString(ARG_PARAMS, routeParamsMapperGson.toJson(VendorWebViewRoute.Params(url, showToolbar)))
            }
        }
    }

    /** Told when this page is left for good, so the screen that opened it can reload. */
    private var closeListener: (() -> Unit)? = null

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    fun setListener(listener: () -> Unit) {
        closeListener = listener
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every onDestroy, also when the fragment is destroyed for recreation; a recreated
        // fragment holds no listener until setListener is called again.
        closeListener?.invoke()
    }
}
