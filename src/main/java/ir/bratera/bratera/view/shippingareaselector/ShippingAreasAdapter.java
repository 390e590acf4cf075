/*
 * Holds the shipping areas chosen in the selector and shows each as a row with its title and a
 * remove button. Areas are added through addShippingArea, replaced wholesale through
 * setShippingAreas, and removed by a row's button, which maps the holder's adapter position back
 * to the list. A default area, when one is held, refills the list once it becomes empty and is
 * dropped again when a real area is added or the list is read.
 */
package ir.bratera.bratera.view.shippingareaselector;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.ShippingArea;

import java.util.ArrayList;
import java.util.List;

public class ShippingAreasAdapter extends RecyclerView.Adapter<ShippingAreasAdapter.ShippingAreaHolder> {
    class ShippingAreaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvShippingAreaTitle)
        TextView tvShippingAreaTitle;

        private void bind(ShippingArea shippingArea) {
            tvShippingAreaTitle.setText(shippingArea.getTitle());
        }

        @OnClick(R.id.ibRemoveShippingAreaButton)
        void onRemoveShippingAreaButtonClick() {
            // The position can be NO_POSITION (-1) or out of date while rows change, so it is
            // range-checked before removing.
            int position = getAdapterPosition();

            if (position >= 0 && position < shippingAreas.size()) {
                removeShippingArea(position);
            }
        }

        private ShippingAreaHolder(View itemView) {
            super(itemView);
            // Fills tvShippingAreaTitle and wires the remove button for this holder's row.
            ButterKnife.bind(this, itemView);
        }
    }

    private ShippingArea defaultShippingArea;
    /**
     * setShippingAreas stores the caller's list by reference, so later adds and removes change
     * that list; an unmodifiable list makes them throw.
     */
    private List<ShippingArea> shippingAreas;

    public ShippingAreasAdapter() {
        shippingAreas = new ArrayList<>();
    }

    private void removeDefaultShippingArea() {
        if (defaultShippingArea != null) {
            // remove(Object) matches by equals and drops only the first match.
            shippingAreas.remove(defaultShippingArea);
        }
    }

    private void removeShippingArea(int position) {
        shippingAreas.remove(position);

        // Putting the default back keeps one row visible after the user removes the last area.
        if (shippingAreas.isEmpty() && defaultShippingArea != null) {
            shippingAreas.add(defaultShippingArea);
        }

        notifyItemRemoved(position);
    }

    public void addShippingArea(ShippingArea shippingArea) {
        shippingAreas.add(shippingArea);
        // Adding before removing the default means a list holding only the default ends with just
        // the new area.
        removeDefaultShippingArea();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shippingAreas.size();
    }

    public List<ShippingArea> getShippingAreas() {
        // Reading strips the default, so callers never receive it, and the adapter's own list
        // changes as a side effect.
        removeDefaultShippingArea();
        return shippingAreas;
    }

    public void setShippingAreas(List<ShippingArea> shippingAreas) {
        this.shippingAreas = shippingAreas;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ShippingAreaHolder holder, int position) {
        holder.bind(shippingAreas.get(position));
    }

    @Override
    public ShippingAreaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shipping_area, parent, false);
        return new ShippingAreaHolder(view);
    }
}
