/*
 * Supplies the rows of the reorder list: each shows a product's name and thumbnail, plus a handle
 * that starts a drag through the ItemTouchHelper passed in. The products list is shared state.
 * Pages are appended here, the activity swaps entries in it during drags, and it reads the list in
 * its current order when saving.
 */
package ir.bratera.bratera.view.changeproductsorder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.Product;

import java.util.ArrayList;
import java.util.List;

class ChangeProductsOrderListAdapter extends RecyclerView.Adapter<ChangeProductsOrderListAdapter.ProductHolder> {

    private List<Product> products;
    private ItemTouchHelper itemTouchHelper;

    ChangeProductsOrderListAdapter(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
        products = new ArrayList<>();
    }

    /**
     * This appends a page and redraws. Nothing here clears loaded products.
     */
    void addProducts(List<Product> products) {
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * This returns the backing list itself, which the activity swaps and reads in place.
     */
    List<Product> getProducts() {
        return products;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        Product product = products.get(position);
        holder.bind(product);
        // Touching the handle starts the drag at once. Returning false lets the event reach the
        // button as usual.
        holder.ibChangeProductOrder.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(holder);
                }
            }
            return false;
        });
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558701, parent, false);
        return new ProductHolder(view);
    }

    class ProductHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.ib_change_product_order)
        ImageButton ibChangeProductOrder;

        @BindView(R.id.iv_product_thumbnail)
        SelectableRoundedImageView srivProductThumbnail;

        private void bind(Product product) {
            tvProductName.setText(product.getName());
            // Glide loads the thumbnail URL into the rounded image view, using the row's context.
            Glide.with(itemView.getContext()).load(product.getThumbnailUrl()).into(srivProductThumbnail);
        }

        private ProductHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields, and bind uses them, so it must run first.
            ButterKnife.bind(this, itemView);
        }
    }

}
