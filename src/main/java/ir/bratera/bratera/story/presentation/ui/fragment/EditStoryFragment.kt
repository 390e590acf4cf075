/*
 * Hosts the screen where a user decorates an image or video before posting it as a story.
 * getInstance stores the media URI and type as arguments. On first creation, onViewCreated runs
 * initView to build the PhotoEditor and wire the tool buttons, then loadMedia to show the media,
 * then setOnClickListeners, then starts collecting upload state. For an image, Share records where
 * the product, link and hashtag views sit on screen, removes those views, saves the edited picture
 * as a JPEG and uploads it. A video is uploaded unchanged while a progress bar follows the upload.
 * Many helper objects (watchers, listeners, collectors) receive this fragment or its binding, and
 * the bottom sheets use the fields below.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Patterns
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.ImageLoader
import coil.load
import coil.request.ImageRequest
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetCloseStoryBinding
import ir.bratera.bratera.databinding.BottomSheetLinkStoryBinding
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import ir.bratera.bratera.databinding.FragmentEditStoryBinding
import ir.bratera.bratera.misc.DisplayUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.story.domain.entity.Product
import ir.bratera.bratera.story.presentation.ui.adapter.RecyclerProductsAdapter
import ir.bratera.bratera.story.presentation.ui.photoeditor.OnPhotoEditorListener
import ir.bratera.bratera.story.presentation.ui.photoeditor.PhotoEditor
import ir.bratera.bratera.story.presentation.ui.photoeditor.SaveSettings
import ir.bratera.bratera.story.presentation.ui.photoeditor.ViewType
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.hashtag.HashtagDialogFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.sticker.PhotoStickerFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.customview.text.TextEditorDialogFragment
import ir.bratera.bratera.story.presentation.ui.photoeditor.model.StoryData
import ir.bratera.bratera.story.presentation.ui.photoeditor.shape.ShapeBuilder
import ir.bratera.bratera.story.presentation.vm.StoryViewModel
import ir.bratera.bratera.teampurchase.presentation.utils.extension.onLoadMore
import ir.bratera.bratera.webview.WebViewUtils
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditStoryFragment : RefactorBaseFragment<FragmentEditStoryBinding>(),
    OnPhotoEditorListener, PhotoShapeFragment.Properties, PhotoEmojiFragment.EmojiListener,
    PhotoStickerFragment.StickerListener, PhotoColorFragment.Properties {

    // region variables
    internal val mediaUri: Uri? by lazy {
        // Parsed lazily on first read from the string that getInstance put under MEDIA_URI_KEY.
        Uri.parse(arguments?.getString(MEDIA_URI_KEY))
    }
    internal val mediaType: MediaType by lazy {
        // A missing argument falls back to NONE, which loadMedia treats as an error. valueOf
        // throws on any name that does not exactly match a constant, so the stored string must be
        // the upper-case constant name.
        val type = arguments?.getString(MEDIA_TYPE_KEY) ?: MediaType.NONE.name
        MediaType.valueOf(type)
    }
    private var mShapeBuilder = ShapeBuilder()

    /**
     * The four bottom-sheet fragments are created once per fragment instance and reused.
     * showBottomSheetDialogFragment guards against showing one that is already added.
     */
    private val mPhotoStickerFragment = PhotoStickerFragment()
    private val mShapeBSFragment = PhotoShapeFragment()
    private val mEmojiBSFragment = PhotoEmojiFragment()
    private val mColorBSFragment = PhotoColorFragment()

    /**
     * Holds the last first colour chosen in onBackColorChanged. The background-colour button
     * passes it back to the picker as its starting colour.
     */
    private var mColorCode = 0
    private var mBackColorCode = 0
    private var mDegree = 0

    /**
     * Id of the product picked in the products sheet; selectProduct sets it and resets it to null
     * when the product card is removed.
     */
    internal var entityId: Long? = null
    /**
     * Link title and URL are set together when a link passes validation in showLinkBottomSheet,
     * and getMetaData copies them into the link metadata.
     */
    internal var linkTitle: String? = null
    internal var linkUrl: String? = null
    internal var hashtag: String? = null

    internal var isUploading = false

    /**
     * Assigned in initView. onViewCreated calls initView before loadMedia, so the first
     * addImageToPhotoEditor call finds it ready.
     */
    internal lateinit var photoEditor: PhotoEditor

    internal val viewModel: StoryViewModel by viewModel()

    /**
     * Built on first access only, and null if the fragment has no context at that moment.
     * loadMedia attaches it only in the VIDEO branch, which runs only when mediaUri is non-null,
     * so the !! below holds there.
     */
    private val videoPlayer: SimpleExoPlayer? by lazy {
        context?.let { context ->
            SimpleExoPlayer.Builder(context).build().apply {
                // Starts playing as soon as it is ready and loops the single clip forever.
                playWhenReady = true
                repeatMode = Player.REPEAT_MODE_ONE
                // One progressive source is created for the single media URI, using a default data
                // source that identifies itself with the app's package name as user agent.
                val concatenatingMediaSource = ProgressiveMediaSource.Factory(
                    DefaultDataSourceFactory(
                        context, Util.getUserAgent(
                            context, context.packageName
                        )
                    )
                ).createMediaSource(MediaItem.fromUri(mediaUri!!))
                // Preparing inside the lazy initializer means buffering begins the moment the
                // player is first read.
                prepare(concatenatingMediaSource)
            }
        }
    }

    /**
     * Snapshot of screen size and overlay positions. buildEditorPhoto takes it before it removes
     * the overlay views, because getMetaData reads those views.
     */
    internal var metadata: StoryData? = null
    // endregion

    // region : method
    private val mediaPickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK)
                // Only RESULT_OK is handled, and only the first path is used; the picker is
                // limited to one item by maxSelectable(1). A cancelled pick does nothing.
                addImageToPhotoEditor(
                    Uri.fromFile(File(Matisse.obtainPathResult(result.data)[0]))
                )
        }

    /**
     * Decodes the URI with Coil and adds the decoded bitmap to the editor as an image view. A new
     * loader is built on each call.
     */
    private fun addImageToPhotoEditor(uri: Uri?) {
        // Hardware bitmaps are turned off because their pixels cannot be drawn into a software
        // Canvas. The cast to BitmapDrawable in onSuccess relies on Coil returning a plain bitmap.
        val loader = ImageLoader.Builder(requireContext())
            .allowHardware(false)
            .build()
        val request = ImageRequest.Builder(requireActivity())
            .data(uri)
            .target(
                onSuccess = { result ->
                    photoEditor.addImage((result as BitmapDrawable).bitmap)
                    android.os.Handler(Looper.getMainLooper()).postDelayed(AddImageRunnable(this), 50)
                },
                onError = {
                    context?.toast(R.string.msg_error_file_process_failed)
                },
                onStart = {
                }
            )
            .build()
        // Loading is asynchronous, so this returns before the image appears. Success adds the
        // bitmap and posts AddImageRunnable 50 ms later on the main thread. Failure shows a toast.
        loader.enqueue(request)
    }

    internal fun alert(message: String) {
        alert(null, message)
    }

    private fun alert(title: String?, message: String) {
        // checkNotNull throws IllegalStateException if the fragment is no longer attached when an
        // alert is raised.
        val builder = AlertDialog.Builder(checkNotNull(context))
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.ok) { dialog, i -> dialog.dismiss() }
            .create()
        builder.show()
        // Colouring the button must come after show(), because AlertDialog creates its buttons
        // only when the dialog is first shown; before that getButton returns null.
        builder.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(
            checkNotNull(context).resources.getColor(ir.bratera.bratera.R.color.Gray_900)
        )
    }

    private fun alert(titleId: Int, messageId: Int) {
        alert(getString(titleId), getString(messageId))
    }

    internal fun alert(messageId: Int) {
        alert(null, getString(messageId))
    }

    /**
     * Runs the image Share path: capture metadata, then check the storage permission, then strip
     * the overlay views, then save to file, then upload. Without WRITE_EXTERNAL_STORAGE it returns
     * silently, after metadata has already been refreshed.
     */
    private fun buildEditorPhoto() {
        metadata = getMetaData()
        val saveSettings = SaveSettings.Builder().apply {
            setTransparencyEnabled(false)
            setCompressFormat(Bitmap.CompressFormat.JPEG)
            setCompressQuality(100)
            setClearViewsEnabled(false)
        }.build()

        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The product, link and hashtag views are removed before saving, while their positions
        // stay in metadata. The three buttons are enabled again because none of those views
        // remain.
        photoEditor.clearAllProductViews()
        photoEditor.clearAllLinkView()
        photoEditor.clearAllHashtagView()

        binding.apply {
            hashtagTextView.enable()
            textAddProduct.enable()
            linkTextView.enable()

            // The edited image is written to the path of the original media URI; checkNotNull
            // throws if that path is null. Only a successful save leads to uploadMediaFile.
            photoEditor.saveAsFile(checkNotNull(mediaUri?.path),
                saveSettings,
                object : PhotoEditor.OnSaveListener {
                    override fun onSuccess(imagePath: String) {
                        uploadMediaFile(File(imagePath))
                    }

                    override fun onFailure(exception: Exception) {
                        alert(R.string.msg_error_file_save_failed)
                    }
                })
        }
    }

    /**
     * Inflates the products sheet layout and calls the block with the binding as receiver. The
     * sheet is passed as null when there is no context, so the block must use safe calls on it.
     */
    private fun buildProductsBottomSheet(bottomSheetBindingScope: BottomSheetVendorProductsBinding.(CustomBottomSheet?) -> Unit) {

        BottomSheetVendorProductsBinding.inflate(layoutInflater).apply {
            val sheet = context?.let { context ->
                CustomBottomSheet(
                    binding = this
                )
            }
            bottomSheetBindingScope.invoke(this, sheet)
        }
    }

    /**
     * Maps multiples of 45 to drawable orientations. For example, 90 gives RIGHT_LEFT, so the
     * first colour starts at the right edge. Any other value, such as 30, falls back to
     * TOP_BOTTOM.
     */
    private fun getDegreeOrientation(degree: Int) = when (degree) {
        0 -> GradientDrawable.Orientation.TOP_BOTTOM
        45 -> GradientDrawable.Orientation.TR_BL
        90 -> GradientDrawable.Orientation.RIGHT_LEFT
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.BOTTOM_TOP
        225 -> GradientDrawable.Orientation.BL_TR
        270 -> GradientDrawable.Orientation.LEFT_RIGHT
        315 -> GradientDrawable.Orientation.TL_BR
        else -> GradientDrawable.Orientation.TOP_BOTTOM
    }

    /**
     * Builds StoryData from the display size and the current overlay views. Coordinates come from
     * getLocationOnScreen, so they are absolute screen pixels, not offsets within the editor view.
     */
    private fun getMetaData(): StoryData {
        val products: MutableList<View> = photoEditor.allProducts
        val links: MutableList<View> = photoEditor.allLink
        val hashtags: MutableList<View> = photoEditor.allHashtags

        // One location array is reused; each getLocationOnScreen call overwrites it before it is
        // read.
        val location = IntArray(2)
        return StoryData().apply {
            story.apply {
                // activity!! throws if the fragment is detached when Share is pressed.
                val display = activity!!.windowManager.defaultDisplay
                val displayMetrics = DisplayMetrics()
                display.getMetrics(displayMetrics)
                width = displayMetrics.widthPixels
                height = displayMetrics.heightPixels
            }

            // Every view in a list writes into the same single product, link or hashtag entry, so
            // the last view in each list decides the stored values. The add-product and link
            // buttons limit those two to one view each.
            products.forEach { metadata ->
                metadata.getLocationOnScreen(location)
                product.apply {
                    width = metadata.width
                    height = metadata.height
                    xpos = location[0]
                    ypos = location[1]
                    rotation = metadata.rotation
                }
            }

            links.forEach { metadata ->
                metadata.getLocationOnScreen(location)
                link.apply {
                    title = linkTitle
                    link = linkUrl
                    width = metadata.width
                    height = metadata.height
                    xpos = location[0]
                    ypos = location[1]
                    rotation = metadata.rotation
                }
            }

            hashtags.forEach { metadata ->
                metadata.getLocationOnScreen(location)
                hashtag.apply {
                    width = metadata.width
                    height = metadata.height
                    xpos = location[0]
                    ypos = location[1]
                    rotation = metadata.rotation
                }
            }
        }
    }

    /**
     * Suspends for as long as the caller's coroutine keeps collecting. Each emitted products state
     * goes to a ProductsStateCollector built from the six callbacks.
     */
    internal suspend fun getProducts(
        onLoading: () -> Unit,
        onLoadingMore: () -> Unit,
        onShowProducts: (List<Product>) -> Unit,
        onShowMoreProducts: (List<Product>) -> Unit,
        onEndOfProducts: () -> Unit,
        onLoadingFailed: (DomainErrorHolder) -> Unit
    ) {
        viewModel.productsUIStateFlow.collect(
            ProductsStateCollector(
                onLoading = onLoading,
                onLoadingMore = onLoadingMore,
                onShowProducts = onShowProducts,
                onShowMoreProducts = onShowMoreProducts,
                onEndOfProducts = onEndOfProducts,
                onLoadingFailed = onLoadingFailed
            )
        )
    }

    private fun initView() {

        val font = ResourcesCompat.getFont(requireContext(), R.font.anjoman_regular)

        mShapeBSFragment.setPropertiesChangeListener(this)

        // createFromAsset throws if the emoji font asset is absent, which would stop initView
        // before photoEditor is assigned.
        val emojiTypeface = Typeface.createFromAsset(activity?.assets, "emoji/emojione-android.ttf")

        photoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView)
            .setPinchTextScalable(true)
            .setClipSourceImage(false)
            .setDefaultTextTypeface(font)
            .setDefaultEmojiTypeface(emojiTypeface)
            .build()


        photoEditor.setOnPhotoEditorListener(this)


        // Opens a fresh text editor dialog; InitViewTextEditorListener receives the text the user
        // confirms.
        binding.tvDrawText.setOnClickListener {
            TextEditorDialogFragment.show(activity as AppCompatActivity)
                .setOnTextEditorListener(InitViewTextEditorListener(this))
        }

        binding.imgDrawPen.setOnClickListener {
            // Brush mode and the current shape are applied before the sheet opens, so drawing
            // works straight away. The sheet is seeded with the builder's current colour.
            photoEditor.setBrushDrawingMode(true)
            photoEditor.setShape(mShapeBuilder)
            mShapeBSFragment.setColor(mShapeBuilder.shapeColor)
            showBottomSheetDialogFragment(mShapeBSFragment)
        }

        mEmojiBSFragment.setEmojiListener(this)
        binding.imgDrawEmoji.setOnClickListener {
            showBottomSheetDialogFragment(mEmojiBSFragment)
        }

        mPhotoStickerFragment.setStickerListener(this)
        binding.imgDrawSticker.setOnClickListener {
            showBottomSheetDialogFragment(mPhotoStickerFragment)
        }

        binding.imgDrawImage.setOnClickListener { openMediaPicker() }

        binding.imgBringToFront.setOnClickListener { photoEditor.bringToFront() }

        mColorBSFragment.setBackColorChangeListener(this)

        // Posted with a delay so the scroll happens after the toolbar has been laid out; scrolling
        // earlier would find no measured content to move.
        binding.toolbarScrollview.postDelayed({
            binding.toolbarScrollview.fullScroll(View.FOCUS_LEFT)
        }, 100)

        // The link button appears only when the view model allows links. For video stories the
        // link and product buttons are also disabled.
        binding.linkTextView.visibility =
            if (viewModel.isLinkViewEnabled()) View.VISIBLE else View.GONE

        if (mediaType == MediaType.VIDEO) {
            binding.linkTextView.disable()
            binding.textAddProduct.disable()
        }
    }

    /**
     * Resets the editor background, then shows the media for its type. A NONE type or a missing
     * URI shows an error alert and pops this fragment.
     */
    private fun loadMedia() {
        // Starts from a fully transparent background: colour 0, no gradient.
        setCanvasBackColor(0, 0, false, 0)
        mediaUri?.let { uri ->
            when (mediaType) {
                MediaType.IMAGE -> {
                    binding.apply {
                        videoStory.gone()
                        with(DisplayUtils.getDisplayDimens(requireActivity())) {
                            // For images the editor source becomes a blank, display-sized bitmap,
                            // and the picture itself is added as an editor image. A later
                            // background change then replaces only the layer behind the photo. The
                            // tool button shows a thumbnail of the same URI.
                            photoEditorView.source.setImageBitmap(
                                Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888)
                            )
                        }
                        addImageToPhotoEditor(uri)
                        imgDrawImage.load(uri)

                        photoEditorView.visible()
                        drawLayout.visible()
                    }
                }
                MediaType.VIDEO -> {
                    binding.apply {
                        photoEditorView.gone()
                        drawLayout.gone()

                        videoStory.visible()
                        // Reading videoPlayer here is what first creates and prepares the player.
                        videoStory.player = videoPlayer
                    }
                }
                MediaType.NONE -> {
                    alert(R.string.msg_error_file_process_failed)
                    mainViewModel?.popFragment()
                }
            }
        } ?: run {
            alert(R.string.msg_error_file_process_failed)
            mainViewModel?.popFragment()
        }
    }

    /**
     * Opens the cropper with this fragment as result target. onActivityResult adds the cropped
     * image when requestCode is 203 and the result is OK.
     */
    private fun openMediaCropper(uri: Uri?) {
        activity?.let { ctx ->
            CropImage.activity(uri)
                .setOutputCompressQuality(50)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setActivityTitle(getString(R.string.crop))
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle(getString(R.string.confirm))
                .start(ctx, this)
        }
    }

    /**
     * Offers images only, one at a time, with camera capture saved through the app's FileProvider
     * authority into "Pictures". The result reaches mediaPickerResultLauncher.
     */
    private fun openMediaPicker() {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(true, "ir.bratera.bratera.provider", "Pictures")
            )
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .autoHideToolbarOnSingleTap(true)
            .originalEnable(false)
            .showPreview(false)
            .forResult(mediaPickerResultLauncher)
    }

    /**
     * A null product clears entityId and hides the product card. Otherwise the card is filled from
     * the product.
     */
    private fun selectProduct(product: Product?) {
        product?.let {
            entityId = product.id
            binding.apply {
                layoutProduct.visible()

                imageProductPicture.load(it.imageUrl) {
                    placeholder(R.drawable.drawable_picture_placeholder)
                }
                textProductTitle.text = it.title

                textProductPrice.text = Utils.getFormattedPrice(it.price)

                // The discount row shows only when discountedPrice is present. The percentage is
                // truncated, so 12.7 becomes 12, and a null percentage shows 0. The strike-through
                // flag is OR-ed in, so selecting again leaves it set.
                it.discountedPrice?.let { discountedPrice ->
                    layoutProductOff.visible()

                    textProductOffPrice.paintFlags =
                        textProductOffPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    textProductOffPrice.text =
                        Utils.getFormattedPrice(discountedPrice.toLong())
                    textProductOffPercent.text =
                        getString(R.string.x_percent, it.discountedPercentage?.toInt() ?: 0)
                } ?: layoutProductOff.gone()
            }
        } ?: run {
            entityId = null
            binding.layoutProduct.gone()
        }
    }

    /**
     * Replaces the editor source with a display-sized bitmap: a linear gradient from colorCode to
     * backColor when isGradient is true, otherwise a solid fill of colorCode. For example, red,
     * blue and 90 give red at the right fading to blue at the left.
     */
    private fun setCanvasBackColor(
        colorCode: Int,
        backColor: Int,
        isGradient: Boolean,
        degree: Int
    ) {
        with(DisplayUtils.getDisplayDimens(requireActivity())) {
            val bitmap = Bitmap.createBitmap(x, y, Bitmap.Config.ARGB_8888)

            if (isGradient) {
                val canvas: Canvas
                val p = Paint()

                val drawable = GradientDrawable()
                drawable.colors = intArrayOf(colorCode, backColor)
                drawable.orientation = getDegreeOrientation(degree)
                drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                drawable.shape = GradientDrawable.RECTANGLE
                drawable.setBounds(0, 0, x, y)

                canvas = Canvas(bitmap)
                drawable.draw(canvas)
                canvas.drawBitmap(bitmap, 0f, 0f, p)
            } else bitmap.eraseColor(colorCode)

            binding.photoEditorView.source.setImageBitmap(bitmap)
        }
    }

    private fun setOnClickListeners() {
        binding.imageClose.setOnClickListener {
            showCloseBottomSheet()
        }

        binding.textAddProduct.setOnClickListener {
            // Only one product view is allowed. When none exists, page 1 is requested from the
            // view model before the sheet opens, so the sheet's collector receives the first page.
            if (photoEditor.allProducts.isNotEmpty()) {
                context?.let { ctx -> ctx.toast(R.string.story_product_was_added) }
            } else {
                viewModel.apply {
                    getVendorProducts(1)
                }
                showProductsBottomSheet()
            }
        }

        binding.buttonShare.setOnClickListener {
            // Images go through buildEditorPhoto to save the edited picture first. Other types
            // upload the original file directly; uploadMediaFile ignores NONE.
            when (mediaType) {
                MediaType.IMAGE -> buildEditorPhoto()
                else -> uploadMediaFile(File(mediaUri?.path))
            }
        }
        binding.imageProductRemove.setOnClickListener {
            selectProduct(null)
        }

        binding.imgDrawUndo.setOnClickListener {
            photoEditor.undo()
        }

        binding.imgDrawRedo.setOnClickListener {
            photoEditor.redo()
        }

        binding.imgDrawBackColor.setOnClickListener {
            mColorBSFragment.setColor(mColorCode)
            showBottomSheetDialogFragment(mColorBSFragment)
        }

        binding.linkTextView.setOnClickListener { showLinkBottomSheet() }
        binding.hashtagTextView.setOnClickListener {
            // The hashtag dialog opens with empty initial text. SetHashtagAction receives the
            // binding and this fragment.
            HashtagDialogFragment.showDialog(
                activity as AppCompatActivity,
                "",
                SetHashtagAction(binding, this)
            )
        }
    }

    private fun showBottomSheetDialogFragment(fragment: BottomSheetDialogFragment?) {
        // Skipping a fragment that is already added avoids the "already added" exception when a
        // tool button is tapped twice quickly.
        if (fragment == null || fragment.isAdded) return
        fragment.show(requireActivity().supportFragmentManager, fragment.tag)
    }

    /**
     * Asks for confirmation before leaving. Confirming deletes the video file at the media path
     * (image files are kept), dismisses the sheet and pops this fragment.
     */
    private fun showCloseBottomSheet() {
        BottomSheetCloseStoryBinding.inflate(layoutInflater).apply {
            val sheet = CustomBottomSheet(
                binding = this
            )

            buttonCancel.setOnClickListener {
                sheet.dismiss()
            }

            buttonYes.setOnClickListener {
                if (mediaType == MediaType.VIDEO) mediaUri?.path?.let { File(it).delete() }
                sheet.dismiss()
                mainViewModel?.popFragment()
            }

            sheet.show(childFragmentManager, null)
        }
    }

    /**
     * Link sheet: Apply starts disabled, and LinkTextWatcher watches both fields. The sheet is
     * built and shown only while a context exists.
     */
    private fun showLinkBottomSheet() {
        BottomSheetLinkStoryBinding.inflate(layoutInflater).apply {
            applyButton.disable()
            context?.let {
                val sheet = CustomBottomSheet(
                    binding = this
                )
                val textWatcher = LinkTextWatcher(this)

                titleTextField.addChangeListener(textWatcher)
                linkTextField.addChangeListener(textWatcher)

                applyButton.setOnClickListener {
                    val isValid = Patterns.WEB_URL.matcher("https://${linkTextField.text}").matches()

                    if (!isValid) {
                        linkTextField.stateError(getString(R.string.invalid_address))
                    } else {
                        linkTextField.stateUnfocused()
                        linkTitle = titleTextField.text
                        linkUrl = "https://${linkTextField.text}"

                        photoEditor.addLink(
                            checkNotNull(linkTitle),
                            checkNotNull(linkUrl),
                            LinkControlsToggle(this@EditStoryFragment)
                        )
                        sheet.dismiss()
                        // Once a link view exists, both the product and link buttons are disabled,
                        // keeping one link and no product on the story.
                        if(photoEditor.allLink.isNotEmpty()) {
                            binding.apply {
                                textAddProduct.disable()
                                linkTextView.disable()
                            }
                        } else {
                            binding.apply {
                                textAddProduct.enable()
                                linkTextView.enable()
                            }
                        }
                    }
                }

                previewLinkTextView.setOnClickListener {
                    // Preview runs the same validation, then opens the prefixed address in a
                    // Chrome Custom Tab without storing anything.
                    val isValid = Patterns.WEB_URL.matcher("https://${linkTextField.text}").matches()

                    if (!isValid) {
                        linkTextField.stateError(getString(R.string.invalid_address))
                    } else {
                        linkTextField.stateUnfocused()
                        context?.let { ctx ->
                            WebViewUtils.openLinkChromeCustomTab(
                                ctx,
                                "https://${linkTextField.text}"
                            )
                        }
                    }
                }

                closeImageView.setOnClickListener { sheet.dismiss() }

                sheet.show(childFragmentManager, "")
            }
        }
    }

    private fun showProductsBottomSheet() {
        buildProductsBottomSheet { sheet ->
            // paging state shared by the search watcher, the load-more listener and the loader
            val isLoading = Ref.BooleanRef()
            // Paging starts at page 1, matching the getVendorProducts(1) call made before the
            // sheet opens.
            val page = Ref.IntRef().apply { element = 1 }

            editSearch.addTextChangedListener(
                ProductSearchTextWatcher(editSearch, page, this@EditStoryFragment, this)
            )

            imageClose.setOnClickListener { sheet?.dismiss() }

            val recyclerProductsAdapter = RecyclerProductsAdapter().apply {
                setOnItemClickListener(ProductClickListener(sheet, this@EditStoryFragment))
            }

            recyclerProducts.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = recyclerProductsAdapter
                // setHasFixedSize tells the list that adapter changes never resize the
                // RecyclerView itself. ProductsLoadMoreAction shares isLoading and page with the
                // loader and the search watcher.
                setHasFixedSize(true)
                onLoadMore(
                    ProductsLoadMoreAction(
                        isLoading,
                        recyclerProductsAdapter,
                        page,
                        this@EditStoryFragment,
                        this@buildProductsBottomSheet
                    )
                )
            }

            // Collection runs in the sheet's lifecycleScope, so it is cancelled when the sheet is
            // destroyed rather than when this fragment is.
            sheet?.lifecycleScope?.launch {
                loadProducts(
                    this@EditStoryFragment,
                    this@buildProductsBottomSheet,
                    recyclerProductsAdapter,
                    isLoading
                )
            }

            sheet?.show(childFragmentManager, null)
        }
    }

    private fun collectUploadMediaUIState() {
        // Uses the fragment's lifecycleScope, so collection lasts until the fragment itself is
        // destroyed. onViewCreated starts it only when isNew is true.
        lifecycleScope.launch {
            viewModel.uploadMediaUIStateFlow.collect(UploadMediaStateCollector(this@EditStoryFragment))
        }
    }

    /**
     * Photos upload without progress. Videos report a float progress that is rounded for the bar
     * and label: for example, 42.6 shows 43 and "%43".
     */
    private fun uploadMediaFile(mediaFile: File) {
        when (mediaType) {
            MediaType.IMAGE -> viewModel.uploadPhoto(mediaFile)
            MediaType.VIDEO -> {
                viewModel.uploadVideo(mediaFile) { progress ->
                    progress.roundToInt().also {
                        binding.progressMediaUpload.progress = it
                        binding.textUploadPercent.text = "%$it"
                    }
                }
            }
            else -> {
                // other media types are not uploaded
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Only request code 203 with RESULT_OK is handled; the URI read from CropImage's
            // result is added like a picked image.
            requestCode == 203 && resultCode == Activity.RESULT_OK -> {
                with(CropImage.getActivityResult(data)) {
                    addImageToPhotoEditor(uri)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Keeps the chosen colours and angle, then redraws the background. mColorCode later seeds the
     * colour picker.
     */
    override fun onBackColorChanged(colorCode: Int, colorCode2: Int, isGradient: Boolean, degree: Int) {
        mColorCode = colorCode
        mBackColorCode = colorCode2
        mDegree = degree
        setCanvasBackColor(colorCode, colorCode2, isGradient, degree)
    }

    /**
     * Runs when an existing text view is tapped for editing. The dialog reopens prefilled with
     * that view's text, colours and font, and EditTextChangeListener receives the view to update.
     */
    override fun onEditTextChangeListener(
        rootView: View?,
        text: String?,
        colorCode: Int,
        backColor: Int,
        fontId: Int
    ) {
        TextEditorDialogFragment.show(
            activity as AppCompatActivity,
            text.toString(),
            colorCode,
            backColor,
            fontId
        )
            .setOnTextEditorListener(EditTextChangeListener(rootView, this))
    }

    /**
     * The editor's add, remove, drag and touch callbacks from here to onTouchSourceImage are left
     * empty; this screen takes no action on them.
     */
    override fun onAddViewListener(viewType: ViewType?, numberOfAddedViews: Int) {

    }

    override fun onRemoveViewListener(viewType: ViewType?, numberOfAddedViews: Int) {

    }

    override fun onStartViewChangeListener(viewType: ViewType?) {

    }

    override fun onStopViewChangeListener(viewType: ViewType?) {

    }

    override fun onTouchSourceImage(event: MotionEvent?) {

    }

    override fun showBottomNavigation() = false

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentEditStoryBinding =
        FragmentEditStoryBinding.inflate(inflater, container, false)

    override fun onColorChanged(colorCode: Int) {
        // Each shape setting goes through the shared builder, and the result is handed back to the
        // editor so new strokes use it.
        photoEditor.setShape(mShapeBuilder.withShapeColor(colorCode))
    }

    override fun onOpacityChanged(opacity: Int) {
        photoEditor.setShape(mShapeBuilder.withShapeOpacity(opacity))
    }

    override fun onShapeSizeChanged(shapeSize: Int) {
        photoEditor.setShape(mShapeBuilder.withShapeSize(shapeSize.toFloat()))
    }

    override fun onEmojiClick(emojiUnicode: String) {
        photoEditor.addEmoji(emojiUnicode)
    }

    override fun onStickerClick(bitmap: Bitmap?) {
        // The sticker bitmap is passed on as received, including null.
        photoEditor.addSticker(bitmap)
    }

    /**
     * The player is lazy, so videoPlayer is read here only for video stories; reading it for
     * image stories would build one.
     */
    override fun onStop() {
        super.onStop()
        if (mediaType == MediaType.VIDEO) videoPlayer?.pause()
    }

    override fun onStart() {
        super.onStart()
        // Resumes the playback that onStop paused, again only for video stories.
        if (mediaType == MediaType.VIDEO) videoPlayer?.play()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player for video stories; image stories never created one.
        if (mediaType == MediaType.VIDEO) videoPlayer?.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isNew comes from the base class, and setup runs only when it is true. The order matters:
        // initView assigns photoEditor before loadMedia adds the image to it.
        if (isNew) {
            initView()
            loadMedia()
            setOnClickListeners()
            collectUploadMediaUIState()
        }
    }

    /**
     * NONE is the fallback when the type argument is missing, and loadMedia rejects it.
     */
    enum class MediaType { IMAGE, VIDEO, NONE }

    companion object {
        private const val MEDIA_URI_KEY = "media_uri"
        private const val MEDIA_TYPE_KEY = "media_type"

        fun getInstance(mediaUri: Uri, mediaType: MediaType): EditStoryFragment {
            return EditStoryFragment().apply {
                arguments = Bundle().apply {
                    putString(MEDIA_URI_KEY, mediaUri.toString())
                    // Names are stored upper-case so that valueOf in mediaType finds the constant
                    // when the fragment reads its arguments.
                    putString(MEDIA_TYPE_KEY, mediaType.name.uppercase())
                }
            }
        }
    }
    // endregion
}
