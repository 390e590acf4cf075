/*
 * Shows a list of referred users as RecyclerView rows, each with an avatar and a name.
 * onCreateViewHolder inflates a row and binds its views in the holder. onBindViewHolder hands the
 * user at that position to the holder's bind method. The type given to the constructor sets the
 * style of every row in this adapter: pending-style text and a dimmed avatar for LEAD, normal text
 * and full opacity for CUSTOMER.
 */
package ir.bratera.bratera.view.referral;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratera.chat.R;
import com.bumptech.glide.Glide;

import ir.bratera.bratera.data.model.entity.ReferredUser;
import ir.bratera.bratera.misc.Utils;

import java.util.List;

public class ReferredUsersListAdapter extends RecyclerView.Adapter<ReferredUsersListAdapter.ReferredUserViewHolder> {
    /**
     * Stored as given and read directly for the count and each row, so it must be non-null.
     */
    private List<ReferredUser> referredUsers;
    private ReferredUsersListFragment.ReferredUsersType usersType;

    public ReferredUsersListAdapter(List<ReferredUser> referredUsers, ReferredUsersListFragment.ReferredUsersType usersType) {
        this.referredUsers = referredUsers;
        this.usersType = usersType;
    }

    @Override
    public int getItemCount() {
        return referredUsers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ReferredUserViewHolder holder, int position) {
        holder.bind(referredUsers.get(position));
    }

    @NonNull
    @Override
    public ReferredUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent but not attached to it. This gives it the parent's
        // layout params while leaving the attaching to RecyclerView.
        return new ReferredUserViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_referred_user, parent, false));
    }

    class ReferredUserViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_referredUserItem_name)
        TextView tvReferredUserName;
        @BindView(R.id.iv_referredUserItem_image)
        ImageView ivReferredUserAvatar;

        private ReferredUserViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(ReferredUser referredUser) {

            // Glide is called only when Utils judges the context usable. The placeholder shows
            // until the avatar URL loads.
            if (Utils.isValidContextForGlide(itemView.getContext())) {
                Glide.with(itemView.getContext())
                        .load(referredUser.getAvatarUrl())
                        .placeholder(R.drawable.ic_user_placeholder)
                        .into(ivReferredUserAvatar);
            }

            // Alpha is set in both branches, so a recycled holder never keeps an earlier value. A
            // LEAD row is drawn at 50% opacity and uses the pending-user name format. If the type
            // matches neither value, the row's text and alpha are left unchanged.
            if (usersType == ReferredUsersListFragment.ReferredUsersType.LEAD) {
                ivReferredUserAvatar.setAlpha(0.50f);
                tvReferredUserName.setText(itemView.getContext().getString(R.string.referred_users_pending_user_name, referredUser.getName()));
            } else if (usersType == ReferredUsersListFragment.ReferredUsersType.CUSTOMER) {
                ivReferredUserAvatar.setAlpha(1.0f);
                tvReferredUserName.setText(itemView.getContext().getString(R.string.referred_users_user_name, referredUser.getName()));
            }
        }
    }
}
