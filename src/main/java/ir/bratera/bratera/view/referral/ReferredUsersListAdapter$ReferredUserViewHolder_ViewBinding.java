/*
 * Fills the row holder's name TextView and avatar ImageView from the row view. Either lookup fails
 * with an exception naming the field if its id is missing or the view has the wrong type. unbind
 * leaves both fields set.
 */
package ir.bratera.bratera.view.referral;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratera.chat.R;

public class ReferredUsersListAdapter$ReferredUserViewHolder_ViewBinding implements Unbinder {

    public ReferredUsersListAdapter$ReferredUserViewHolder_ViewBinding(ReferredUsersListAdapter.ReferredUserViewHolder target, View source) {
        target.tvReferredUserName =
                Utils.findRequiredViewAsType(source,
                        R.id.tv_referredUserItem_name,
                        "field 'tvReferredUserName'",
                        TextView.class);
        target.ivReferredUserAvatar =
                Utils.findRequiredViewAsType(source,
                        R.id.iv_referredUserItem_image,
                        "field 'ivReferredUserAvatar'",
                        ImageView.class);
    }

    @Override
    @UiThread
    public void unbind() {
    }

}
