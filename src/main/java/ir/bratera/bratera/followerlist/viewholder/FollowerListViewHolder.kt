/*
 * Renders one person row in a follower list: the avatar or a placeholder, the name, a row tap that
 * opens the person's profile through a deep link, and a follow toggle button. The toggle's state
 * lives only in the item's isFollowedByCurrentUser flag. Each tap flips that flag, calls
 * initFollowView again to restyle the button and attach the opposite listener, and then reports
 * the change to FollowerListListener. The button is hidden on the row whose hashId matches the
 * current user's, which comes from a UserViewModel scoped to the hosting fragment.
 */
package ir.bratera.bratera.followerlist.viewholder

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseFragment
import ir.bratera.bratera.common.extension.getColorByResId
import ir.bratera.bratera.common.extension.getDrawableByResId
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.databinding.ItemPersonLinearBinding
import ir.bratera.bratera.followerlist.callback.FollowerListListener
import ir.bratera.bratera.followerlist.model.Persons.PersonsItem
import ir.bratera.bratera.user.data.UserViewModel

@StabilityInferred(parameters = 0)
class FollowerListViewHolder(
    private val view: ItemPersonLinearBinding,
    private val baseFragment: BaseFragment,
    private val callback: FollowerListListener
) :
    RecyclerView.ViewHolder(view.root) {
    /**
     * ViewModelProvider keyed on the fragment returns that fragment's cached instance, so every
     * holder in the list reads the same UserViewModel.
     */
    private val userViewModel: UserViewModel =
        ViewModelProvider(baseFragment)[UserViewModel::class.java]

    /**
     * Only an explicit true counts as followed, so a null flag gets the unfollowed style and its
     * tap sets the flag to true.
     */
    private fun initFollowView(person: PersonsItem) {
        if (person.isFollowedByCurrentUser == true) {
            setFollowView()
            view.itemPersonLinearFollowTextview.setOnClickListener {
                // The flag is flipped and the button redrawn before the callback runs, so the
                // label changes on tap without waiting for any result.
                person.isFollowedByCurrentUser = false
                initFollowView(person)
                // With a null hashId the button still toggles, but no callback is made.
                person.hashId?.let { hashId -> callback.unFollow(hashId) }
            }
        } else {
            setUnFollowView()
            view.itemPersonLinearFollowTextview.setOnClickListener {
                person.isFollowedByCurrentUser = true
                initFollowView(person)
                person.hashId?.let { hashId -> callback.follow(hashId) }
            }
        }
    }

    private fun setFollowView() {
        view.itemPersonLinearFollowTextview.setTextColor(
            itemView.context.getColorByResId(R.color.bratera)
        )

        view.itemPersonLinearFollowTextview.background = itemView.context.getDrawableByResId(
            R.drawable.rectangle_rounded_50dp_white_stroke_red_ripple
        )
        view.itemPersonLinearFollowTextview.text =
            itemView.resources.getString(R.string.followed_string)
    }

    private fun setUnFollowView() {
        view.itemPersonLinearFollowTextview.setTextColor(
            itemView.context.getColorByResId(R.color.pure_white)
        )
        view.itemPersonLinearFollowTextview.background = itemView.context.getDrawableByResId(
            R.drawable.rectangle_rounded_50dp_red_ripple
        )
        view.itemPersonLinearFollowTextview.text =
            itemView.resources.getString(R.string.follow_this)
    }

    /**
     * A recycled holder is bound again for each new item, so every listener and view property is
     * set here to replace the previous row's values.
     */
    fun bind(person: PersonsItem) {
        view.let { binding ->
            if (person.avatar != null) {
                GlideHelper.avatarWithSize(
                    person.avatar?.medium,
                    binding.itemPersonLinearAvatarCircularimageview,
                    100
                )
            } else {
                binding.itemPersonLinearAvatarCircularimageview.setImageResource(R.drawable.ic_no_avatar)
            }
            itemView.setOnClickListener {
                IntentUtils.handleDeepLink(
                    itemView.context,
                    "https://marketplace.example/user/${person.hashId}"
                )
            }

            binding.itemPersonLinearNameTextview.text = person.name

            // Kotlin == on these values is true when both are null, so a person without a hashId
            // is also shown without the button.
            binding.itemPersonLinearFollowTextview.visibility =
                if (userViewModel.userHashId == person.hashId) View.GONE else View.VISIBLE

            initFollowView(person)

        }

    }
}
