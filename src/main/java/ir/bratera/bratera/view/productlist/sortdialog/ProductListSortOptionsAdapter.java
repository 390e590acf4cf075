/*
 * Supplies one row per ProductListSortOption constant, in declaration order, to the sort dialog's
 * list. Every holder receives the same current sort and listener when created, and
 * onBindViewHolder only chooses which constant a position shows. The row count is therefore fixed
 * for the adapter's lifetime.
 */
package ir.bratera.bratera.view.productlist.sortdialog;

import ir.bratera.bratera.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.bratera.viewmodel.productlist.ProductListSortOption;

public class ProductListSortOptionsAdapter extends RecyclerView.Adapter<ProductListSortOptionViewHolder> {
    private ProductListSortOption currentSortOption;
    private ProductListSortOptionsListener listener;
    /**
     * The array is taken once, so position n always maps to the n-th declared constant, for
     * example position 0 to the first.
     */
    private ProductListSortOption[] sortOptions = ProductListSortOption.values();

    ProductListSortOptionsAdapter(ProductListSortOption currentSortOption,
                                  ProductListSortOptionsListener listener) {
        this.currentSortOption = currentSortOption;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return sortOptions.length;
    }

    @Override
    public void onBindViewHolder(ProductListSortOptionViewHolder holder, int position) {
        holder.bind(sortOptions[position]);
    }

    @Override
    public ProductListSortOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_list_sort_option, parent, false);

        // The current sort and listener are given at creation, not at bind; this works because the
        // adapter never changes them.
        return new ProductListSortOptionViewHolder(itemView, currentSortOption, listener);
    }
}
