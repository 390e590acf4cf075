/*
 * Loads comments page by page for Android positional paging from a CommentRepository, for the one
 * uri given at construction. Each load first reports LOADING through setDataState, then asks the
 * repository for a page, and the listener reports FAILED or LOADED. The initial load also tells
 * the pager the total comment count, which fixes the list size; later range loads only hand over
 * the page's items.
 */
package ir.bratera.bratera.data.paging.datasource;

import androidx.annotation.NonNull;

import ir.bratera.bratera.data.model.GetCommentListResult;
import ir.bratera.bratera.data.model.entity.Comment;
import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.CommentRepository;

public class CommentListDataSource extends BasePositionalDataSource<Comment> {


    private CommentRepository repository;
    private String uri;

    public CommentListDataSource(CommentRepository repository, String uri) {
        this.repository = repository;
        this.uri = uri;

    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Comment> callback) {
        setDataState(DataState.LOADING);
        // The first page always starts at offset 0, with the size the pager asked for.
        PagingParams pagingParams = new PagingParams(params.requestedLoadSize, 0);
        repository.getCommentList(uri, pagingParams, new CommentRepository.GetCommentListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetCommentListResult result) {
                setDataState(DataState.LOADED);
                // The state goes LOADED and then EMPTY, so EMPTY is the last state set, and no
                // result is passed to the callback in that case.
                if (result.getComments().isEmpty()) {
                    setDataState(DataState.EMPTY);
                }else{
                    final int totalCount = result.getTotalCommentsCount();
                    callback.onResult(result.getComments(), 0 ,totalCount);
                }

            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Comment> callback) {
        setDataState(DataState.LOADING);
        // Example: a request for 20 items from position 40 becomes PagingParams(20, 40).
        PagingParams pagingParams = new PagingParams(params.loadSize, params.startPosition);
        repository.getCommentList(uri, pagingParams, new CommentRepository.GetCommentListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetCommentListResult result) {
                setDataState(DataState.LOADED);
                callback.onResult(result.getComments());
            }
        });
    }

}
