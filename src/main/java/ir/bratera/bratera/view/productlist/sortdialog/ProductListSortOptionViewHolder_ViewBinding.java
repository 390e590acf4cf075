/*
 * Looks up the row's title text and direction icon by id and assigns them to the holder's fields;
 * the ButterKnife.bind call in the holder's constructor leads here. A lookup throws if the layout
 * lacks the id or the view is of another type.
 */
package ir.bratera.bratera.view.productlist.sortdialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductListSortOptionViewHolder_ViewBinding implements Unbinder {
    public ProductListSortOptionViewHolder_ViewBinding(ProductListSortOptionViewHolder holder, View view) {
        holder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        holder.ivSortOptionDirectionIcon = Utils.findRequiredViewAsType(view, R.id.ivSortOptionDirectionIcon, "field 'ivSortOptionDirectionIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
