/*
 * Assigns the comment list fragment's six view fields by finding each id in the inflated layout
 * and casting the view to the field's declared type. findRequiredViewAsType throws
 * IllegalStateException, quoting the field description, when a view is absent or has the wrong
 * type, so the layout must contain every id listed here. No listeners are attached here; the
 * fragment sets up refresh handling itself.
 */
package ir.bratera.bratera.view.commentstab.commentlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;

public class CommentListFragment_ViewBinding implements Unbinder {
  public CommentListFragment_ViewBinding(CommentListFragment target, View source) {
    target.pbCommentListLoadingProgress = Utils.findRequiredViewAsType(source, R.id.pb_comment_list_loading_progress, "field 'pbCommentListLoadingProgress'", ProgressBar.class);
    target.srlCommentList = Utils.findRequiredViewAsType(source, R.id.srl_comment_list, "field 'srlCommentList'", SwipeRefreshLayout.class);
    target.rvCommentList = Utils.findRequiredViewAsType(source, R.id.rv_comment_list, "field 'rvCommentList'", RecyclerView.class);
    target.llCommentListEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_comment_list_empty_view, "field 'llCommentListEmptyView'", LinearLayout.class);
    target.itvEmptyViewIcon = Utils.findRequiredViewAsType(source, R.id.itv_empty_view_icon, "field 'itvEmptyViewIcon'", IconTextView.class);
    target.tvEmptyViewMessage = Utils.findRequiredViewAsType(source, R.id.tv_empty_view_message, "field 'tvEmptyViewMessage'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
