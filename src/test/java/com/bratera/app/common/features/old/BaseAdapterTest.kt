/*
 * Tests BaseAdapter's list operations through a minimal anonymous subclass that shows each item's
 * toString in a TextView. The first test attaches the adapter to a RecyclerView inside a
 * Robolectric activity and checks the rows actually laid out after the list shrinks from five
 * items to two and then grows to four. The second test registers a data observer and checks the
 * insert notifications that each add call sends.
 */
package com.bratera.app.common.features.old

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {
    private val adapter = object : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position).toString()
        }
    }

    /**
     * Reads the text of every child view currently attached, which is the laid-out rows rather
     * than the adapter's item list.
     */
    private fun shown(rows: RecyclerView) = (0 until rows.childCount).map { (rows.getChildAt(it) as TextView).text.toString() }

    @Test
    fun updatingAllItemsWithAShorterOrLongerListShowsExactlyTheNewRows() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rows = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        rows.adapter = adapter
        activity.setContentView(rows)
        adapter.addItems(listOf("a", "b", "c", "d", "e"))
        // Advancing the main looper lets pending layout and posted updates finish before any rows
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        adapter.updateAllItems(listOf("x", "y"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("x", "y"), shown(rows))

        adapter.updateAllItems(listOf("p", "q", "r", "s"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf("p", "q", "r", "s"), shown(rows))
    }

    @Test
    fun rowsAppendedToAFilledListAreAnnouncedAsInsertedAtItsEnd() {
        // These items are added before the observer is registered, so their notification is not
        // recorded.
        adapter.addItems(listOf("a", "b"))
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })

        adapter.addItem("c")
        adapter.addItemsRangeChange(listOf("d", "e"))
        adapter.addItemsRangeChange(arrayListOf<Any>("f"))

        // Positions follow the list size. After a and b, c goes in at 2 as one item, d and e at 3
        // as a range of 2, and f at 5 as one.
        assertEquals(listOf(2 to 1, 3 to 2, 5 to 1), inserted)
    }
}
