/*
 * Shows cities as plain text rows and turns a tapped row into a ShippingArea built from that
 * city's id and title. It hands that area to the shared view model as the selected shipping area.
 * The host screen replaces the whole list through setCities whenever new data arrives. Each holder
 * attaches its click listener at bind time, so a recycled row reports the city it currently shows.
 */
package ir.bratera.bratera.view.shippingareas;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.bratera.data.model.entity.City;
import ir.bratera.bratera.data.model.entity.ShippingArea;
import ir.bratera.bratera.viewmodel.producteditor.ProductShippingAreasViewModel;

import java.util.ArrayList;
import java.util.List;

class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {
    private ProductShippingAreasViewModel viewModel;

    /**
     * Starts empty, so getItemCount returns 0 before the first setCities; setCities keeps the
     * given list by reference and does not copy it.
     */
    private List<City> cities;

    CityListAdapter(ProductShippingAreasViewModel viewModel) {
        this.viewModel = viewModel;
        cities = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    void setCities(List<City> cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        holder.bind(cities.get(position));
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new CityViewHolder(view);
    }

    class CityViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCityName;

        private void bind(City city) {
            if (tvCityName != null) {
                tvCityName.setText(city.getTitle());
            }

            itemView.setOnClickListener(view -> {
                ShippingArea shippingArea = new ShippingArea(city.getId(), city.getTitle());
                viewModel.setSelectedShippingArea(shippingArea);
            });
        }

        private CityViewHolder(View itemView) {
            super(itemView);

            // simple_list_item_1 has a single TextView as its root, so the row view is itself the
            // label; otherwise bind skips the text but still sets the click.
            if (itemView instanceof TextView) {
                tvCityName = (TextView) itemView;
            }
        }
    }
}
