/*
 * Hosts the UI kit preview screen: after inflating its layout it attaches a two-page
 * FragmentAdapter to the ViewPager2 and binds a tab bar to that pager, and each time it starts it
 * restyles the status bar with a light gray background and dark icons.
 */
package com.bratera.app.uikit.preview

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.tablayout.BSTabLayout
import com.bratera.app.uikit.component.core.tablayout.TabItemData

class PreviewUiKitActivity : AppCompatActivity() {
    private fun initTabBar() {
        val vp = findViewById<ViewPager2>(R.id.vp)
        val adapter = FragmentAdapter(supportFragmentManager, lifecycle)
        vp.adapter = adapter
        val tb = findViewById<BSTabLayout>(R.id.tb)
        // Two tab entries, one per adapter page in page order; only the first carries an icon.
        val list = listOf(
            TabItemData("کامپوننت", 1, false, R.drawable.icon_eyeview_fill_20dp),
            TabItemData("کارت محصول", 3, true),
        )
        tb.setupTabs(list, vp, 1)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_ui_kit)
        // Runs after setContentView, since it looks up the pager and tab bar by id in the inflated
        // layout.
        initTabBar()
    }

    /**
     * The light status bar flag needs API 23; it is OR-ed in so visibility bits already set on the
     * decor view are kept.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onStart() {
        super.onStart()
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Translucent status is cleared and system bar background drawing enabled, otherwise the
        // statusBarColor set below would not be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#EEEEEE")
    }
}
