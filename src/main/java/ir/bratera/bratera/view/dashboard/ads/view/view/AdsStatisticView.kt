/*
 * Shows an ads statistics card. The constructor inflates its layout and sets up a horizontal
 * summary list, and setAdStatistic fills the card from an AdsStatistic or hides its container when
 * given null. Call-to-action entries in the meta are matched by key to a text-and-icon link or to
 * one of two buttons, and each opens its URL through openLink. The hasAccount flag picks either
 * the layout with the summary list or the one with a title and description taken from the meta.
 */
package ir.bratera.bratera.view.dashboard.ads.view.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.dashboard.ads.view.adapter.AdsStatisticAdapter
import ir.bratera.bratera.view.widget.BoldTextView

class AdsStatisticView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    /**
     * The layout must be inflated into this card before initRecyclerView runs, because that method
     * looks up the RecyclerView among the inflated children.
     */
    init {
        View.inflate(context, R.layout.layout_ads_statistic_fetched_view, this)
        initRecyclerView()
    }

    private fun initRecyclerView() {
        // The list is horizontal and laid out reversed, so item 0 sits at the end edge and later
        // items run back toward the start.
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply {
            reverseLayout = true
            findViewById<RecyclerView>(R.id.recyclerAdsSummary).layoutManager = this
        }
    }

    /**
     * A null URL does nothing. If no installed app handles the view intent, the exception is
     * caught and the click has no effect.
     */
    private fun openLink(url: String?) {
        url?.let {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse(url)
                })
            } catch (e: ActivityNotFoundException) {
                // No app can handle this link; leave the card as it is.
            }
        }
    }

    /**
     * Every non-null call first resets the call-to-action visibility, so the same card can be
     * rebound with new data.
     */
    fun setAdStatistic(adsStatistic: AdsStatistic?, isAuthenticated: Boolean) {
        adsStatistic?.also { ads ->
            findViewById<CardView>(R.id.container)?.visible()
            // All four call-to-action views start hidden, and only entries with a URL and an
            // authenticated user turn them back on. For example, a "primary" entry with a null URL
            // still gets its title and listener but stays hidden.
            findViewById<TextView>(R.id.textDashboard).gone()
            findViewById<ImageView>(R.id.imageDashboard).gone()
            findViewById<MaterialButton>(R.id.buttonPrimary).gone()
            findViewById<MaterialButton>(R.id.buttonSecondary).gone()
            ads.meta?.let { meta ->
                meta.callToAction.forEach {
                    // Other keys are ignored. If a key repeats, the later entry's title and click
                    // target replace the earlier one, and the view stays shown if any of those
                    // entries qualified.
                    when (it.key) {
                        "dashboard" -> {
                            if (it.url != null && isAuthenticated) {
                                findViewById<TextView>(R.id.textDashboard).visible()
                                findViewById<ImageView>(R.id.imageDashboard).visible()
                            }
                            // The title and listener are set even when the link stays hidden.
                            findViewById<TextView>(R.id.textDashboard).apply {
                                text = it.title
                                setOnClickListener { _ -> openLink(it.url) }
                            }
                            findViewById<ImageView>(R.id.imageDashboard).setOnClickListener { _ ->
                                openLink(
                                    it.url
                                )
                            }
                        }
                        "secondary" -> {
                            if (it.url != null && isAuthenticated) {
                                findViewById<MaterialButton>(R.id.buttonSecondary).visible()
                            }
                            findViewById<Button>(R.id.buttonSecondary).text = it.title
                            findViewById<MaterialButton>(R.id.buttonSecondary).apply {
                                setOnClickListener { _ -> openLink(it.url) }
                            }
                        }

                        "primary" -> {
                            if (it.url != null && isAuthenticated) {
                                findViewById<MaterialButton>(R.id.buttonPrimary).visible()
                            }
                            findViewById<Button>(R.id.buttonPrimary).text = it.title
                            findViewById<MaterialButton>(R.id.buttonPrimary).apply {
                                setOnClickListener { _ -> openLink(it.url) }
                            }
                        }
                    }
                }
            }
            // After this branch, exactly one of the two layouts is visible.
            if (ads.hasAccount) {
                findViewById<LinearLayout>(R.id.layoutNoAccount).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layoutHasAccount).visibility = View.VISIBLE
                // Without data, the RecyclerView keeps whatever adapter it had before.
                ads.data?.let {
                    findViewById<RecyclerView>(R.id.recyclerAdsSummary).adapter =
                        AdsStatisticAdapter(it.summaryList)
                }
            } else {
                findViewById<LinearLayout>(R.id.layoutHasAccount).visibility = View.GONE
                findViewById<LinearLayout>(R.id.layoutNoAccount).visibility = View.VISIBLE
                // With no meta, both texts are set to null and show empty.
                findViewById<BoldTextView>(R.id.textVisitTitle).apply { text = ads.meta?.title }
                findViewById<TextView>(R.id.textVisitDescription).apply { text = ads.meta?.text }
            }
        } ?: run {
            findViewById<CardView>(R.id.container)?.gone()
        }
    }
}
