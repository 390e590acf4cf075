/*
 * Lets the user choose between country-wide shipping and shipping to specific cities, and shows
 * the chosen cities as chips. Two radio buttons are kept mutually exclusive, and checking the
 * specific-cities button reveals the add button and the chip list. The add button launches
 * ShippingAreasActivity for a result. An area returned with RESULT_OK is appended to
 * ShippingAreasAdapter, which ignores duplicate ids. Callers read the selection through
 * getShippingAreas and preload it through setShippingAreas, and the preload only takes effect once
 * onViewCreated has created the adapter.
 */
package ir.bratera.bratera.logistic.shippingareaselector

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.databinding.FragmentShippingAreaSelectorBinding
import ir.bratera.bratera.logistic.shippingareas.ShippingAreasActivity

@StabilityInferred(parameters = 0)
class ShippingAreaSelectorFragment
    : RefactorBaseFragment<FragmentShippingAreaSelectorBinding>() {

    companion object {
        /**
         * Request code matched in onActivityResult to recognise results coming back from
         * ShippingAreasActivity.
         */
        private const val ADD_SHIPPING_AREA_REQUEST_CODE = 3939
    }

    private var shippingAreasAdapter: ShippingAreasAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupShippingAreaSelectorViews()
        setupShippingAreaSelectorRadioButtons()
        setupShippingAreasRecyclerView()
    }

    private fun setupShippingAreasRecyclerView() {
        shippingAreasAdapter = ShippingAreasAdapter()
        activity?.let {
            // Chips flow into rows of at most four, with 16 spacing on both axes. The adapter is
            // created regardless, but it is attached only while the fragment has an activity.
            val layoutManager = ChipsLayoutManager.newBuilder(it)
                .setMaxViewsInRow(4)
                .build()
            binding.rvShippingAreas.layoutManager = layoutManager
            binding.rvShippingAreas.addItemDecoration(SpacingItemDecoration(16, 16))
            binding.rvShippingAreas.adapter = shippingAreasAdapter

            binding.rvShippingAreas.isNestedScrollingEnabled = false
            binding.rvShippingAreas.setHasFixedSize(true)
        }

    }

    private fun setupShippingAreaSelectorRadioButtons() {
        binding.apply {
            // Each listener unchecks the other button. A CompoundButton calls its listener only
            // when its state actually changes, so the mutual updates stop after one round.
            // Example: checking specific cities sets country-wide to false, whose listener sets
            // specific cities to true; that button is already true, so nothing more fires.
            rbSpecificCitiesShipping.setOnCheckedChangeListener { compoundButton, isChecked ->
                tvAddShippingAreaButton.visibility = if (isChecked) View.VISIBLE else View.GONE
                rvShippingAreas.visibility = if (isChecked) View.VISIBLE else View.GONE
                rbCountryWideShipping.isChecked = !isChecked
            }

            rbCountryWideShipping.setOnCheckedChangeListener { compoundButton, isChecked ->
                rbSpecificCitiesShipping.isChecked = !isChecked
            }
        }
    }

    private fun setupShippingAreaSelectorViews() {
        binding.apply {
            tvAddShippingAreaButton.setOnClickListener {
                val intent = Intent(activity, ShippingAreasActivity::class.java)
                startActivityForResult(intent, ADD_SHIPPING_AREA_REQUEST_CODE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, including the back-button exit from ShippingAreasActivity, return
        // here. A missing or null extra adds nothing.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            ADD_SHIPPING_AREA_REQUEST_CODE -> {
                data?.getParcelableExtra<ShippingArea>(ShippingAreasActivity.EXTRA_SHIPPING_AREA)?.let {
                    shippingAreasAdapter?.addShippingArea(it)
                }
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentShippingAreaSelectorBinding.inflate(inflater, container, false)

    // Country-wide shipping is reported as an empty list even if chips were added earlier.
    // Otherwise the adapter's list is returned, or an empty list if the adapter was never created.
    fun getShippingAreas(): List<ShippingArea> = if (binding.rbCountryWideShipping.isChecked) {
        mutableListOf()
    } else {
        shippingAreasAdapter?.getShippingAreas() ?: mutableListOf()
    }

    // A null argument leaves both the chips and the radio buttons untouched. A non-null list
    // replaces the chips and switches to specific-cities mode even when the list is empty, and
    // through the radio listener that mode also shows the chip list.
    fun setShippingAreas(shippingAreas: MutableList<ShippingArea>?) {
        shippingAreas?.let {
            shippingAreasAdapter?.setShippingAreas(it)
            binding.rbSpecificCitiesShipping.isChecked = true
        }
    }

}
