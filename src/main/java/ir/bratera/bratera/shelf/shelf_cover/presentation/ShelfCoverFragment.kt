/*
 * Hosts the Compose shelf-cover screen: it loads a JSON asset of cover photos into the view model
 * and turns the screen's callbacks into view-model intents. Adding a photo first checks storage
 * and camera permissions, then opens a single-image Matisse picker. The picked image is
 * downsampled into a temporary JPEG, and an editing fragment is pushed whose callback sends an
 * upload intent. Collected UI state is reported through a listener kept in the companion object,
 * so every instance shares the one set by the latest newInstance call. Idle is sent on pause and
 * after a next-button click has been reported.
 */
package ir.bratera.bratera.shelf.shelf_cover.presentation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.filter.Filter
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.entity.IncapableCause
import com.zhihu.matisse.internal.entity.Item
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.shelf.shelf_cover.presentation.intent.ShelfCoverIntent
import ir.bratera.bratera.shelf.shelf_cover.presentation.model.ShelfCoverInitialModel
import ir.bratera.bratera.shelf.shelf_cover.presentation.state.ShelfCoverUIState
import ir.bratera.bratera.shelf.shelf_cover.presentation.ui.ShelfCoverScreen
import ir.bratera.bratera.shelf.shelf_cover_editing.ShelfCoverEditingFragment
import ir.bratera.bratera.shelf.shelf_cover_editing.ShelfCoverEditingInitialModel
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import ir.bratera.bratera.view.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ShelfCoverFragment : Hilt_ShelfCoverFragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes together with the
     * fragment.
     */
    private val viewModel by viewModels<ShelfCoverViewModel>()
    /**
     * This default is used only when the arguments carry no model; onCreate replaces it before the
     * Initial intent is sent.
     */
    private var initialModel: ShelfCoverInitialModel = ShelfCoverInitialModel()

    /**
     * No layout resource is used, because onCreateView builds the view itself as a ComposeView.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    companion object {
        @JvmStatic
        fun newInstance(initialModel: ShelfCoverInitialModel, uiStateListener : (ShelfCoverUIState) -> Unit): ShelfCoverFragment =
            ShelfCoverFragment().apply {
                arguments = Bundle()
                arguments?.putParcelable(KEY_SHELF_COVER_INITIAL_MODEL, initialModel)
                // This writes to the companion, not the instance, so a later newInstance call
                // replaces the listener for every existing ShelfCoverFragment.
                this@Companion.stateListener = uiStateListener
            }
        private const val KEY_SHELF_COVER_INITIAL_MODEL = "shelf_cover_initial_model"
        var stateListener: ((ShelfCoverUIState) -> Unit)? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments are restored when the system recreates the fragment, so the model is read back
        // here rather than kept only in the field.
        arguments?.getParcelable<ShelfCoverInitialModel?>(KEY_SHELF_COVER_INITIAL_MODEL)?.let {
            this.initialModel = it
        }

        // The whole asset text travels with the model in a single Initial intent; with no attached
        // context, no intent is sent at all.
        context?.assets?.open("shelf/shelf_cover_photos.json")
            ?.bufferedReader().use { reader ->
                reader?.readText()?.let {
                    viewModel.sendIntent(ShelfCoverIntent.Initial(initialModel, it))
                }
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        return ComposeView(inflater.context).apply {
            setContent {
                renderScreen()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen pushes the view model back to Idle, so the next resume does not act
        // on a pending state.
        viewModel.sendIntent(ShelfCoverIntent.Idle)
    }

    @Composable
    fun renderScreen(){
        // Each new value from uiState recomposes this function, so everything below runs again on
        // every state change.
        val state = viewModel.uiState.collectAsState()
        // The listener is invoked during composition, so it can receive the same state more than
        // once.
        stateListener?.invoke(state.value)
        // The next-button state is reported to the listener first, and only then is Idle sent.
        if (state.value.isNextButtonClicked)
            viewModel.sendIntent(ShelfCoverIntent.Idle)
        ShelfCoverScreen(
            uiState = state.value,
            screenTitle = stringResource(id = if (initialModel.shelfID > 0) R.string.shelf_screen_title_edit else R.string.shelf_screen_title_create),
            onAddPhotoPressed = {
                this@ShelfCoverFragment.onAddShelfCover()
            },
            onPhotoPressed = {
                viewModel.sendIntent(ShelfCoverIntent.SelectPhoto(it))
            },
            onRetryUploadPhoto = {
                it.rowData.photoUri?.let {
                    // A retry is sent only for rows that hold a photo URI; tapping retry on a row
                    // without one does nothing.
                    viewModel.sendIntent(ShelfCoverIntent.RetryUploadPhoto(it))
                }
            },
            onBackButtonPressed = {
                viewModel.sendIntent(ShelfCoverIntent.BackButtonClick)
            },
            onNextButtonClick = {
                viewModel.sendIntent(ShelfCoverIntent.NextButtonClicked)
            }
        )
    }

    /**
     * Resolves both string resources before delegating to the String overload.
     */
    private fun alert(context: Context?, titleId: Int, messageId: Int) {
        val title = getString(titleId)
        val message = getString(messageId)
        alert(context, title, message)
    }

    private fun alert(context: Context?, title: String, message: String) {
        // The context must be non-null; the picker filter passes the context it receives.
        val dialog = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setNeutralButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        dialog.show()

        // The neutral button is recolored after show(), because AlertDialog creates its button
        // views only once the dialog is shown.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
    }

    private val checkPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            // Every requested permission must be granted; from Android 13 the storage permissions
            // are never granted, so there the camera's result decides
            var permissionGranted = permissions.isNotEmpty()
            for (entry in permissions.entries) {
                if (entry.key == Manifest.permission.CAMERA || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                    permissionGranted = permissionGranted && entry.value
            }
            // A denial opens nothing and shows no message; the user has to tap add again.
            if (permissionGranted) {
                openMediaPicker()
            }
        }

    /**
     * Returns false when the fragment is detached and has no context.
     */
    private fun isMediaPickerPermissionGranted() =
        context?.let { ctx ->
            val readExternalStorageGranted = ContextCompat.checkSelfPermission(ctx, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val writeExternalStorageGranted = ContextCompat.checkSelfPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            val cameraAccessGranted = ContextCompat.checkSelfPermission(ctx, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

            // All three permissions are required, so on Android 13 and above, where the storage
            // permissions are not granted, every tap goes through the permission request.
            readExternalStorageGranted && writeExternalStorageGranted && cameraAccessGranted
        } ?: false

    private fun onAddShelfCover() {
        if (isMediaPickerPermissionGranted()) {
            openMediaPicker()
        } else {
            checkPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    private val mediaPickerResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the first path is read, because the picker allows at most one selection.
                val tempPicturePath = Matisse.obtainPathResult(result.data)[0]
                val uri = Uri.fromFile(File(tempPicturePath))

                // If compression fails, the result is dropped and no editing screen is opened.
                val compressedFile = compressImage(File(uri.path!!)) ?: return@registerForActivityResult
                val shelfCoverEditingFragment = ShelfCoverEditingFragment.newInstance(
                    ShelfCoverEditingInitialModel(Uri.parse(compressedFile.path))
                ) {
                    // The edited image returned by the editing fragment is sent to the view model
                    // for upload.
                    viewModel.sendIntent(ShelfCoverIntent.UploadPhoto(it))
                }
                // If mainViewModel is null, the editing fragment is built but never shown.
                mainViewModel?.pushFragment(shelfCoverEditingFragment)
            }
        }

    /**
     * The filter is applied to all MIME types. It rejects only images over 5 * 6 * 1024 * 1024 =
     * 31,457,280 bytes, showing an alert when it does.
     */
    private fun getMediaPickerFilter(): Filter = object : Filter() {

        override fun constraintTypes(): Set<MimeType> {
            return MimeType.ofAll()
        }

        override fun filter(context: Context?, item: Item): IncapableCause? {
            if (item.isImage) {
                if (item.size > 5 * 6 * 1024 * 1024) {
                    alert(context, R.string.msg_error_title_file_size, R.string.msg_error_video_size)
                    // A non-null cause blocks the item from being selected; returning null below
                    // lets it through.
                    return IncapableCause(2, "")
                }
            }
            return null
        }
    }

    private fun openMediaPicker() {
        // The picker shows images only and allows a single selection, with no preview or original
        // option. Camera capture writes into Pictures through the app's file provider authority.
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .theme(R.style.Matisse_Bratera)
            .showSingleMediaType(true)
            .capture(true)
            .addFilter(getMediaPickerFilter())
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "ir.bratera.bratera.provider",
                    "Pictures"
                )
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
     * Decodes the image in two passes, once for its bounds and once sampled, then rewrites it as a
     * JPEG temp file. It returns null on any failure.
     */
    fun compressImage(file: File): File? {
        return try {
            val options = BitmapFactory.Options()
            // Reading only the bounds fills outWidth and outHeight without allocating pixel
            // memory.
            options.inJustDecodeBounds = true
            options.inSampleSize = 6

            val fis = FileInputStream(file)

            BitmapFactory.decodeStream(fis, null, options)

            fis.close()

            var scaleValue = 1

            // Pick the largest power-of-two sample size that keeps both sides at least 150px
            while (options.outWidth / scaleValue / 2 >= 75 &&
                options.outHeight / scaleValue / 2 >= 75
            ) {
                scaleValue *= 2
            }

            val option = BitmapFactory.Options()
            option.inSampleSize = scaleValue

            val fileInputStream = FileInputStream(file)

            val bitmap = BitmapFactory.decodeStream(fileInputStream, null, option)
            fileInputStream.close()

            // The output goes to a new temp file rather than overwriting the picked image.
            val destination = TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()

            FileOutputStream(destination).use { fileOutputStream ->
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            }
            destination
        } catch (e: Exception) {
            // Any exception, including I/O errors while reading or writing, turns into null, which
            // the caller treats as "skip this image".
            null
        }
    }

    override fun shouldHandleBackPress(): Boolean {
        // Back presses reach the view model as the same intent that the screen's back button
        // sends.
        viewModel.sendIntent(ShelfCoverIntent.BackButtonClick)
        return false
    }
}
