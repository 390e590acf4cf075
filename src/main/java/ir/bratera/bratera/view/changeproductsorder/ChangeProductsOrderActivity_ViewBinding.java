/*
 * Connects ChangeProductsOrderActivity to its layout. Each required view is looked up in the
 * source view by id, cast to the field's type and stored on the activity. The back, done and
 * close-hint views get click listeners that call back, applyChanges and closeHint. The description
 * strings name the field or method in the error raised when a required view is missing.
 */
package ir.bratera.bratera.view.changeproductsorder;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconButton;

import ir.bratera.bratera.R;

public class ChangeProductsOrderActivity_ViewBinding implements Unbinder {
    public ChangeProductsOrderActivity_ViewBinding(ChangeProductsOrderActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'back'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first one, so a fast double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_change_products_order, "field 'ibChangeProductsOrder' and method 'applyChanges'");
        target.ibChangeProductsOrder = Utils.castView(view, R.id.ib_change_products_order, "field 'ibChangeProductsOrder'", IconButton.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.applyChanges();
            }
        });
        target.cvChangeProductsOrderHint = Utils.findRequiredViewAsType(source, R.id.cv_change_products_order_hint, "field 'cvChangeProductsOrderHint'", CardView.class);
        target.rvProductList = Utils.findRequiredViewAsType(source, R.id.rv_product_list, "field 'rvProductList'", RecyclerView.class);
        target.pbProductListLoadingProgress = Utils.findRequiredViewAsType(source, R.id.pb_product_list_loading_progress, "field 'pbProductListLoadingProgress'", ProgressBar.class);
        // The close-hint button is looked up only to attach its listener, and no field holds it.
        view = Utils.findRequiredView(source, R.id.btn_close_hint, "method 'closeHint'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeHint();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
