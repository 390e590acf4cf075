/*
 * Feeds a list of product entries to a RecyclerView and keeps two list-wide flags, selection mode
 * and select-all, which are passed to the row holder on every bind. Data changes go through
 * addData, setData, clearData or setItemData, and each is followed by a change notification so the
 * rows re-bind. Turning either flag off clears the checked state of every entry through
 * resetSelection, and getDataSelected later reads those checked states back. Row clicks, option
 * picks and checkbox changes reach the listener given at construction, which the adapter hands to
 * every holder it creates.
 */
package ir.bratera.bratera.view.productlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListItemViewHolder> {
    /**
     * Starts as an empty list, not null, so getItemCount works before any data arrives.
     */
    private List<SimpleProductData> data = new ArrayList<>();
    private boolean selectAll = false;
    private boolean selectMode = false;

    /**
     * Callbacks fired by the row holders; the adapter itself never calls them.
     */
    interface ProductListListener {
        void onShareProductButtonClick(SimpleProductData product);

        void onDuplicateProductButtonClick(String id);

        void onChangeProductPublishStatus(String productId, boolean publishStatus);

        void onProductClick(String productId, int position);

        void onCheckedChange();
    }

    private ProductListListener listener;

    public ProductListAdapter(ProductListListener listener) {
        this.listener = listener;
    }

    /**
     * Appends to the end of the current list and then re-binds every row, not just the added
     * range.
     */
    public void addData(List<SimpleProductData> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<SimpleProductData> data) {
        // Keeps the given list object itself, so later addData, clearData and setItemData also
        // change the caller's list. The argument must not be null, since getItemCount calls size
        // on it.
        this.data = data;
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<SimpleProductData> getData() {
        return data;
    }

    /**
     * Collects entries whose checked flag is set, in list order. setSelectAll(true) does not set
     * these flags, so the result reflects only boxes checked one by one.
     */
    public List<SimpleProductData> getDataSelected() {
        List<SimpleProductData> selectedProduct = new ArrayList<>();
        for (SimpleProductData productData : data) {
            if (productData.isChecked()) {
                selectedProduct.add(productData);
            }
        }
        return selectedProduct;
    }

    public boolean getSelectMode() {
        return selectMode;
    }

    public boolean getSelectAll() {
        return selectAll;
    }

    /**
     * Turning select-all off unchecks every entry. Turning it on leaves the entry flags alone and
     * only re-binds, so each row shows a checked, disabled box.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;
        if (!selectAll) {
            resetSelection();
        }
        notifyDataSetChanged();
    }

    /**
     * Leaving selection mode also drops select-all and clears every checked flag, so selection
     * mode always starts again with nothing selected.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        if (!selectMode) {
            this.selectAll = false;
            resetSelection();
        }
        notifyDataSetChanged();
    }

    @Override
    public ProductListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflatedView = LayoutInflater.from(viewGroup.getContext()).inflate(2131558717, viewGroup, false);

        return new ProductListItemViewHolder(inflatedView, listener);
    }

    @Override
    public void onBindViewHolder(ProductListItemViewHolder holder, int position) {
        // A position past the end of the list is skipped, and the holder keeps whatever it showed
        // before.
        if (data != null && data.size() > position) {
            holder.bind(data.get(position), position, selectMode, selectAll);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void resetSelection() {
        for (SimpleProductData productData : this.data)
            productData.setChecked(false);
    }

    /**
     * Replaces one entry in place and redraws only that row; a position at or past the end is
     * ignored.
     */
    public void setItemData(SimpleProductData data, int position) {
        if (this.data != null && this.data.size() > position) {
            this.data.set(position, data);
            notifyItemChanged(position);
        }
    }
}
