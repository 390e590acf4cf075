/*
 * Shows a card listing trend posts in a vertical RecyclerView and passes its clicks to a dashboard
 * listener. The init block runs on every construction path: it inflates the layout and hides the
 * loading spinner. The constructor that takes a listener stores it after that. setData then either
 * hides the info container for a null or empty list, or shows it, installs a fresh adapter and
 * wires the header click.
 */
package ir.bratera.bratera.view.dashboard.trend_posts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.TrendPost
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.dashboard.DashboardAdapter

class DashboardTrendPostsView : CardView {
    private var dashboardListener: DashboardAdapter.Listener? = null


    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    init {
        View.inflate(context,R.layout.view_dashboard_trend_posts, this)
        findViewById<ProgressBar>(R.id.progressbarTrendPostsLoading)?.gone()
    }

    /**
     * Delegating to this(context) runs init first, so the layout exists before the listener is
     * stored. A view built from XML keeps a null listener, and its clicks do nothing.
     */
    constructor(context: Context, dashboardListener: DashboardAdapter.Listener) : this(context) {
        this.dashboardListener = dashboardListener
    }

    fun setData(trendPosts: List<TrendPost>?) {
        if (trendPosts.isNullOrEmpty()) {
            findViewById<CardView>(R.id.cardViewInfoBrateraAppContainer)?.gone()
        } else {

            findViewById<CardView>(R.id.cardViewInfoBrateraAppContainer)?.visible()

            findViewById<RecyclerView>(R.id.recyclerviewTrendPosts).layoutManager =
                    LinearLayoutManager(context)

            findViewById<RecyclerView>(R.id.recyclerviewTrendPosts).adapter =
                    TrendPostsAdapter(trendPosts, object : TrendPostsAdapter.Listener {
                        override fun onPostClick() {
                            dashboardListener?.onTrendPostsItemClick()
                        }
                    })

            findViewById<RelativeLayout>(R.id.relativelayoutWhatsupWithCustomerApp)?.setOnClickListener {
                dashboardListener?.onTrendPostsClick()
            }

        }
    }

}
