/*
 * Shows a paged list of settlement items from a GraphQL query, one row per item, and reports row
 * taps to the listener given at construction. Lists arrive from outside through submitList, and
 * the diff callback decides which rows changed between two lists. Each bound holder fills its
 * three text views and installs a click handler that passes on the item's id, payment time and raw
 * amount.
 */
package ir.bratera.bratera.view.settlementreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.graphql.GetSettlementListQuery;

public class SettlementListAdapter extends PagedListAdapter<GetSettlementListQuery.Item, SettlementListAdapter.SettlementReportHolder> {

    private SettlementListListener listener;

    /**
     * Rows count as the same item when their ids match, and they are redrawn only when equals
     * reports a difference. An item with the same id but a changed amount is therefore updated in
     * place rather than removed and reinserted.
     */
    private static DiffUtil.ItemCallback<GetSettlementListQuery.Item> diffCallback = new DiffUtil.ItemCallback<GetSettlementListQuery.Item>() {
        @Override
        public boolean areItemsTheSame(@NonNull GetSettlementListQuery.Item oldItem, @NonNull GetSettlementListQuery.Item newItem) {
            return oldItem.getId().equals(newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull GetSettlementListQuery.Item oldItem, @NonNull GetSettlementListQuery.Item newItem) {
            return oldItem.equals(newItem);
        }
    };

    SettlementListAdapter(SettlementListListener listener) {
        super(diffCallback);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull SettlementReportHolder holder, int position) {
        GetSettlementListQuery.Item item = getItem(position);
        // With placeholders enabled, getItem returns null for a position whose page has not loaded
        // yet, and such a row keeps whatever its views last showed.
        if (item != null) {
            holder.bind(item);
        }
    }

    @NonNull
    @Override
    public SettlementReportHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent is
        // still passed so the layout's params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settlement_report, parent, false);
        return new SettlementReportHolder(view);
    }

    class SettlementReportHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_text_settlement_report_title)
        TextView viewTextTitle;
        @BindView(R.id.view_text_settlement_report_date)
        TextView viewTextDate;
        @BindView(R.id.view_text_settlement_report_value)
        TextView viewTextValue;

        SettlementReportHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bind(GetSettlementListQuery.Item item) {
            Context context = itemView.getContext();
            viewTextTitle.setText(context.getString(2131887101, item.getId()));
            // paidAt is turned into a timestamp and then formatted for display, and the amount is
            // converted from rials to tomans before price formatting.
            viewTextDate.setText(Utils.getFormattedDate(Utils.getTimestampFromDate(item.getPaidAt())));
            viewTextValue.setText(Utils.getFormattedPrice(Utils.rialToToman(item.getAmount())));

            // The listener gets the amount in rials as a string, not the text shown in this row, and
            // converts it to tomans as this row does.
            itemView.setOnClickListener(view -> listener.onShowOrdersForSettlementClick(item.getId(), item.getPaidAt(), String.valueOf(item.getAmount())));
        }
    }

    public interface SettlementListListener {
        void onShowOrdersForSettlementClick(String id, String paidAt, String amount);
    }
}
