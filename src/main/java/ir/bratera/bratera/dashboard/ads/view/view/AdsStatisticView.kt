/*
 * Renders an ads statistics card from an AdsStatistic. A null statistic hides the card; otherwise
 * call-to-action entries are mapped by key onto a dashboard text and image and two buttons. The
 * body then shows either a horizontal list of summaries or a no-account message. The RecyclerView
 * gets its layout manager once at construction, while setAdStatistic attaches a fresh
 * AdsStatisticAdapter on each call that has data. Every shown control opens its link through
 * openLink's ACTION_VIEW intent.
 */
package ir.bratera.bratera.dashboard.ads.view.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.ads.data.entity.AdsStatistic
import ir.bratera.bratera.dashboard.ads.view.adapter.AdsStatisticAdapter
import ir.bratera.bratera.databinding.ViewAdsStatisticBinding

class AdsStatisticView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {
    val binding = ViewAdsStatisticBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initRecyclerView() {
        binding.recyclerAdsSummary.apply {
            // A reversed horizontal layout places the first summary at the end edge, so with
            // left-to-right text item 0 appears rightmost and later items extend toward the start.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, true).apply { reverseLayout = true }
        }
    }

    /**
     * A null link does nothing, nor does a URL that no installed app can view.
     */
    private fun openLink(link: String?) {
        link?.let {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(it)
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can handle this link; leave the card as it is.
            }
        }
    }

    init {
        initRecyclerView()
    }

    fun setAdStatistic(adsStatistic: AdsStatistic?, showAddsLink: Boolean) {
        adsStatistic?.apply {
            // Each call first hides the four call-to-action controls, so a control shown for an
            // earlier statistic stays hidden unless this one has a matching entry with a URL.
            binding.container.visible()
            binding.textDashboard.gone()
            binding.imageDashboard.gone()
            binding.buttonPrimary.gone()
            binding.buttonSecondary.gone()
            meta?.callToAction?.forEach {
                // Keys other than the three below are ignored; if a key repeats, the last entry's
                // title and link win, while the control stays visible if any entry showed it.
                when (it.key) {
                    "dashboard" -> {
                        if (it.url != null && showAddsLink) {
                            binding.textDashboard.visible()
                            binding.imageDashboard.visible()
                        }
                        // Title and click handler are set even when the control stays hidden, and
                        // with a null URL the click does nothing.
                        binding.textDashboard.text = it.title
                        binding.textDashboard.setOnClickListener { _ ->
                            openLink(it.url)
                        }
                        binding.imageDashboard.setOnClickListener { _ ->
                            openLink(it.url)
                        }
                    }

                    "primary" -> {
                        if (it.url != null && showAddsLink) {
                            binding.buttonPrimary.visible()
                        }
                        binding.buttonPrimary.text = it.title
                        binding.buttonPrimary.setOnClickListener { _ ->
                            openLink(it.url)
                        }
                    }

                    "secondary" -> {
                        if (it.url != null && showAddsLink) {
                            binding.buttonSecondary.visible()
                        }
                        binding.buttonSecondary.text = it.title
                        binding.buttonSecondary.setOnClickListener { _ ->
                            openLink(it.url)
                        }
                    }
                }
            }


            if (hasAccount) {
                binding.layoutNoAccount.visibility = View.GONE
                binding.layoutHasAccount.visibility = View.VISIBLE
                // With an account but null data, any adapter attached by an earlier call stays in
                // place.
                data?.let {
                    binding.recyclerAdsSummary.adapter = AdsStatisticAdapter(it.summaryList)
                }
            } else {
                binding.layoutHasAccount.visibility = View.GONE
                binding.layoutNoAccount.visibility = View.VISIBLE
                binding.textVisitTitle.text = meta?.title
                binding.textVisitDescription.text = meta?.text
            }
        } ?: binding.container.gone()
    }
}
