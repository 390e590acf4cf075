/*
 * Supplies the pages of a ViewPager from a list of CustomizableTest items. instantiateItem
 * inflates one layout per position, fills it through bind and attaches it, and the view itself
 * serves as the page key that isViewFromObject matches and destroyItem removes. bind reads the
 * item's metadata one field at a time: it loads the image with Glide, sets texts and a formatted
 * price, and wires click handlers that send a tracking tag to the optional Listener and then play
 * a video or open a link. Missing fields make their views invisible, so they keep their layout
 * space.
 */
package ir.bratera.bratera.view.dashboard.customizable_test.view

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.WebViewUtils
import ir.bratera.bratera.view.dashboard.customizable_test.entity.CustomizableTest
import ir.bratera.bratera.dashboard.slider.view.VideoPlayActivity
import ir.bratera.bratera.view.widget.BoldTextView

/**
 * The listener may be null; clicks then still play videos and open links but send no tracking tag.
 */
class CustomizableTestAdapter(
    val context: Context,
    private var data: List<CustomizableTest>,
    val listener: Listener?
) : PagerAdapter() {
    interface Listener {
        /**
         * Receives tags built as customizable_test_component, underscore, the metadata
         * analyticsTag, underscore, then the element name; for analyticsTag promo and the primary
         * button this gives customizable_test_component_promo_primary_button.
         */
        fun logTrackingEvent(tag: String)
    }

    // Fills one page; the page is hidden when there is no item or the primary button cannot be set up or hidden.
    private fun bind(view: View?, item: CustomizableTest?) {
        view?.let { parentView ->
            item?.let {
                item.metadata?.image?.let { imageUri ->
                    (view.findViewById<AppCompatImageView>(R.id.imageItemDashboardCustomizableTest))?.let {
                        // Glide runs only when Utils accepts the context; otherwise the image view
                        // keeps whatever it showed before, but it still gets its click listener.
                        if (Utils.isValidContextForGlide(context)) {
                            // 2131230978: placeholder drawable
                            Glide.with(context)
                                .load(imageUri)
                                .placeholder(2131230978)
                                .into(it)
                        }
                        it.setOnClickListener {
                            listener?.logTrackingEvent(
                                StringBuilder().append(
                                    "customizable_test_component"
                                ).append(
                                    "_"
                                ).toString() + item.metadata!!.analyticsTag + "_" + "image"
                            )
                        }
                    }
                } ?: run {
                    (view.findViewById<AppCompatImageView>(R.id.imageItemDashboardCustomizableTest))?.let {
                        // With no image, the same resource id is loaded directly instead of as a
                        // placeholder. If metadata itself is null, analyticsTag concatenates as
                        // the text null, giving customizable_test_component_null_image_is_null.
                        if (Utils.isValidContextForGlide(context)) {
                            Glide.with(context)
                                .load(2131230978)
                                .into(it)
                        }
                        it.setOnClickListener {
                            listener?.logTrackingEvent(
                                StringBuilder().append(
                                    "customizable_test_component"
                                ).append(
                                    "_"
                                ).toString() + item.metadata?.analyticsTag + "_" + "image_is_null"
                            )
                        }
                    }
                }
                item.metadata?.video?.let { videoUri ->
                    (view.findViewById<AppCompatImageView>(R.id.imageItemDashboardCustomizableTest))?.let {
                        // This replaces the listener set above on the same image view. For an item
                        // with a video, a tap logs the video tag and never the image tag, which
                        // holds only while this block runs after the image block.
                        it.setOnClickListener {
                            listener?.logTrackingEvent(
                                StringBuilder().append(
                                    "customizable_test_component"
                                ).append(
                                    "_"
                                ).toString() + item.metadata!!.analyticsTag + "_" + "video"
                            )

                            // The player activity gets the URL under videoUrl and startVideo set
                            // to true, and it is started only after the tag is logged.
                            context.startActivity(
                                Intent(context, VideoPlayActivity::class.java)
                                    .putExtra("videoUrl", videoUri)
                                    .putExtra("startVideo", true)
                            )
                        }
                    }
                } ?: run {
                    (view.findViewById<AppCompatImageView>(R.id.imagePlayItemDashboardCustomizableTest))?.let {
                        // The play icon is hidden only when there is no video; invisible rather
                        // than gone keeps the rest of the page where it is.
                        it.invisible()
                    }
                }
                item.metadata?.title?.let { title ->
                    (view.findViewById<BoldTextView>(R.id.textTitleItemDashboardCustomizableTest))?.let {
                        it.text = title
                    }
                } ?: run {
                    (view.findViewById<BoldTextView>(R.id.textTitleItemDashboardCustomizableTest))?.let {
                        it.invisible()
                    }
                }
                item.metadata?.description?.let { description ->
                    (view.findViewById<MaterialTextView>(R.id.textDescItemDashboardCustomizableTest))?.let {
                        it.text = description
                    }
                } ?: run {
                    (view.findViewById<MaterialTextView>(R.id.textDescItemDashboardCustomizableTest))?.let {
                        it.invisible()
                    }
                }
                // The price is passed through Utils.rialToToman and then Utils.getFormattedPrice.
                // When it is missing, both the amount and the currency icon next to it are hidden.
                item.metadata?.price?.let {
                    it.toInt().let { price ->
                        (view.findViewById<BoldTextView>(R.id.textPriceItemDashboardCustomizableTest))?.let {
                            it.text = Utils.getFormattedPrice(Utils.rialToToman(price.toLong()))
                        }
                    }
                } ?: run {
                    (view.findViewById<BoldTextView>(R.id.textPriceItemDashboardCustomizableTest))?.let {
                        it.invisible()
                    }
                    (view.findViewById<AppCompatImageView>(R.id.imageTomanItemDashboardCustomizableTest))?.let {
                        it.invisible()
                    }
                }
                (item.metadata?.secondaryButton)?.let { secondaryButton ->
                    (view.findViewById<MaterialButton>(R.id.buttonSecondaryItemDashboardCustomizableTest))?.let {
                        it.text = secondaryButton.title
                        // Logs the secondary_button tag first, then opens secondaryButton.link in
                        // a Chrome custom tab through WebViewUtils.
                        it.setOnClickListener {
                            listener?.logTrackingEvent(
                                StringBuilder().append(
                                    "customizable_test_component"
                                ).append(
                                    "_"
                                ).toString() + item.metadata!!.analyticsTag + "_" + "secondary_button"
                            )
                            WebViewUtils.openLinkChromeCustomTab(context, secondaryButton.link)
                        }
                    }
                } ?: run {
                    (view.findViewById<MaterialButton>(R.id.buttonSecondaryItemDashboardCustomizableTest))?.let {
                        it.invisible()
                    }
                }
                (item.metadata?.primaryButton)?.let { primaryButton ->
                    (view.findViewById<MaterialButton>(R.id.buttonPrimaryItemDashboardCustomizableTest))?.let {
                        it.text = primaryButton.title
                        // Same order as the secondary button: log the primary_button tag, then
                        // open primaryButton.link.
                        it.setOnClickListener {
                            listener?.logTrackingEvent(
                                StringBuilder().append(
                                    "customizable_test_component"
                                ).append(
                                    "_"
                                ).toString() + item.metadata!!.analyticsTag + "_" + "primary_button"
                            )
                            WebViewUtils.openLinkChromeCustomTab(context, primaryButton.link)
                        }
                    }
                } ?: run {
                    (view.findViewById<MaterialButton>(R.id.buttonPrimaryItemDashboardCustomizableTest))?.let {
                        it.invisible()
                    }
                }
            } ?: run {
                // Only a null item reaches this branch, and it collapses the whole page with gone
                // instead of hiding single views.
                parentView.gone()
            }
        }
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The object is the view that instantiateItem returned, so the cast mirrors the addView
        // made there.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        // The page count follows the list size; an empty list gives a pager with no pages.
        return data.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Inflated with a null root, so each call builds a fresh view and no page view is reused.
        val view = View.inflate(context, R.layout.list_item_dashboard_customizable_test, null)
        bind(view, data[position])
        // Detaching from any current parent before addView avoids the exception ViewGroup throws
        // when a child already has a parent.
        if (view.parent != null && view.parent is ViewGroup) {
            val currentParent = view.parent
            val parent = currentParent as ViewGroup
            parent.removeView(view)
        }
        collection.addView(view)
        // Returning the view itself makes it the page key, which isViewFromObject compares by
        // identity.
        return view
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // each page is bound again from the current data.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Reference equality works because instantiateItem returns the same view it added to the
        // container.
        return view === `object`
    }
}
