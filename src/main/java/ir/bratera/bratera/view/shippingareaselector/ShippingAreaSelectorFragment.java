/*
 * Lets the user choose between nationwide shipping and shipping to chosen cities, with code
 * keeping the two radio buttons opposite. While specific cities is checked, an add button and a
 * chip-style list of areas are shown. The add button opens ShippingAreasActivity with request code
 * 0, and onActivityResult appends the returned area to the list. getShippingAreas reports an empty
 * list for nationwide shipping and the adapter's areas otherwise. setShippingAreas loads existing
 * areas and switches to specific cities.
 */
package ir.bratera.bratera.view.shippingareaselector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ShippingArea;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.shippingareas.ShippingAreasActivity;

import java.util.ArrayList;
import java.util.List;

public class ShippingAreaSelectorFragment extends BaseFragment {
    @BindView(R.id.rbCountryWideShipping)
    RadioButton rbCountryWideShipping;

    @BindView(R.id.rbSpecificCitiesShipping)
    RadioButton rbSpecificCitiesShipping;

    @BindView(R.id.tvAddShippingAreaButton)
    TextView tvAddShippingAreaButton;

    @BindView(R.id.rvShippingAreas)
    RecyclerView rvShippingAreas;

    private ShippingAreasAdapter shippingAreasAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shipping_area_selector;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Only request code 0 is handled; a pick that ends through the back button
                // finishes with RESULT_CANCELED and adds nothing.
                case 0:
                    if (data != null) {
                        ShippingArea shippingArea = data.getParcelableExtra("shippingArea");
                        shippingAreasAdapter.addShippingArea(shippingArea);
                    }
                    break;
            }
        }
    }

    @OnClick(R.id.tvAddShippingAreaButton)
    void onAddShippingAreaButtonClick() {
        Intent addShippingAreaIntent = new Intent(getActivity(), ShippingAreasActivity.class);
        startActivityForResult(addShippingAreaIntent, 0);
    }

    private void setupRadioButtons() {
        // Each listener sets the other button to the opposite state without looping, because
        // setChecked with an unchanged state does not notify; e.g. checking specific cities
        // unchecks nationwide, whose listener sets specific cities to true, which it already is.
        rbSpecificCitiesShipping.setOnCheckedChangeListener((compoundButton, checked) -> {
            tvAddShippingAreaButton.setVisibility(checked ? View.VISIBLE : View.GONE);
            rvShippingAreas.setVisibility(checked ? View.VISIBLE : View.GONE);
            rbCountryWideShipping.setChecked(!checked);
        });

        rbCountryWideShipping.setOnCheckedChangeListener((compoundButton, checked) -> rbSpecificCitiesShipping.setChecked(!checked));
    }

    private void setupShippingAreasRecyclerView() {
        shippingAreasAdapter = new ShippingAreasAdapter();

        // Without an attached activity the chips layout manager cannot be built, so the list gets
        // no layout manager or adapter, though the adapter object still exists for the other
        // methods.
        if (getActivity() != null) {
            ChipsLayoutManager.Builder builder = ChipsLayoutManager.newBuilder(getActivity());
            // At most four chips per row, with a spacing of 16 on each axis between chips.
            builder.setMaxViewsInRow(4);

            ChipsLayoutManager chipsLayoutManager = builder.build();
            rvShippingAreas.setLayoutManager(chipsLayoutManager);

            SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(16, 16);
            rvShippingAreas.addItemDecoration(spacingItemDecoration);

            rvShippingAreas.setAdapter(shippingAreasAdapter);
        }
    }

    public List<ShippingArea> getShippingAreas() {
        // Nationwide shipping is reported as an empty list even if the adapter still holds areas.
        if (rbCountryWideShipping.isChecked()) {
            return new ArrayList<>();
        } else {
            return shippingAreasAdapter.getShippingAreas();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupRadioButtons();
        setupShippingAreasRecyclerView();
    }

    public void setShippingAreas(List<ShippingArea> shippingAreas) {
        shippingAreasAdapter.setShippingAreas(shippingAreas);
        // Must run after onViewCreated, where the adapter and listeners are created; checking this
        // button fires its listener, which shows the list and unchecks nationwide.
        rbSpecificCitiesShipping.setChecked(true);
    }
}
