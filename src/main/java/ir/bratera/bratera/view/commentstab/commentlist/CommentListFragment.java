/*
 * Lists comments with paging, pull-to-refresh, loading and empty states, and a reply flow. When
 * isNew is set during view creation, it gets a CommentListViewModel scoped to this fragment and
 * then attaches observers. Paged lists go to CommentListAdapter, data states drive the progress
 * bar and empty view, and progress events show or dismiss a blocking dialog. The adapter calls
 * back into onSaveCommentReplyButtonClick, which sends the reply through the view model and, on
 * success, patches the adapter's copy.
 */
package ir.bratera.bratera.view.commentstab.commentlist;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.CommentListViewModel;

public class CommentListFragment extends BaseFragment implements CommentListAdapter.CommentListListener {

    @BindView(R.id.pb_comment_list_loading_progress)
    ProgressBar pbCommentListLoadingProgress;
    @BindView(R.id.srl_comment_list)
    SwipeRefreshLayout srlCommentList;
    @BindView(R.id.rv_comment_list)
    RecyclerView rvCommentList;
    @BindView(R.id.ll_comment_list_empty_view)
    LinearLayout llCommentListEmptyView;
    @BindView(R.id.itv_empty_view_icon)
    IconTextView itvEmptyViewIcon;
    @BindView(R.id.tv_empty_view_message)
    TextView tvEmptyViewMessage;

    private CommentListViewModel viewModel;
    private CommentListAdapter adapter;
    /**
     * This stays null when setupRecyclerView ran without an activity, and shouldHandleBackPress
     * checks for that.
     */
    private LinearLayoutManager layoutManager;

    private void getCommentList() {
        viewModel.getCommentList().observe(this, comments -> {
            // A fresh list ends a pull-to-refresh, so the spinner stops only when data arrives,
            // not when the refresh is requested.
            if (srlCommentList.isRefreshing()) srlCommentList.setRefreshing(false);
            adapter.submitList(comments);
        });
    }

    /**
     * Builds one non-cancelable dialog holding only a spinner and reuses it for every event. A
     * true event shows it with a transparent window background so that only the spinner appears. A
     * false event dismisses it if it is showing and hides the keyboard, and a null event is
     * ignored. Without an activity, no observer is registered.
     */
    private void listenToToggleReplyToCommentProgressBarEvent() {
        if (getActivity() != null) {
            ProgressBar progressBar = new ProgressBar(getActivity());
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(progressBar);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            viewModel.getToggleReplyToCommentProgressBar().observe(this, event -> {
                if (event != null) {
                    if (event) {
                        dialog.show();
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                    } else if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                        Utils.hideKeyboard(getActivity());
                    }
                }
            });
        }
    }

    private void observeDataState() {
        viewModel.getDataState().observe(this, state -> {
            if (state != null) {
                switch (state) {
                    // EMPTY and LOADING switch the empty view on and off. FAILED and LOADED only
                    // stop the spinner, so the empty view keeps its last state.
                    case EMPTY:
                        pbCommentListLoadingProgress.setVisibility(View.GONE);
                        toggleNoCommentsEmptyViewVisibility(true);
                        break;
                    case LOADING:
                        pbCommentListLoadingProgress.setVisibility(View.VISIBLE);
                        toggleNoCommentsEmptyViewVisibility(false);
                        break;
                    case FAILED:
                        pbCommentListLoadingProgress.setVisibility(View.GONE);
                        showToast(R.string.error_occurred_message);
                        break;
                    case LOADED:
                        pbCommentListLoadingProgress.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    private void setupRecyclerView() {
        if (getActivity() != null) {
            layoutManager = new LinearLayoutManager(getActivity());
            rvCommentList.setLayoutManager(layoutManager);
        }

        adapter = new CommentListAdapter(this);
        rvCommentList.setAdapter(adapter);
    }

    private void toggleNoCommentsEmptyViewVisibility(boolean toggle) {
        // The empty view is hidden as INVISIBLE, so it still takes up its layout space. The
        // message and icon are reset on every call.
        llCommentListEmptyView.setVisibility(toggle ? View.VISIBLE : View.INVISIBLE);
        tvEmptyViewMessage.setText(R.string.no_comments);
        itvEmptyViewIcon.setText(R.string.vd_comment);
    }

    @Override
    public void onSaveCommentReplyButtonClick(int commentIndex, String commentId, String reply) {
        // Each click starts its own request and observer. The row's reply is updated locally only
        // on success, using the index and text captured at click time.
        viewModel.replyToComment(commentId, reply).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {

            @Override
            public void onSuccess(Void result) {
                adapter.updateCommentReply(commentIndex, reply);
                showToast(R.string.reply_sent);
            }

            @Override
            public void onException(Exception e) {
                handleApiException(e);
            }
        }));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isNew) {
            // The view model must exist before the steps below, which all observe it. The adapter
            // is set up before getCommentList so that the first list has somewhere to go.
            viewModel = ViewModelProviders.of(this).get(CommentListViewModel.class);
            setupRecyclerView();
            getCommentList();
            observeDataState();
            listenToToggleReplyToCommentProgressBarEvent();

            srlCommentList.setOnRefreshListener(() -> viewModel.reFetch());
        }
    }

    @Override
    public boolean shouldHandleBackPress() {
        // With no view, no layout manager or no rows, the base class decides. Otherwise, a list
        // scrolled away from the top is smoothly scrolled back and false is returned. For example,
        // if the first fully visible position is 7, the list scrolls to 0, and the next back press
        // reaches the base class.
        if (getView() == null || layoutManager == null || layoutManager.getChildCount() == 0)
            return super.shouldHandleBackPress();
        else if (layoutManager.findFirstCompletelyVisibleItemPosition() != 0) {
            rvCommentList.smoothScrollToPosition(0);
            return false;
        } else return super.shouldHandleBackPress();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_comment_list;
    }
}
