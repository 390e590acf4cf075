/*
 * A RecyclerView adapter shows trend posts as cards. Each card loads the user's avatar with Glide
 * or shows a fallback icon, shows the username in bold followed by the post text, and shows the
 * like and comment counts. A tap on any card calls the listener's onPostClick, which does not say
 * which post was tapped. Holders bind their views in the constructor and are filled again on each
 * bind.
 */
package ir.bratera.bratera.view.dashboard.trend_posts;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.TrendPost;
import ir.bratera.bratera.misc.CustomTypefaceSpan;
import ir.bratera.bratera.misc.Utils;

import java.util.List;

public class TrendPostsAdapter extends RecyclerView.Adapter<TrendPostsAdapter.TrendPostViewHolder>
{

    /**
     * Used as passed in and must not be null, since getItemCount calls size on it.
     */
    private List<TrendPost> posts;
    /**
     * May be null; card taps are then ignored.
     */
    private Listener listener;

    public TrendPostsAdapter(List<TrendPost> posts, Listener listener)
    {
        this.posts = posts;
        this.listener = listener;
    }

    @Override
    public int getItemCount()
    {
        return posts.size();
    }

    class TrendPostViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.ivTrendPostUserAvatarImageView)
        ImageView ivTrendPostUserAvatarImageView;

        @BindView(R.id.tvTrendPostText)
        TextView tvTrendPostText;

        @BindView(R.id.tvTrendPostLikeCount)
        TextView tvTrendPostLikeCount;

        @BindView(R.id.tvTrendPostCommentCount)
        TextView tvTrendPostCommentCount;

        private TrendPostViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bind(TrendPost trendPost)
        {
            // Set again on every bind because holders are recycled. The callback takes no
            // arguments, so the receiver cannot tell which post was tapped.
            itemView.setOnClickListener(v -> {
                if (listener != null)
                {
                    listener.onPostClick();
                }
            });

            // Falls back to the person icon when there is no URL or Glide cannot use the context.
            // Setting the icon also clears an avatar left by a recycled holder.
            if (trendPost.getUserAvatarUrl() != null && Utils.isValidContextForGlide(itemView.getContext()))
            {
                Glide.with(itemView.getContext()).load(trendPost.getUserAvatarUrl()).into(ivTrendPostUserAvatarImageView);
            }
            else
            {
                ivTrendPostUserAvatarImageView.setImageResource(R.drawable.icon_person);
            }
            // The bold font is loaded from assets on every bind.
            Typeface tfBold = Typeface.createFromAsset(itemView.getContext().getAssets(), "fonts/IRANSans-Bold.ttf");
            CustomTypefaceSpan boldTypefaceSpan = new CustomTypefaceSpan(tfBold);
            // The username is joined to the text with a space: "user1" and "hello" give "user1
            // hello", and the bold span then covers indexes 0 to 5, the name only.
            String postText = trendPost.getUserName() + " " + trendPost.getText();
            SpannableStringBuilder span = new SpannableStringBuilder(postText);
            span.setSpan(boldTypefaceSpan, 0, trendPost.getUserName().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvTrendPostText.setText(span);

            tvTrendPostLikeCount.setText(String.valueOf(trendPost.getLikeCount()));
            tvTrendPostCommentCount.setText(String.valueOf(trendPost.getCommentCount()));

        }
    }

    public interface Listener
    {
        void onPostClick();
    }

    @Override
    public void onBindViewHolder(@NonNull TrendPostsAdapter.TrendPostViewHolder holder, int position)
    {
        // Binds the post at the adapter position to the recycled or new holder.
        holder.bind(posts.get(position));
    }

    @NonNull
    @Override
    public TrendPostsAdapter.TrendPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Passing false to attach leaves the inflated card for the RecyclerView to add itself.
        return new TrendPostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_item_trend_post, parent, false));
    }
}
