/*
 * Connects the activity's annotated fields and click methods to the views of an inflated layout.
 * The constructor looks up each view by id, casts it to the field's type and assigns it to the
 * activity. Butter Knife's required lookups throw when a view is missing or has another type, and
 * the description strings name the field and method in that error. The back and submit buttons get
 * click listeners that call the activity's back and onChangeProductsPriceButtonClick methods.
 */
package ir.bratera.bratera.view.changeproductsprice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.joanzapata.iconify.widget.IconButton;

public class ChangeProductsPriceActivity_ViewBinding implements Unbinder {

    public ChangeProductsPriceActivity_ViewBinding(ChangeProductsPriceActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'back'");
        target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        // Butter Knife's debouncing listener ignores repeat clicks that arrive before the main
        // thread re-enables it, so a fast double tap calls back only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.attentionText = Utils.findRequiredViewAsType(source, R.id.tv_attention_multiline, "field 'attentionText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ib_change_products_price, "field 'ibChangeProductsPrice' and method 'onChangeProductsPriceButtonClick'");
        target.ibChangeProductsPrice = Utils.castView(view, R.id.ib_change_products_price, "field 'ibChangeProductsPrice'", IconButton.class);
        // Debouncing keeps a fast double tap from starting two submissions before the button has
        // disabled itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeProductsPriceButtonClick();
            }
        });
        target.rvProductPriceList = Utils.findRequiredViewAsType(source, R.id.rv_products_price, "field 'rvProductPriceList'", RecyclerView.class);
        target.pbProductListLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.pb_product_list_loading_progress_bar, "field 'pbProductListLoadingProgressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Nothing is held by this binding.
    }
}
