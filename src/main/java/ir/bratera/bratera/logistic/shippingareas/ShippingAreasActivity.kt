/*
 * Lets the user pick a province from a spinner, loads that province's cities into a list, and
 * returns the chosen shipping area to its caller. onCreate wires the views and builds the city
 * adapter around the shared ProductShippingAreasViewModel. It then starts the province load and
 * begins watching viewModel.selectedShippingArea. Provinces arriving from the view model fill the
 * spinner, and each spinner selection requests that province's cities and hands them to the city
 * adapter. A value emitted by selectedShippingArea is put into the result Intent under
 * EXTRA_SHIPPING_AREA, and the activity finishes with RESULT_OK.
 */
package ir.bratera.bratera.logistic.shippingareas

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.databinding.ActivityShippingAreasBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.producteditor.ProductShippingAreasViewModel
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.ProvinceSpinnerAdapter

@StabilityInferred(parameters = 0)
@AndroidEntryPoint(RefactorBaseActivity::class)
class ShippingAreasActivity
    : Hilt_ShippingAreasActivity<ActivityShippingAreasBinding>() {

    companion object {
        /**
         * Intent extra key that ShippingAreaSelectorFragment reads back in onActivityResult to get
         * the chosen area.
         */
        const val EXTRA_SHIPPING_AREA = "shippingArea"
    }

    // Stays null until setupCityListRecyclerView runs in onCreate; getCities reaches it with ?. so
    // cities that arrive while it is null are dropped.
    private var cityListAdapter: CityListAdapter?= null

    private val viewModel : ProductShippingAreasViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.product_shipping_areas_title)
        setupViews()
        // The city adapter must exist before getProvinces runs, because a province selection can
        // lead to getCities writing into it.
        setupCityListRecyclerView()
        getProvinces()
        observeSelectedShippingArea()
    }

    // Each call observes a fresh LiveData from the view model for the given province id. A null
    // payload leaves the current city list as it is, and errors go to handleApiException.
    private fun getCities(provinceId: Int) {
        viewModel.getCities(provinceId)
            .observe(this, CustomObserver(object: CustomObserver.ResultListener<List<CityModel>> {
                override fun onSuccess(data: List<CityModel>?) {
                    data?.let { cities ->
                        cityListAdapter?.setCities(cities)
                    }
                }

                override fun onException(e: Exception) {
                    handleApiException(e)
                }
            }))
    }

    private fun getProvinces() {
        viewModel.getProvinces()
            .observe(this, CustomObserver(object: CustomObserver.ResultListener<List<ProvinceModel>>{
                override fun onSuccess(data: List<ProvinceModel>?) {
                    data?.let { provinces ->
                        setupProvincesSpinner()
                        val provincesAdapter = ProvinceSpinnerAdapter(
                            this@ShippingAreasActivity,
                            provinces.toMutableList()
                        )
                        binding.spProvinces.adapter = provincesAdapter
                    }
                }

                override fun onException(e: Exception) {
                    handleApiException(e)
                }
            }))
    }

    private fun setupProvincesSpinner() {
        binding.spProvinces.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Reads selectedItem rather than the position argument, and ignores any item that
                // is not a ProvinceModel.
                binding.spProvinces.selectedItem?.let {
                    if (it is ProvinceModel) {
                        getCities(it.id)
                    }
                }
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
    }

    // Finishing here is the only path that sets RESULT_OK. The toolbar back button finishes
    // without a result, which the selector fragment skips.
    private fun observeSelectedShippingArea() {
        viewModel.selectedShippingArea.observe(this) {
            val data = Intent().apply {
                putExtra(EXTRA_SHIPPING_AREA, it)
            }
            setResult(RESULT_OK, data)
            finish()
        }
    }

    private fun setupCityListRecyclerView() {
        cityListAdapter = CityListAdapter(viewModel)
        binding.rvCityList.layoutManager = LinearLayoutManager(this)
        binding.rvCityList.adapter = cityListAdapter
    }

    private fun setupViews() {
        binding.apply {
            // Tapping anywhere on the container row opens the spinner's dropdown, not only tapping
            // the spinner itself.
            rlProvinceListSpinnerContainer.setOnClickListener {
                spProvinces.performClick()
            }
            iToolbar.imageBackButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun bindView() = ActivityShippingAreasBinding.inflate(layoutInflater)
}
