/*
 * Shows one page of the referral dialog: a message, a revenue figure and a list of users.
 * newInstance stores the ReferralData under "users" and the type under "usersType". onViewCreated
 * reads both back and picks by type. CUSTOMER takes the customers message, getReferralRevenue and
 * getCustomers, while LEAD takes the leaders message, getReferralPendingRevenue and getLeads. It
 * then attaches a ReferredUsersListAdapter with a vertical linear layout.
 */
package ir.bratera.bratera.view.referral;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bratera.chat.R;

import ir.bratera.bratera.data.model.ReferralData;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;

public class ReferredUsersListFragment extends BaseFragment {

    @BindView(R.id.tv_referredUsersListFragment_list_message)
    TextView tvReferredUsersListMessage;
    @BindView(R.id.tv_referredUsersListFragment_total_revenue)
    TextView tvReferredUsersRevenue;
    @BindView(R.id.rv_referredUsers_list)
    RecyclerView rvReferredUsersList;

    /**
     * The enum is stored as a Serializable. Both keys must match the keys read back in
     * onViewCreated.
     */
    public static ReferredUsersListFragment newInstance(ReferralData referralData, ReferredUsersType usersType) {
        Bundle args = new Bundle();
        args.putParcelable("users", referralData);
        args.putSerializable("usersType", usersType);

        ReferredUsersListFragment fragment = new ReferredUsersListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // Supplies the layout resource that this page uses to BaseFragment.
        return R.layout.item_referred_users_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReferralData referralData;
        ReferredUsersType usersType;

        if (getArguments() != null) {
            ReferredUsersListAdapter adapter = null;
            referralData = getArguments().getParcelable("users");
            usersType = (ReferredUsersType) getArguments().getSerializable("usersType");

            // If the data is missing, nothing is set and the list stays empty.
            if (referralData != null) {

                if (usersType == ReferredUsersType.CUSTOMER) {
                    tvReferredUsersListMessage.setText(R.string.referred_users_broadcast_customers_body_message);
                    // The revenue is passed through rialToToman and then
                    // getFormattedPriceWithToman before it is shown.
                    tvReferredUsersRevenue.setText(Utils.getFormattedPriceWithToman(
                            getActivity(),
                            Utils.rialToToman(referralData.getReferralRevenue()))
                    );
                    adapter = new ReferredUsersListAdapter(referralData.getCustomers(), usersType);
                } else if (usersType == ReferredUsersType.LEAD) {
                    tvReferredUsersListMessage.setText(R.string.referred_users_broadcast_leaders_body_message);
                    tvReferredUsersRevenue.setText(Utils.getFormattedPriceWithToman(
                            getActivity(),
                            Utils.rialToToman(referralData.getReferralPendingRevenue()))
                    );
                    adapter = new ReferredUsersListAdapter(referralData.getLeads(), usersType);
                }

                // If usersType is neither value, for example null, adapter is still null here, so
                // the list has no adapter and shows no rows.
                rvReferredUsersList.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvReferredUsersList.setAdapter(adapter);
            }
        }
    }

    /**
     * The order in which the dialog creates pages, not the order of these constants, decides the
     * tab positions.
     */
    public enum ReferredUsersType {
        CUSTOMER, LEAD
    }
}
