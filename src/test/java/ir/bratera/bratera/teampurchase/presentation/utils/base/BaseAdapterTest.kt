/*
 * Checks that BaseAdapter reports rows appended by addItem and by both addItemsRangeChange calls
 * as insertions at the list's end; the anonymous subclass only supplies text-view holders so the
 * adapter can be built.
 */
package ir.bratera.bratera.teampurchase.presentation.utils.base

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseAdapterTest {
    private val adapter = object : BaseAdapter() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = getItem(position).toString()
        }
    }

    @Test
    fun rowsAppendedToAFilledListAreAnnouncedAsInsertedAtItsEnd() {
        // Added before the observer exists, so this only makes the size 2.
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

        // Each start is the size left by the append before it: c at 2, d and e at 3 with count 2,
        // then f at 5.
        assertEquals(listOf(2 to 1, 3 to 2, 5 to 1), inserted)
    }
}
