/*
 * Shows an order's report items in a RecyclerView, one row per item, using the
 * item_order_accounting_detail layout. Each row shows the item title and, if there is an amount,
 * the amount converted from rial to toman and formatted. The value and its toman label are colored
 * by the amount's sign. Each holder saves the layout's own text colors when it is created, so a
 * recycled row showing an item with no amount can restore them.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.graphql.GetOrderQuery;

import java.util.List;

public class OrderAccountingDetailsAdapter extends RecyclerView.Adapter<OrderAccountingDetailsAdapter.AccountingDetailsItemHolder> {

    /**
     * Used as given: getItemCount calls size on it directly, so it must be non-null.
     */
    private List<GetOrderQuery.ReportItem> items;

    public OrderAccountingDetailsAdapter(List<GetOrderQuery.ReportItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(AccountingDetailsItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public AccountingDetailsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_accounting_detail, parent, false);
        return new AccountingDetailsItemHolder(itemView);
    }

    class AccountingDetailsItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_orderAccountingDetailsItemTitle)
        TextView tvOrderAccountingDetailsItemTitle;
        @BindView(R.id.tv_orderAccountingDetailsItemValue)
        TextView tvOrderAccountingDetailsItemValue;
        @BindView(R.id.toman)
        TextView toman;
        /**
         * Taken in the constructor before any bind has recolored the views, so these are always
         * the layout's own colors.
         */
        private final ColorStateList defaultValueColors;
        private final ColorStateList defaultTomanColors;

        private void bind(GetOrderQuery.ReportItem item) {
            tvOrderAccountingDetailsItemTitle.setText(item.getTitle());
            // With a null amount the value text is cleared and the colors go back to the ones
            // from the layout.
            if (item.getAmount() != null) {
                // The amount is narrowed to int before conversion and formatting.
                String value = Utils.getFormattedPrice(Utils.rialToToman(item.getAmount().intValue()));
                tvOrderAccountingDetailsItemValue.setText(value);
                // Zero or negative amounts use the fixed color #B72D4F, and positive ones use
                // colorGreen01. For example, 0 gets #B72D4F and 1500 gets green.
                int textColor = item.getAmount().intValue() <= 0 ? Color.parseColor("#B72D4F") : itemView.getContext().getResources().getColor(R.color.colorGreen01);
                tvOrderAccountingDetailsItemValue.setTextColor(textColor);
                toman.setTextColor(textColor);
            } else {
                tvOrderAccountingDetailsItemValue.setText("");
                tvOrderAccountingDetailsItemValue.setTextColor(defaultValueColors);
                toman.setTextColor(defaultTomanColors);
            }
        }

        private AccountingDetailsItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultValueColors = tvOrderAccountingDetailsItemValue.getTextColors();
            defaultTomanColors = toman.getTextColors();
        }
    }
}
