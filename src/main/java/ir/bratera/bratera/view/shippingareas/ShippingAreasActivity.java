/*
 * Lets the user pick one city as a shipping area and returns it to the caller. onCreate asks the
 * view model for provinces; on success the spinner listener is installed and the spinner filled.
 * Each province selection then loads that province's cities into the list. A tap on a city sets
 * the view model's selected shipping area. The observer from onCreate turns that into a RESULT_OK
 * intent carrying the area under "shippingArea" and finishes. Only the most recent city request
 * stays observed.
 */
package ir.bratera.bratera.view.shippingareas;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.City;
import ir.bratera.bratera.data.model.entity.Province;
import ir.bratera.bratera.data.source.remote.DataWrapper;
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.ProvinceSpinnerAdapter;
import ir.bratera.bratera.viewmodel.producteditor.ProductShippingAreasViewModel;

import java.util.ArrayList;
import java.util.List;

public class ShippingAreasActivity extends BaseActivity {
    @BindView(R.id.rvCityList)
    RecyclerView rvCityList;

    @BindView(R.id.spProvinces)
    Spinner spProvinces;

    private CityListAdapter cityListAdapter;

    private ProductShippingAreasViewModel viewModel;

    /**
     * LiveData of the latest city request, kept so its observer can be detached when another
     * province is chosen.
     */
    private LiveData<DataWrapper<List<City>>> currentCities;

    private void getCities(String provinceId) {
        LiveData<DataWrapper<List<City>>> cities = viewModel.getCities(provinceId);

        // Dropping the previous observer first stops a late response for an earlier province from
        // overwriting the list for the current one.
        if (currentCities != null)
            currentCities.removeObservers(this);
        currentCities = cities;

        //noinspection Convert2Diamond
        cities.observe(this, new CustomObserver<List<City>>(new CustomObserver.ResultListener<List<City>>() {
            @Override
            public void onException(Exception ex) {
                handleApiException(ex);
            }

            @Override
            public void onSuccess(List<City> cities) {
                cityListAdapter.setCities(cities);
            }
        }));
    }

    private void getProvinces() {
        LiveData<DataWrapper<List<Province>>> provinces = viewModel.getProvinces();

        //noinspection Convert2Diamond
        provinces.observe(this, new CustomObserver<List<Province>>(new CustomObserver.ResultListener<List<Province>>() {
            @Override
            public void onException(Exception ex) {
                handleApiException(ex);
            }

            @Override
            public void onSuccess(List<Province> provinces) {
                // Installing the listener before the adapter is set means the spinner's first
                // selection event, which follows attaching a non-empty adapter, loads the first
                // province's cities without a tap.
                setupProvincesSpinner();

                List<ProvinceModel> provinceModels = new ArrayList<>();
                // The spinner adapter works on ProvinceModel, so each Province is converted; its
                // id must be a decimal integer string or parseInt throws NumberFormatException,
                // e.g. "8" becomes 8 and returns to "8" in getCities.
                for (Province province : provinces)
                    provinceModels.add(new ProvinceModel(Integer.parseInt(province.getId()), province.getTitle(), null));
                ProvinceSpinnerAdapter provinceSpinnerAdapter = new ProvinceSpinnerAdapter(ShippingAreasActivity.this, provinceModels);
                spProvinces.setAdapter(provinceSpinnerAdapter);
            }
        }));
    }

    private void observeSelectedShippingArea() {
        // Fires after a city row is clicked; ShippingArea travels as a Parcelable, matching
        // getParcelableExtra on the receiving side.
        viewModel.getSelectedShippingArea().observe(this, shippingArea -> {
            Intent result = new Intent();
            result.putExtra("shippingArea", shippingArea);

            setResult(RESULT_OK, result);

            finish();
        });
    }

    private void setupCityListRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvCityList.setLayoutManager(layoutManager);

        cityListAdapter = new CityListAdapter(viewModel);
        rvCityList.setAdapter(cityListAdapter);
    }

    private void setupProvincesSpinner() {
        spProvinces.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The spinner adapter's items are ProvinceModel objects.
                ProvinceModel province = (ProvinceModel) spProvinces.getSelectedItem();
                // Turns the model's int id back into the string form the view model takes.
                getCities(String.valueOf(province.getId()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.btnBack)
    void onBackButtonClick() {
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shipping_areas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(R.string.shipping_areas);

        // Scoped to this activity; the same instance goes to the city adapter so row clicks reach
        // the observer registered below.
        viewModel = ViewModelProviders.of(this).get(ProductShippingAreasViewModel.class);

        // The adapter must exist before getProvinces, whose success path leads to getCities
        // calling setCities on it.
        setupCityListRecyclerView();
        getProvinces();
        observeSelectedShippingArea();
    }

    @OnClick(R.id.provinceListContainer)
    void onProvinceListContainerClick() {
        // A tap anywhere on the surrounding container opens the spinner's dropdown as if the
        // spinner were tapped.
        spProvinces.performClick();
    }
}
