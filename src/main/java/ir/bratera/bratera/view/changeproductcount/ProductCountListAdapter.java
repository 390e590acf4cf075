/*
 * Holds product-count rows for the fragment's list and binds each row to its own view model. Pages
 * are appended with addItems, and getItems hands back the backing list itself, which the fragment
 * submits as a whole.
 */
package ir.bratera.bratera.view.changeproductcount;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.bratera.product.data.model.ProductCount;
import ir.bratera.bratera.databinding.ListItemProductCountBinding;
import ir.bratera.bratera.viewmodel.ProductCountRecyclerViewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductCountListAdapter extends RecyclerView.Adapter<ProductCountListAdapter.ProductCountHolder> {

    private List<ProductCount> items;

    public ProductCountListAdapter() {
        items = new ArrayList<ProductCount>();
    }

    /**
     * This appends without clearing, so each loaded page extends the list, and then every row is
     * redrawn.
     */
    void addItems(List<ProductCount> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This returns the live list, not a copy, so changes to it show up in the adapter.
     */
    public List<ProductCount> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ProductCountHolder holder, int position) {
        ProductCount obj = items.get(position);
        holder.bindData(obj);
    }

    @NonNull
    @Override
    public ProductCountHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemProductCountBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558715, parent, false);
        return new ProductCountHolder(binding);
    }

    static class ProductCountHolder extends RecyclerView.ViewHolder {

        ListItemProductCountBinding binding;

        public ProductCountHolder(ListItemProductCountBinding binding) {
            super(binding.content);
            this.binding = binding;
        }

        /**
         * On recycling, the row's existing view model is reused and given the new item. The first
         * bind creates one, passing the context's resources when a context is available.
         */
        void bindData(ProductCount obj) {
            if (binding.getViewModel() == null) {
                if (binding.content.getContext() != null) {
                    binding.setViewModel(new ProductCountRecyclerViewModel(obj, binding.content.getContext().getResources()));
                } else {
                    binding.setViewModel(new ProductCountRecyclerViewModel(obj));
                }
            } else {
                binding.getViewModel().setData(obj);
            }
        }
    }
}
