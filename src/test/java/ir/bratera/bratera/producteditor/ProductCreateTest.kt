package ir.bratera.bratera.producteditor

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.network.auth.AuthToken
import com.bratera.app.network.di.NetworkDIModule
import com.canhub.cropper.CropImageView
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.databinding.ItemProductBinding
import ir.bratera.bratera.product.presenter.dialog.SelectPictureOptionsBottomSheet
import ir.bratera.bratera.product.presenter.dialog.SelectPictureSourceBottomSheet
import ir.bratera.bratera.product.presenter.ui.ProductCategoryFragment
import ir.bratera.bratera.product.presenter.ui.ProductInfoFragment
import ir.bratera.bratera.product.presenter.ui.ProductMediaFragment
import ir.bratera.bratera.product.presenter.ui.ProductNameFragment
import ir.bratera.bratera.product.presenter.ui.ProductPriceFragment
import ir.bratera.bratera.product.presenter.ui.ProductShippingInfoFragment
import ir.bratera.bratera.product.presenter.vm.ProductViewModel
import ir.bratera.bratera.productlist.list.ProductListFragment
import ir.bratera.bratera.productsimpleadd.ui.AddSimpleProductActivity
import ir.bratera.bratera.productsimpleadd.ui.SimpleProductConfirmDialogFragment
import ir.bratera.bratera.productsimpleadd.ui.SimpleProductMediaFragment
import ir.bratera.bratera.productsimpleadd.ui.SimpleProductNameFragment
import ir.bratera.bratera.productsimpleadd.ui.SimpleProductPriceFragment
import ir.bratera.bratera.productsimpleadd.ui.SimpleProductWeightFragment
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNameView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNetWeightView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPackagedWeightView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPreparationDaysView
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductPriceView
import ir.bratera.bratera.producteditor.pictureuploader.ProductPictureUploaderActivity
import ir.bratera.bratera.uikit.textfield.UnitTextField
import ir.bratera.bratera.view.CustomAlertDialog
import ir.bratera.bratera.view.MainActivity
import ir.bratera.bratera.webview.DecodingMediaStoreBitmap
import java.io.File
import org.koin.java.KoinJavaComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.OnStubBackend
import org.robolectric.shadows.ShadowDialog
import testing.awaitValue
import testing.screenshots
import testing.setCropperTextureSize
import testing.signInSeller

/**
 * A new product made through the editor's steps over the stand-in backend: the seller signed in, the product list
 * pushed into the legacy host, its add button opening the editor; each step filled (the category picked in the
 * category step, a picture picked, cropped and uploaded), the product confirmed and listed.
 */
