/*
 * Shows a paged list of comments, where each row has an author, a date, the text, the item it
 * concerns and an editable reply. The PagedListAdapter diffs incoming pages with DIFF_CALLBACK and
 * binds rows through CommentViewHolder.bind, which fills every view from the Comment and arms a
 * one-shot text watcher that reveals the save button on the first user edit. A save click reports
 * the row position, comment id and trimmed text to CommentListListener. After the host confirms
 * the save, it calls updateCommentReply so that the stored reply and the row are refreshed.
 */
package ir.bratera.bratera.view.commentstab.commentlist;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.Comment;
import ir.bratera.bratera.misc.Utils;

public class CommentListAdapter extends PagedListAdapter<Comment, CommentListAdapter.CommentViewHolder> {

    private CommentListListener listener;
    /**
     * Identity is decided by id, and sameness of content by text only. A comment with a null id
     * never matches anything, so it is replaced rather than updated. A change in the reply alone
     * leaves areContentsTheSame true, so the diff would not rebind that row.
     */
    private static DiffUtil.ItemCallback<Comment> DIFF_CALLBACK = new DiffUtil.ItemCallback<Comment>() {

        @Override
        public boolean areItemsTheSame(@NonNull Comment oldComment, @NonNull Comment newComment) {
            return oldComment.getId() != null && oldComment.getId().equals(newComment.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull Comment oldComment, @NonNull Comment newComment) {
            return oldComment.getText() != null && oldComment.getText().equals(newComment.getText());
        }
    };

    CommentListAdapter(CommentListListener listener) {
        super(DIFF_CALLBACK);
        this.listener = listener;
    }

    /**
     * Reply changes are invisible to DIFF_CALLBACK, so the loaded Comment is changed in place and
     * the row is rebound explicitly. An index whose item is still a null placeholder is ignored.
     */
    void updateCommentReply(int commentIndex, String newCommentReply) {
        Comment comment = getItem(commentIndex);
        if (comment != null) {
            comment.setReply(newCommentReply);
            notifyItemChanged(commentIndex);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = getItem(position);
        // A null item is a paging placeholder that has not loaded yet, and the holder keeps
        // whatever it showed before.
        if (comment != null) holder.bind(comment);
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_comment_author_avatar)
        ImageView ivCommentAuthorAvatar;
        @BindView(R.id.tv_comment_author)
        TextView tvCommentAuthor;
        @BindView(R.id.tv_comment_reply_warning)
        TextView tvCommentReplyWarning;
        @BindView(R.id.tv_comment_date)
        TextView tvCommentDate;
        @BindView(R.id.tv_comment_text)
        TextView tvCommentText;
        @BindView(R.id.et_comment_reply)
        EditText etCommentReply;
        @BindView(R.id.tv_save_comment_reply_button)
        TextView tvSaveCommentReplyButton;
        @BindView(R.id.tv_vendor_comment_indicator)
        TextView tvVendorCommentIndicator;
        @BindView(R.id.tv_comment_item_title_label)
        TextView tvCommentItemTitleLabel;
        @BindView(R.id.tv_comment_item_title)
        TextView tvCommentItemTitle;
        @BindView(R.id.sriv_comment_item_picture)
        SelectableRoundedImageView srivCommentItemPicture;

        private Comment comment;
        /**
         * Holds the watcher from the latest bind so that the next bind can detach it before
         * setting text.
         */
        private TextWatcher commentReplyTextWatcher;

        CommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * This must run after showCommentReply, because text set there from code would otherwise
         * trip the watcher and show the save button without any user edit.
         */
        private void setupCommentReplyEditText() {
            commentReplyTextWatcher = new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tvSaveCommentReplyButton.setVisibility(View.VISIBLE);
                    etCommentReply.removeTextChangedListener(this);
                }
            };

            etCommentReply.addTextChangedListener(commentReplyTextWatcher);
        }

        private void showCommentAuthorInfo() {
            String commentAuthor = comment.getAuthor() != null ? comment.getAuthor() : itemView.getContext().getString(R.string.anonymous_user);
            tvCommentAuthor.setText(commentAuthor);
            // Without a URL, the placeholder is set directly so that a reused row does not keep
            // the previous author's avatar. With a URL, Glide shows the placeholder while loading
            // and crops the image to a circle.
            if (comment.getAuthorProfilePictureUrl() != null) {
                Glide
                        .with(itemView.getContext())
                        .load(comment.getAuthorProfilePictureUrl())
                        .placeholder(R.drawable.ic_profile_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(ivCommentAuthorAvatar);
            } else ivCommentAuthorAvatar.setImageResource(R.drawable.ic_profile_placeholder);
        }

        private void showCommentDate() {
            String commentDate = Utils.getFormattedDateAndTime(Utils.getTimestampFromDateAndTime(comment.getDate()));
            tvCommentDate.setText(commentDate);
        }

        private void showCommentItemInfo() {
            // Product comments show the product title, label and picture and hide the vendor
            // indicator, while other comments show the reverse. In the vendor case, the title and
            // picture are only hidden, not cleared.
            if (comment.isForProduct()) {
                tvCommentItemTitle.setText(comment.getProductName());
                Glide.with(itemView.getContext()).load(comment.getProductPictureUrl()).into(srivCommentItemPicture);
                toggleVendorCommentIndicatorVisibility(false);
            } else {
                toggleVendorCommentIndicatorVisibility(true);
            }
        }

        private void showCommentReply() {
            // The old watcher is removed and the save button hidden first, so loading the stored
            // reply or clearing the field does not count as an edit. A missing reply empties the
            // field and shows the warning.
            etCommentReply.removeTextChangedListener(commentReplyTextWatcher);
            tvSaveCommentReplyButton.setVisibility(View.GONE);
            if (comment.getReply() != null) {
                etCommentReply.setText(comment.getReply());
                tvCommentReplyWarning.setVisibility(View.GONE);
            } else {
                etCommentReply.setText(null);
                tvCommentReplyWarning.setVisibility(View.VISIBLE);
            }
        }

        private void toggleVendorCommentIndicatorVisibility(boolean isVendorComment) {
            tvCommentItemTitle.setVisibility(isVendorComment ? View.GONE : View.VISIBLE);
            tvCommentItemTitleLabel.setVisibility(isVendorComment ? View.GONE : View.VISIBLE);
            tvVendorCommentIndicator.setVisibility(isVendorComment ? View.VISIBLE : View.GONE);
            srivCommentItemPicture.setVisibility(isVendorComment ? View.GONE : View.VISIBLE);
        }

        void bind(Comment comment) {
            this.comment = comment;
            tvCommentText.setText(comment.getText());
            showCommentAuthorInfo();
            showCommentDate();
            showCommentReply();
            showCommentItemInfo();
            setupCommentReplyEditText();
        }

        @OnClick(R.id.tv_save_comment_reply_button)
        void onSaveCommentReplyButtonClick() {
            // The reply is trimmed, so "  thanks " is sent as "thanks". The position is read at
            // click time, not at bind time.
            listener.onSaveCommentReplyButtonClick(getAdapterPosition(), comment.getId(), etCommentReply.getText().toString().trim());
        }
    }

    interface CommentListListener {
        void onSaveCommentReplyButtonClick(int commentIndex, String commentId, String reply);
    }
}
