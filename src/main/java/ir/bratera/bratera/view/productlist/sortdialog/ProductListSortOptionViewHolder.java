/*
 * Renders one row of the sort dialog and reports taps on it. The holder keeps the sort that was
 * current when the dialog opened and the listener, both handed over by the adapter. bind sets the
 * label and highlights only the row whose option equals that sort, using the accent colour and a
 * direction icon, then installs the click handler. Tapping the option that is already current
 * flips its direction before reporting it. Tapping any other option reports it with whatever
 * direction it already has.
 */
package ir.bratera.bratera.view.productlist.sortdialog;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.viewmodel.productlist.ProductListSortOption;

class ProductListSortOptionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each bound option is compared with this one through equals, both for the highlight and for
     * the direction flip on click.
     */
    private ProductListSortOption currentSort;
    private ProductListSortOptionsListener listener;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivSortOptionDirectionIcon)
    ImageView ivSortOptionDirectionIcon;

    ProductListSortOptionViewHolder(View itemView,
                                    ProductListSortOption currentSort,
                                    ProductListSortOptionsListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.currentSort = currentSort;
        this.listener = listener;
    }

    private void setupClickListener(ProductListSortOption productListSortOption) {
        itemView.setOnClickListener(view -> {
            // The else belongs to the inner if, so this block only flips direction. For example,
            // if the current sort is ascending and that row is tapped, it becomes descending. The
            // direction is set on the same object that is then reported.
            if(currentSort.equals(productListSortOption))
                if (productListSortOption.isAscending())
                    productListSortOption.setDescending();
                else
                    productListSortOption.setAscending();

            // Runs on every tap, whether or not the direction was flipped.
            listener.onSortOptionSelected(productListSortOption);
        });
    }

    void bind(ProductListSortOption productListSortOption) {
        tvTitle.setText(productListSortOption.getLabelResId());

        int greenColor = ContextCompat.getColor(itemView.getContext(), R.color.colorAccent);

        // Both branches set colour and icon because holders are recycled, so a reused row would
        // otherwise keep the highlight from its previous option.
        if (productListSortOption.equals(currentSort)) {
            tvTitle.setTextColor(greenColor);
            if (productListSortOption.isAscending())
                ivSortOptionDirectionIcon.setImageResource(2131231121);
            else
                ivSortOptionDirectionIcon.setImageResource(2131231181);
        } else {
            ivSortOptionDirectionIcon.setImageDrawable(null);
            tvTitle.setTextColor(Color.BLACK);
        }

        // The handler is replaced on every bind, so a recycled holder reports the option it now
        // shows rather than an earlier one.
        setupClickListener(productListSortOption);
    }
}