@Config(shadows = [DecodingMediaStoreBitmap::class], instrumentedPackages = ["stub.backend", "run.productcreate"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProductCreateTest : OnStubBackend() {
    private val backend get() = appStart.backend

    /** [value]'s first result, the main looper's clock moving on meanwhile (the steps post delayed work); 30 s, for a busy
     *  machine. */
    private fun <T> until(value: () -> T?): T {
        var found: T? = null
        assertTrue("no result", Screen.idleUntil(30_000) { value()?.also { found = it } != null })
        return found!!
    }

    /** The fragment of type [F] that is on the screen in [activity]. */
    private inline fun <reified F : Fragment> shown(activity: FragmentActivity): F = until {
        activity.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null && it.isResumed && !it.isHidden }
    }

    private fun shot(activity: Activity, name: String) {
        Screen.idleUntil(300)
        screenshots(activity.window.decorView, name)
        Screen.idleUntil(100)
    }

    /** Taps the row of [list] whose category title is [title]. */
    private fun tapCategory(list: RecyclerView, title: String) = until {
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.textTitleCategory)?.text?.toString() == title }
    }.performClick()

    private fun picture(name: String, size: Int, color: Int): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    /** The seller signed in (its session kept as the app keeps it), with the picker's storage permission granted. */
    private fun signedIn() {
        setCropperTextureSize()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        signInSeller(app, backend)
        val seller = backend.state.userByMobile("09120000001")!!
        val session = backend.state.newSession(seller.id)
        UserSessionSharedPrefs(app).saveUserSession(UserSession(session.access, session.refresh, 4_000_000_000L).apply {
            userId = seller.id.toString(); vendorId = seller.vendorId.toString(); vendorUrl = "https://shop.example/sample-shop"
        })
        NetworkDIModule().run { provideAuthStore(provideAuthSharedPreferences(app)).saveToken(AuthToken(session.access, session.refresh)) }
    }

    /** From the picture source sheet (the add tile or a menu's entry opened it): a [color] picture picked, cropped, uploaded. */
    private fun addPicture(editor: ProductEditorActivity, media: ProductMediaFragment, name: String, color: Int, shots: Boolean = false) {
        val source = until { media.childFragmentManager.fragments.filterIsInstance<SelectPictureSourceBottomSheet>().lastOrNull { it.isResumed }?.view }
        // the sheet's two choices read as words on the screen; the gallery one takes a finger's tap
        val gallery = source.findViewById<TextView>(R.id.txtFromGallery)
        Screen.idleUntil(300)
        if (shots) screenshots(source.rootView, "create-picture-source")
        assertTrue(listOf(R.id.txtFromCamera, R.id.txtFromGallery).map { source.findViewById<TextView>(it) }.all { it.isShown && it.width > 0 && it.text.isNotBlank() })
        testing.tap(gallery)
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", picture(name, 800, color)) })
        val upload = shadowOf(editor).nextStartedActivityForResult
        assertEquals(ProductPictureUploaderActivity::class.java.name, upload.intent.component!!.className)
        val uploader = Robolectric.buildActivity(ProductPictureUploaderActivity::class.java, upload.intent).setup().get()
        val cropView = uploader.findViewById<CropImageView>(R.id.productPictureCropperCropImageview)
        assertTrue(Screen.idleUntil { uploader.adapter?.selectedItem?.let { Uri.parse(it.galleryItem.itemUrI) == cropView.imageUri } == true })
        if (shots) shot(uploader, "create-uploader")
        uploader.findViewById<View>(R.id.btn_submit).performClick()
        assertTrue(Screen.idleUntil { uploader.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(uploader).resultCode)
        shadowOf(editor).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(uploader).resultIntent)
    }

    @Test
    fun aProductMadeThroughTheEditorsStepsIsCreatedAndListed() {
        signedIn()

        // the product list, pushed into the legacy host as its screens push it; its add button opens the editor
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val list = ProductListFragment.newInstance(showAddProduct = true)
        host.pushFragment(list)
        val rows = until { list.view }.findViewById<RecyclerView>(R.id.product_list_recyclerview)
        until { rows.adapter?.itemCount?.takeIf { it >= 2 } }
        shot(host, "create-list")
        list.requireView().findViewById<View>(R.id.add_product_floatingactionbutton).performClick()
        val opened = shadowOf(host).nextStartedActivityForResult
        assertEquals(ProductEditorActivity::class.java.name, opened.intent.component!!.className)
        val editor = Robolectric.buildActivity(ProductEditorActivity::class.java, opened.intent).setup().get()
        val info = shown<ProductInfoFragment>(editor)
        shot(editor, "create-info")

        // name and category
        info.requireView().findViewById<View>(R.id.cpaName).performClick()
        var name = shown<ProductNameFragment>(editor)
        name.requireView().findViewById<SimpleProductNameView>(R.id.spnv).name = "Ceramic mug"
        name.requireView().findViewById<LinearLayout>(R.id.llCategoryRoot).getChildAt(0).findViewById<View>(R.id.tvTitle).performClick()
        val category = shown<ProductCategoryFragment>(editor)
        val categories = category.requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)
        shot(editor, "create-category")
        tapCategory(categories, "Home and kitchen")
        Screen.idleUntil(300)
        tapCategory(categories, "Mugs and cups")
        name = shown<ProductNameFragment>(editor)
        shot(editor, "create-name")
        assertEquals("Ceramic mug", name.requireView().findViewById<SimpleProductNameView>(R.id.spnv).name)
        name.requireView().findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        // a picture picked in the system picker, cropped and uploaded
        val media = shown<ProductMediaFragment>(editor)
        val tiles = media.requireView().findViewById<RecyclerView>(R.id.recImages)
        until { tiles.getChildAt(0) }.performClick()
        addPicture(editor, media, "mug.jpg", Color.rgb(200, 120, 60), shots = true)
        shot(editor, "create-pictures")
        /** Taps the picture tile at [index]: its menu (a sheet) shows [entries], full width, and the one at [pick] is tapped. */
        fun pictureMenu(index: Int, shotName: String, entries: List<String>, pick: Int) {
            until { tiles.requestLayout(); tiles.getChildAt(index) }.performClick()
            val sheet = until { media.childFragmentManager.fragments.filterIsInstance<SelectPictureOptionsBottomSheet>().lastOrNull { it.isResumed }?.view }
            Screen.idleUntil(300)
            screenshots(sheet.rootView, shotName)
            val rows = listOf(R.id.txtChangeMainPicture, R.id.txtDelete, R.id.txtSelectAsMainPicture).map { sheet.findViewById<TextView>(it) }.filter { it.isShown }
            assertEquals(entries, rows.map { it.text.toString() })
            assertTrue(rows.all { it.width == sheet.width } && sheet.findViewById<android.widget.ImageView>(R.id.imgClose).drawable != null)
            testing.tap(rows[pick])
            Screen.idleUntil(300)
        }
        val pictures = media.requireView().findViewById<ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView>(R.id.spmv)
        // the main picture's one entry takes it away and opens the source sheet for the one replacing it
        pictureMenu(1, "create-main-picture-menu", listOf("Replace the main picture"), 0)
        assertNull(pictures.getPrimaryImage())
        addPicture(editor, media, "mug2.jpg", Color.rgb(220, 180, 60))
        until { tiles.adapter?.itemCount?.takeIf { it == 2 } }
        val main = pictures.getPrimaryImage()!!
        // a gallery picture's entries: made the main one (the old main goes to the gallery), then the old main deleted
        until { tiles.getChildAt(0) }.performClick()
        addPicture(editor, media, "mug-back.jpg", Color.rgb(60, 90, 140))
        until { tiles.adapter?.itemCount?.takeIf { it == 3 } }
        val second = pictures.getImages()!!.single()
        // after the replace only the main picture's tile is labelled as the main picture
        val labelled = until { tiles.requestLayout(); (0..2).map { tiles.findViewHolderForAdapterPosition(it)?.itemView ?: return@until null } }
            .map { it.findViewById<View>(R.id.tvPrimaryPicture).isShown }
        assertEquals(listOf(false, true, false), labelled)
        shot(editor, "create-pictures-after-replace")
        pictureMenu(2, "create-picture-menu", listOf("Delete", "Make it the main picture"), 1)
        assertEquals(second, pictures.getPrimaryImage())
        assertEquals(listOf(main), pictures.getImages())
        pictureMenu(2, "create-picture-menu-again", listOf("Delete", "Make it the main picture"), 0)
        assertEquals(second, pictures.getPrimaryImage())
        assertTrue(pictures.getImages().isNullOrEmpty())
        shot(editor, "create-pictures-menus")
        media.requireView().findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        // weights, price and stock
        val price = shown<ProductPriceFragment>(editor)
        val priceView = price.requireView()
        priceView.findViewById<UnitTextField>(R.id.tilDecimalWeight).setText("300")
        priceView.findViewById<UnitTextField>(R.id.tilPackageWeight).setText("450")
        priceView.findViewById<UnitTextField>(R.id.tilPrice).setText("95000")
        priceView.findViewById<UnitTextField>(R.id.tilQuantity).setText("7")
        shot(editor, "create-price")
        priceView.findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        // shipping: ready in three days, sent country-wide
        val shipping = shown<ProductShippingInfoFragment>(editor)
        val shippingView = shipping.requireView()
        shippingView.findViewById<View>(R.id.radioButtonAllCity).performClick()
        // not ready yet: the switch off shows the days, one more a tap
        shippingView.findViewById<View>(R.id.switcherProductIsReady).performClick()
        repeat(2) { shippingView.findViewById<View>(R.id.imgIncreasePreparationTime).performClick() }
        shot(editor, "create-shipping")
        shippingView.findViewById<View>(R.id.buttonSaveAndExit).performClick()

        // confirmed on the info screen
        shown<ProductInfoFragment>(editor)
        shot(editor, "create-info-filled")
        info.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val confirm = until { info.childFragmentManager.fragments.firstOrNull { it is ConfirmProductInfoDialogFragment }?.view }
        Screen.idleUntil(300)
        screenshots(confirm.rootView, "create-confirm")
        confirm.findViewById<View>(R.id.confirmProductInfoButton).performClick()

        val sent = until { backend.products.created.values.firstOrNull() }
        assertEquals("Ceramic mug", sent.get("name").asString)
        assertEquals(11, sent.get("category_id").asInt)
        assertEquals(950_000, sent.get("price").asInt)
        assertEquals(7, sent.get("stock").asInt)
        assertEquals(450, sent.get("package_weight").asInt)
        assertEquals(3, sent.get("preparation_days").asInt)
        assertTrue(backend.state.files.containsKey(sent.get("photo").asLong))
        until { editor.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        // back on the list, which lists it first
        shadowOf(host).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(editor).resultIntent)
        until { rows.getChildAt(0)?.let(ItemProductBinding::bind)?.productNameTextview?.text?.toString()?.takeIf { it == "Ceramic mug" } }
        shot(host, "create-listed")
    }

    @Test
    fun backAfterAPictureIsAddedAsksBeforeLeavingAndYesLeaves() {
        signedIn()
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val list = ProductListFragment.newInstance(showAddProduct = true)
        host.pushFragment(list)
        val rows = until { list.view }.findViewById<RecyclerView>(R.id.product_list_recyclerview)
        until { rows.adapter?.itemCount?.takeIf { it >= 2 } }
        list.requireView().findViewById<View>(R.id.add_product_floatingactionbutton).performClick()
        val editor = Robolectric.buildActivity(ProductEditorActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        // a picture added in the pictures step, then back to the info screen (its view made again)
        shown<ProductInfoFragment>(editor).requireView().findViewById<View>(R.id.cpaPictures).performClick()
        val media = shown<ProductMediaFragment>(editor)
        until { media.requireView().findViewById<RecyclerView>(R.id.recImages).getChildAt(0) }.performClick()
        addPicture(editor, media, "mug.jpg", Color.rgb(200, 120, 60))
        editor.onBackPressed()
        shown<ProductInfoFragment>(editor)
        // back there asks before the change is left; Yes closes the editor
        editor.onBackPressed()
        val warning = until { editor.supportFragmentManager.fragments.filterIsInstance<CustomAlertDialog>().firstOrNull()?.view }
        Screen.idleUntil(300)
        screenshots(warning.rootView, "create-leave-warning")
        assertEquals("Are you sure you want to leave without saving your changes?",
            (warning.findViewById<ViewGroup>(R.id.frameLayoutCustomAlertDialog).getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("No", "Yes"), listOf(R.id.buttonLeftCustomAlertDialog, R.id.buttonRightCustomAlertDialog).map { warning.findViewById<TextView>(it).text.toString() })
        assertFalse(editor.isFinishing)
        warning.findViewById<View>(R.id.buttonRightCustomAlertDialog).performClick()
        until { editor.isFinishing.takeIf { it } }
    }

    @Test
    fun simpleAddRunOnItsOwnTakesTheNameAndTheCategoryPicked() {
        // nothing in the app opens simple add: it runs here as the activity itself
        signedIn()
        // the categories that the product editor fetches on opening (simple add reads them from the device's store)
        KoinJavaComponent.get<ProductViewModel>(ProductViewModel::class.java).getProductCategories().awaitValue()
        val add = Robolectric.buildActivity(AddSimpleProductActivity::class.java).setup().get()
        var name = shown<SimpleProductNameFragment>(add)
        name.requireView().findViewById<SimpleProductNameView>(R.id.spnv).name = "Linen_apron"
        name.requireView().findViewById<LinearLayout>(R.id.llCategoryRoot).getChildAt(0).findViewById<View>(R.id.tvTitle).performClick()
        val categories = shown<ProductCategoryFragment>(add).requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)
        shot(add, "simple-add-category")
        tapCategory(categories, "Home and kitchen")
        Screen.idleUntil(300)
        tapCategory(categories, "Kitchen textiles")
        name = shown<SimpleProductNameFragment>(add)
        // a name with "_" is refused: its field, outlined in red, keeps the name readable on its light fill
        name.requireView().findViewById<View>(R.id.buttonConfirmAndContinue).performClick()
        shot(add, "simple-add-name-refused")
        val field = name.requireView().findViewById<View>(R.id.spnv)
        assertEquals("Linen_apron", field.findViewById<TextView>(R.id.etInput).text.toString())
        assertTrue(field.findViewById<TextView>(R.id.tvMessage).isShown)
        val box = field.findViewById<View>(R.id.layoutInput)
        val fill = Bitmap.createBitmap(box.width, box.height, Bitmap.Config.ARGB_8888).also { box.background.draw(android.graphics.Canvas(it)) }
        assertTrue(Color.green(fill.getPixel(box.width / 2, box.height / 2)) > 200)
        name.requireView().findViewById<SimpleProductNameView>(R.id.spnv).name = "Linen apron"
        shot(add, "simple-add-name-filled")
        name.requireView().findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        // its pictures step, the category kept: a picture picked from the add tile, cropped and uploaded
        val media = shown<SimpleProductMediaFragment>(add)
        assertEquals("12", ViewModelProvider(add)[ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel::class.java].productModel.category!!.id)
        val tiles = media.requireView().findViewById<RecyclerView>(R.id.recImages)
        val addTile = until { tiles.getChildAt(0) }
        shot(add, "simple-add-pictures")
        // the pictures hint names how many pictures the product may have (the create-product flag's, 20 by default)
        assertEquals("Add up to 20 pictures", media.requireView().findViewById<TextView>(R.id.textImageHint).text.toString())
        // and the video's longest time and largest size, from the file specifications flag
        assertEquals("A video up to 60 seconds long and 50 MB in size", media.requireView().findViewById<TextView>(R.id.textVideoHint).text.toString())
        // a picture picked in the system picker that the add tile (or a menu's entry) opened, cropped and uploaded
        fun pickAndUpload(name: String, color: Int, shotUploader: Boolean = false) {
            val pick = shadowOf(add).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK,
                Intent().apply { clipData = ClipData.newRawUri("", picture(name, 800, color)) })
            val upload = shadowOf(add).nextStartedActivityForResult
            assertEquals(ProductPicturesManagerActivity::class.java.name, upload.intent.component!!.className)
            val manager = Robolectric.buildActivity(ProductPicturesManagerActivity::class.java, upload.intent).setup().get()
            until { manager.findViewById<com.theartofdev.edmodo.cropper.CropImageView>(R.id.productPictureCropperCropImageview).imageUri }
            if (shotUploader) shot(manager, "simple-add-uploader")
            manager.findViewById<View>(R.id.productPicturesManagerNextButton).performClick()
            assertTrue(Screen.idleUntil { manager.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(manager).resultCode)
            shadowOf(add).receiveResult(upload.intent, Activity.RESULT_OK, shadowOf(manager).resultIntent)
        }
        /** Taps the picture tile at [index], checks the menu it opens has [entries], and picks the entry at [pick]. */
        fun pictureMenu(index: Int, shotName: String, entries: List<String>, pick: Int) {
            until { tiles.getChildAt(index) }.performClick()
            val menu = until { (ShadowDialog.getLatestDialog() as? android.app.AlertDialog)?.takeIf { it.isShowing } }
            Screen.idleUntil(300)
            screenshots(menu.window!!.decorView, shotName)
            val list = menu.listView
            assertEquals(entries, (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
            list.performItemClick(list.getChildAt(pick), pick, list.adapter.getItemId(pick))
            Screen.idleUntil(300)
        }
        val pictures = media.requireView().findViewById<ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView>(R.id.spmv)
        addTile.performClick()
        pickAndUpload("apron.jpg", Color.rgb(90, 140, 110), shotUploader = true)
        until { tiles.adapter?.itemCount?.takeIf { it == 2 } }
        // the main picture tapped: its menu's one entry takes it away and opens the picker for the one replacing it
        pictureMenu(1, "simple-add-main-picture-menu", listOf("Replace the main picture"), 0)
        assertNull(pictures.getPrimaryImage())
        assertEquals(1, tiles.adapter!!.itemCount)
        pickAndUpload("apron2.jpg", Color.rgb(90, 140, 110))
        until { tiles.adapter?.itemCount?.takeIf { it == 2 } }
        val main = pictures.getPrimaryImage()!!
        // a second picture goes into the gallery; tapped, its menu makes it the main one and the old main a gallery one
        until { tiles.getChildAt(0) }.performClick()
        pickAndUpload("apron-back.jpg", Color.rgb(60, 90, 140))
        until { tiles.adapter?.itemCount?.takeIf { it == 3 } }
        until { tiles.requestLayout(); tiles.getChildAt(2) }
        val second = pictures.getImages()!!.single()
        pictureMenu(2, "simple-add-picture-menu", listOf("Delete the picture", "Make it the main picture"), 1)
        assertEquals(second, pictures.getPrimaryImage())
        assertEquals(listOf(main), pictures.getImages())
        shot(add, "simple-add-pictures-filled")
        media.requireView().findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        // weights and preparation days
        val weight = shown<SimpleProductWeightFragment>(add).requireView()
        weight.findViewById<SimpleProductNetWeightView>(R.id.spnwv).setText("300")
        weight.findViewById<SimpleProductPackagedWeightView>(R.id.sppwv).setText("1450")
        weight.findViewById<SimpleProductPreparationDaysView>(R.id.sppdv).setText("3")
        shot(add, "simple-add-weight")
        // each field's label, the field with its value and its hint one below another, the three fields in turn
        var above = 0
        listOf(R.id.spnwv to "Net weight (grams)", R.id.sppwv to "Packaged weight (grams)", R.id.sppdv to "Preparation days").forEach { (id, label) ->
            val field = weight.findViewById<View>(id).findViewById<View>(R.id.bet)
            assertEquals(label, field.findViewById<TextView>(R.id.tvTitle).text.toString())
            assertEquals(View.GONE, field.findViewById<View>(R.id.tvText).visibility)
            listOf(R.id.tvTitle, R.id.rootEditText, R.id.tvHintMessage).map { field.findViewById<View>(it) }.forEach { part ->
                val top = IntArray(2).also(part::getLocationOnScreen)[1]
                assertTrue("${part.resources.getResourceEntryName(part.id)} of $label overlaps the view above it", part.isShown && part.height > 0 && top >= above)
                above = top + part.height
            }
        }
        // the packaged weight as the seller typed it, grouped in thousands
        assertEquals("1,450", weight.findViewById<View>(R.id.sppwv).findViewById<ir.bratera.bratera.view.widget.BrateraEditText>(R.id.bet).text)
        weight.findViewById<View>(R.id.buttonConfirmAndContinue).performClick()

        // price, then in stock now: the field tapped where it shows on the screen, the price typed into the field it focused
        val price = shown<SimpleProductPriceFragment>(add).requireView()
        Screen.idleUntil(300)
        val priceBox = price.findViewById<SimpleProductPriceView>(R.id.sppv).findViewById<View>(R.id.rootEditText)
        val at = IntArray(2).also(priceBox::getLocationInWindow).let { floatArrayOf(it[0] + priceBox.width / 2f, it[1] + priceBox.height / 2f) }
        val time = android.os.SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { add.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0], at[1], 0)) }
        fun focused(v: View): EditText? = if (v is EditText && v.isFocused) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { focused(g.getChildAt(it)) } }
        val typed = focused(add.window.decorView)!!
        "120000".forEach { typed.append(it.toString()) }
        shot(add, "simple-add-price")
        assertEquals("120,000", typed.text.toString())
        price.findViewById<View>(R.id.buttonConfirmAndContinue).performClick()
        val confirm = until { add.supportFragmentManager.fragments.filterIsInstance<SimpleProductConfirmDialogFragment>().firstOrNull()?.view }
        Screen.idleUntil(300)
        screenshots(confirm.rootView, "simple-add-confirm")
        confirm.findViewById<View>(R.id.btnYes).performClick()

        val sent = until { backend.products.created.values.firstOrNull { it.get("name").asString == "Linen apron" } }
        assertEquals(12, sent.get("category_id").asInt)
        assertEquals(1_200_000, sent.get("price").asInt)
        assertEquals(1, sent.get("stock").asInt)
        assertEquals(1450, sent.get("package_weight").asInt)
        assertEquals(3, sent.get("preparation_days").asInt)
        assertTrue(backend.state.files.containsKey(sent.get("photo").asLong))
        until { add.isFinishing.takeIf { it } }
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)

        // the shop's products, pushed into the legacy host, list it
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until { host.supportFragmentManager.findFragmentById(R.id.main_fragment_container_framelayout) }
        val list = ProductListFragment.newInstance(showAddProduct = true)
        host.pushFragment(list)
        val rows = until { list.view }.findViewById<RecyclerView>(R.id.product_list_recyclerview)
        until { (0 until rows.childCount).map { ItemProductBinding.bind(rows.getChildAt(it)).productNameTextview.text.toString() }.takeIf { "Linen apron" in it } }
        shot(host, "simple-add-listed")
    }
}
