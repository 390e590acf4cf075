/*
 * Looks up the list page's message text, revenue text and RecyclerView inside the inflated view
 * and assigns them to the fragment. Each lookup fails with an exception naming the field if the id
 * is missing or the view has the wrong type. unbind is empty, so the fields keep their views.
 */
package ir.bratera.bratera.view.referral;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;

public class ReferredUsersListFragment_ViewBinding implements Unbinder {

    /**
     * The description strings are used only in the error raised by a failed lookup.
     */
    public ReferredUsersListFragment_ViewBinding(ReferredUsersListFragment target, View source) {
        target.tvReferredUsersListMessage =
                Utils.findRequiredViewAsType(source,
                        R.id.tv_referredUsersListFragment_list_message,
                        "field 'tvReferredUsersListMessage'",
                        TextView.class);
        target.tvReferredUsersRevenue =
                Utils.findRequiredViewAsType(source,
                        R.id.tv_referredUsersListFragment_total_revenue,
                        "field 'tvReferredUsersRevenue'",
                        TextView.class);
        target.rvReferredUsersList =
                Utils.findRequiredViewAsType(source,
                        R.id.rv_referredUsers_list,
                        "field 'rvReferredUsersList'",
                        RecyclerView.class);
    }

    /**
     * Does nothing, so the three fields stay set after unbinding.
     */
    @Override
    @UiThread
    public void unbind() {
    }

}
