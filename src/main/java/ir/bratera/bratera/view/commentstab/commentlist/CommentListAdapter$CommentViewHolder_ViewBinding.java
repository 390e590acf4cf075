/*
 * Wires a comment row's views into its view holder. Each field is found by id in the row view and
 * cast to its declared type, and a missing or mistyped view throws IllegalStateException with the
 * quoted field description. The save-reply button is the one view that also gets a click listener,
 * which forwards to the holder's onSaveCommentReplyButtonClick.
 */
package ir.bratera.bratera.view.commentstab.commentlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public class CommentListAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  public CommentListAdapter$CommentViewHolder_ViewBinding(CommentListAdapter.CommentViewHolder target,
      View source) {
    target.ivCommentAuthorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_comment_author_avatar, "field 'ivCommentAuthorAvatar'", ImageView.class);
    target.tvCommentAuthor = Utils.findRequiredViewAsType(source, R.id.tv_comment_author, "field 'tvCommentAuthor'", TextView.class);
    target.tvCommentReplyWarning = Utils.findRequiredViewAsType(source, R.id.tv_comment_reply_warning, "field 'tvCommentReplyWarning'", TextView.class);
    target.tvCommentDate = Utils.findRequiredViewAsType(source, R.id.tv_comment_date, "field 'tvCommentDate'", TextView.class);
    target.tvCommentText = Utils.findRequiredViewAsType(source, R.id.tv_comment_text, "field 'tvCommentText'", TextView.class);
    target.etCommentReply = Utils.findRequiredViewAsType(source, R.id.et_comment_reply, "field 'etCommentReply'", EditText.class);
    // The button is looked up once as a plain View so that the same reference can be cast into the
    // field and also given the listener.
    View view = Utils.findRequiredView(source, R.id.tv_save_comment_reply_button, "field 'tvSaveCommentReplyButton' and method 'onSaveCommentReplyButtonClick'");
    target.tvSaveCommentReplyButton = Utils.castView(view, R.id.tv_save_comment_reply_button, "field 'tvSaveCommentReplyButton'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until the main thread has run its re-enable
    // post, so a fast double tap sends a single save request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSaveCommentReplyButtonClick();
      }
    });
    target.tvVendorCommentIndicator = Utils.findRequiredViewAsType(source, R.id.tv_vendor_comment_indicator, "field 'tvVendorCommentIndicator'", TextView.class);
    target.tvCommentItemTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_title_label, "field 'tvCommentItemTitleLabel'", TextView.class);
    target.tvCommentItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_item_title, "field 'tvCommentItemTitle'", TextView.class);
    target.srivCommentItemPicture = Utils.findRequiredViewAsType(source, R.id.sriv_comment_item_picture, "field 'srivCommentItemPicture'", SelectableRoundedImageView.class);
  }

  @Override
  public void unbind() {
  }
}
