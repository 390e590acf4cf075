/*
 * Shows a list of trend posts in a RecyclerView, one row per post, with avatar, name-prefixed
 * text, and like and comment counts. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the post at that position to ViewHolder.bind, which fills the row's
 * views. A null list gives zero items. When a listener is given, each row's click hands the bound
 * post to it.
 */
package ir.bratera.bratera.dashboard.components.trendposts.presenter.ui

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.joooonho.SelectableRoundedImageView

import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.trendposts.domain.entity.TrendPostModel
import ir.bratera.bratera.databinding.ListItemTrendPostBinding
import ir.bratera.bratera.misc.CustomTypefaceSpan
import ir.bratera.bratera.misc.Utils

class TrendPostAdapter(
    private val data: List<TrendPostModel>?,
    private var onItemClickListener: OnItemClickListener?
) :
    RecyclerView.Adapter<TrendPostAdapter.ViewHolder>() {
    interface OnItemClickListener {
        fun onItemClick(item: TrendPostModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so a null list, which counts as
        // zero, never reaches this call.
        holder.bind(data?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ListItemTrendPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data?.size ?: 0


    inner class ViewHolder(private val binding: ListItemTrendPostBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TrendPostModel?) {
            // A null post leaves the row's views as they were.
            if (data != null) {
                // When the adapter has no listener, no click handler is set on the row.
                this@TrendPostAdapter.onItemClickListener?.let { itemClickListener ->
                    bindView(data, itemClickListener)
                }
                bindUserAvatar(data, binding.ivUserAvatar)
                bindText(data, binding.tvText)
                bindLikeCount(data, binding.tvLikeCount)
                bindCommentCount(data, binding.tvCommentCount)
            }
        }

        private fun bindUserAvatar(trendPost: TrendPostModel, ivUserAvatar: SelectableRoundedImageView) {
            // The placeholder is shown when the post has no avatar URL or when the Utils check
            // rejects the view's context for Glide.
            if (trendPost.userAvatarUrl != null && Utils.isValidContextForGlide(ivUserAvatar.context)) {
                Glide.with(ivUserAvatar.context)
                    .load(trendPost.userAvatarUrl)
                    .into(ivUserAvatar)
            } else {
                ivUserAvatar.setImageResource(R.drawable.profile_picture_placeholder)
            }

        }

        private fun bindText(trendPost: TrendPostModel, tvText: TextView) {
            val typeface =
                ResourcesCompat.getFont(
                    tvText.context,
                    R.font.anjoman_bold
                )
            // getFont can return null, so plain unstyled text is the fallback.
            if (typeface != null) {
                // Shows the user name in bold in front of the post text
                val customTypefaceSpan = CustomTypefaceSpan(typeface)
                val spannableStringBuilder = SpannableStringBuilder("${trendPost.userName} ${trendPost.text}")
                // The span covers only the name, e.g. name "ali" and text "hi" gives "ali hi" with
                // characters 0 to 3 bold; inclusive flags make text inserted at the span edges
                // take the bold face too.
                spannableStringBuilder.setSpan(
                    customTypefaceSpan, 0,
                    trendPost.userName.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                tvText.text = spannableStringBuilder

            } else {
                tvText.text = "${trendPost.userName} ${trendPost.text}"
            }
        }

        private fun bindLikeCount(trendPost: TrendPostModel, tvLikeCount: TextView) {
            // Counts are shown as raw numbers with no formatting.
            tvLikeCount.text = trendPost.likeCount.toString()
        }

        private fun bindCommentCount(trendPost: TrendPostModel, tvCommentCount: TextView) {
            tvCommentCount.text = trendPost.commentCount.toString()
        }

        private fun bindView(trendPost: TrendPostModel, onItemClickListener: OnItemClickListener) {
            // Each bind replaces the row's click handler, so a recycled row reports the post it
            // now shows.
            binding.root.setOnClickListener {
                onItemClickListener.onItemClick(trendPost)
            }
        }

    }
}
