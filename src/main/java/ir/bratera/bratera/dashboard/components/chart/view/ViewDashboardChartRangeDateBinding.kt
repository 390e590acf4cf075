/*
 * Extension functions on the chart range binding set the hint, fill the spinner from a ChartRange
 * list, select an entry by id and forward user interaction to a LiveData signal. setVersions has
 * to run before selectRange, because selectRange does nothing while the spinner's adapter is not a
 * SpinnerAdapter.
 */
package ir.bratera.bratera.dashboard.components.chart.view

import android.view.View
import android.widget.AdapterView

import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.components.chart.presentation.entity.ChartRange
import ir.bratera.bratera.databinding.ViewDashboardChartRangeListBinding
import ir.bratera.bratera.view.SpinnerAdapter

fun ViewDashboardChartRangeListBinding.setHint(hint: String?) {
    if (hint != null) {
        tvHint.text = hint
        tvHint.visible()
    } else {
        // With no hint the label is removed from layout rather than left empty.
        tvHint.gone()
    }
}

fun ViewDashboardChartRangeListBinding.selectRange(id: String?) {
    (spChartFilter.adapter as? SpinnerAdapter)?.let {
        spChartFilter.setSelection(it.getItemPosition(id))
    }
}

fun ViewDashboardChartRangeListBinding.setVersions(versions: List<ChartRange>?) {
    if (versions != null) {
        spChartFilter.adapter = SpinnerAdapter(root.context, versions)
    } else {
        // A null list hides the whole control, not just the spinner; enable or visible shows it
        // again.
        root.gone()
    }

}

fun ViewDashboardChartRangeListBinding.setup(changeLiveData: MutableLiveData<Void>?) {
    // Clicking anywhere on the row opens the spinner's dropdown.
    root.setOnClickListener {
        spChartFilter.performClick()
    }
    spChartFilter.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
        ) {
            // Observers receive only a signal with no position, so they must read the selection
            // from the spinner themselves.
            changeLiveData?.postValue(null)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

fun ViewDashboardChartRangeListBinding.enable() {
    spChartFilter.enable()
    root.visible()
}

fun ViewDashboardChartRangeListBinding.visible() {
    root.visible()
}
