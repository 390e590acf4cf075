/*
 * Fills a trend-post card holder's avatar, text, like-count and comment-count fields from the
 * card's root view by id. Each lookup is required: if a view is missing or has another type, it
 * throws, naming the field. unbind leaves the fields set.
 */
package ir.bratera.bratera.view.dashboard.trend_posts;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class TrendPostsAdapter$TrendPostViewHolder_ViewBinding implements Unbinder
{
    public TrendPostsAdapter$TrendPostViewHolder_ViewBinding(TrendPostsAdapter.TrendPostViewHolder target, View source)
    {
        target.ivTrendPostUserAvatarImageView = Utils.findRequiredViewAsType(source, R.id.ivTrendPostUserAvatarImageView, "field 'ivTrendPostUserAvatarImageView'", ImageView.class);
        target.tvTrendPostText = Utils.findRequiredViewAsType(source, R.id.tvTrendPostText, "field 'tvTrendPostText'", TextView.class);
        target.tvTrendPostLikeCount = Utils.findRequiredViewAsType(source, R.id.tvTrendPostLikeCount, "field 'tvTrendPostLikeCount'", TextView.class);
        target.tvTrendPostCommentCount = Utils.findRequiredViewAsType(source, R.id.tvTrendPostCommentCount, "field 'tvTrendPostCommentCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
