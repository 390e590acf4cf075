/*
 * Shows a read-only screen with one ordered product and the problem the customer reported for it.
 * newInstance turns the product into JSON in the arguments bundle, and onCreate reads it back into
 * the file-level product that every init method uses. onViewCreated fills the name, thumbnail,
 * price and quantity, wires the back button and then fills the feedback details, but only while
 * isNew is true. The View extension properties below look widgets up by id every time they are
 * read.
 */
package ir.bratera.bratera.view.orderlist

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.gson.Gson

import ir.bratera.bratera.R
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.graphql.GetOrderQuery

/**
 * Bundle key under which newInstance stores the product JSON and onCreate reads it back.
 */
const val PRODUCT_ARGUMENT = "product"

/**
 * Top-level, so every instance of this fragment shares it and each onCreate that has arguments
 * overwrites it; reading it before the first assignment throws
 * UninitializedPropertyAccessException.
 */
lateinit var product: GetOrderQuery.OrderedProduct

/**
 * Each of these properties calls findViewById on every read and caches nothing.
 */
private val View.show_problem_toolbar: View get() = findViewById(R.id.show_problem_toolbar)
private val View.show_problem_reported_problem_title_textview: TextView get() = findViewById(R.id.show_problem_reported_problem_title_textview)
private val View.show_problem_reported_problem_text_textview: TextView get() = findViewById(R.id.show_problem_reported_problem_text_textview)
private val View.show_problem_reported_description_title_textview: TextView get() = findViewById(R.id.show_problem_reported_description_title_textview)
private val View.show_problem_reported_description_text_textview: TextView get() = findViewById(R.id.show_problem_reported_description_text_textview)
private val View.show_problem_added_image_1_shapeableimageview: ShapeableImageView get() = findViewById(R.id.show_problem_added_image_1_shapeableimageview)
private val View.show_problem_added_image_2_shapeableimageview: ShapeableImageView get() = findViewById(R.id.show_problem_added_image_2_shapeableimageview)
private val View.show_problem_added_image_3_shapeableimageview: ShapeableImageView get() = findViewById(R.id.show_problem_added_image_3_shapeableimageview)
private val View.show_problem_images_title: TextView get() = findViewById(R.id.show_problem_images_title)
private val View.show_problem_price_textview: TextView get() = findViewById(R.id.show_problem_price_textview)
private val View.show_problem_quantity_textview: TextView get() = findViewById(R.id.show_problem_quantity_textview)
private val View.show_problem_name_textview: TextView get() = findViewById(R.id.show_problem_name_textview)
private val View.show_problem_thumbnail_shapeableimageview: ShapeableImageView get() = findViewById(R.id.show_problem_thumbnail_shapeableimageview)

class ProblemReportedFragment : BaseFragment() {
    override fun getLayoutResId(): Int {
        return R.layout.fragment_show_problem
    }

    private fun initBackButton() {
        // The back arrow lives inside the toolbar view, and a click pops this fragment through the
        // shared main view model.
        view!!.show_problem_toolbar.findViewById<ImageButton>(R.id.imageBackButton).setOnClickListener {
            mainViewModel.popFragment()
        }
    }

    private fun initDetails() {
        // The feedback status title becomes the problem text; when it is null or empty, the label
        // and the text are both hidden so no heading is left without content.
        if (!product?.customerFeedbackStatus?.feedBackStatus?.title.isNullOrEmpty()) {
            view!!.show_problem_reported_problem_text_textview.text =
                product?.customerFeedbackStatus?.feedBackStatus?.title
        } else {
            view!!.show_problem_reported_problem_title_textview.visibility = View.GONE
            view!!.show_problem_reported_problem_text_textview.visibility = View.GONE
        }
        // The description rows are hidden in every case.
        view!!.show_problem_reported_description_title_textview.visibility = View.GONE
        view!!.show_problem_reported_description_text_textview.visibility = View.GONE

        // List order matches photo index, so photo 0 goes into the first slot, photo 1 into the
        // second, and so on.
        val imageViews = listOf(
            view!!.show_problem_added_image_1_shapeableimageview,
            view!!.show_problem_added_image_2_shapeableimageview,
            view!!.show_problem_added_image_3_shapeableimageview
        )
        // With two photos, only slots 1 and 2 are loaded and slot 3 keeps the visibility the
        // layout gives it; with no photos, all three slots and the section title are hidden.
        if (product?.customerFeedbackStatus?.photos!!.size > 0) {
            product?.customerFeedbackStatus?.photos?.forEachIndexed { index, photo ->
                initProductImage(imageViews[index], photo?.url!!)
            }
        } else {
            view!!.show_problem_added_image_1_shapeableimageview.visibility = View.GONE
            view!!.show_problem_added_image_2_shapeableimageview.visibility = View.GONE
            view!!.show_problem_added_image_3_shapeableimageview.visibility = View.GONE
            view!!.show_problem_images_title.visibility = View.GONE
        }
    }

    private fun initProductImage(view: ShapeableImageView, s: String) {
        // Glide runs only when Utils accepts the view's context, but the corners below are rounded
        // either way.
        if (Utils.isValidContextForGlide(view.context))
            Glide
                .with(view.context)
                .load(s)
                .placeholder(R.drawable.img_cart_loading)
                .into(view)
        // getDimension returns the radius in pixels, and it is applied as a rounded radius to all
        // four corners.
        val radius: Float = resources.getDimension(R.dimen.shape_corner_radius)
        val shapeAppearanceModel = view.shapeAppearanceModel.toBuilder().setAllCorners(
            CornerFamily.ROUNDED, radius.toFloat()
        ).build()
        view.shapeAppearanceModel = shapeAppearanceModel
    }

    private fun initProductPrice() {
        // A non-null priceByToman is used directly, so 120000 is passed on as 120000L; only when
        // it is null is price converted with Utils.rialToToman.
        view!!.show_problem_price_textview.text = Utils.getFormattedPriceWithToman(
            context, product?.priceByToman?.toLong()
                ?: Utils.rialToToman(product?.price!!).toLong()
        )
    }

    private fun initProductQuantity() {
        // The quantity is placed into the quantity_item format string.
        view!!.show_problem_quantity_textview.text = context?.getString(
            R.string.quantity_item, product?.quantity?.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, product keeps whatever an earlier instance stored, or stays
        // uninitialized.
        val bundle = arguments
        if (bundle != null) {
            product = Gson().fromJson(
                bundle.getString(PRODUCT_ARGUMENT),
                GetOrderQuery.OrderedProduct::class.java
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            setToolbarTitle(R.string.failure_in_order_registration)
            // initDetails runs last, after the header rows are filled.
            view.show_problem_name_textview.text = product!!.productName
            initProductImage(
                view.show_problem_thumbnail_shapeableimageview,
                product?.product?.thumbnail?.url!!
            )
            initProductPrice()
            initProductQuantity()
            initBackButton()
            initDetails()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(product: GetOrderQuery.OrderedProduct) =
            ProblemReportedFragment().apply {
                arguments = Bundle().apply {
                    // The bundle holds the product as a Gson JSON string, and onCreate parses it
                    // back into GetOrderQuery.OrderedProduct.
                    putString(PRODUCT_ARGUMENT, Gson().toJson(product))
                }
            }
    }
}
