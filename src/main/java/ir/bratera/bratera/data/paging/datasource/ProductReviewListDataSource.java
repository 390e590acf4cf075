/*
 * Feeds product reviews from a ProductReviewRepository into Android positional paging for a fixed
 * uri. Every load sets LOADING, requests a page described by PagingParams of size and offset, and
 * sets FAILED or LOADED from the listener. The initial load gives the pager no total count, so the
 * list is not sized up front and later pages are requested by start position.
 */
package ir.bratera.bratera.data.paging.datasource;

import androidx.annotation.NonNull;

import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.ProductReviewRepository;
import ir.bratera.graphql.GetProductReviewListQuery;

public class ProductReviewListDataSource extends BasePositionalDataSource<GetProductReviewListQuery.Item> {
    
    private ProductReviewRepository repository;
    private String uri;

    public ProductReviewListDataSource(ProductReviewRepository repository, String uri) {
        this.repository = repository;
        this.uri = uri;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<GetProductReviewListQuery.Item> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.requestedLoadSize, 0);
        repository.getProductReviewList(uri, pagingParams, new ProductReviewRepository.GetProductReviewListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetProductReviewListQuery.ProductReviews productReviews) {
                setDataState(DataState.LOADED);
                // An empty first page moves the state from LOADED to EMPTY and skips the callback.
                if (productReviews.getItems().isEmpty()) {
                    setDataState(DataState.EMPTY);
                }else{
                    // This two-argument form places the items at position 0 without a total count.
                    callback.onResult(productReviews.getItems(), 0);
                }
            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<GetProductReviewListQuery.Item> callback) {
        setDataState(DataState.LOADING);
        // Example: a loadSize of 10 at startPosition 30 gives PagingParams(10, 30).
        PagingParams pagingParams = new PagingParams(params.loadSize, params.startPosition);
        repository.getProductReviewList(uri, pagingParams, new ProductReviewRepository.GetProductReviewListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(GetProductReviewListQuery.ProductReviews productReviews) {
                setDataState(DataState.LOADED);
                callback.onResult(productReviews.getItems());
            }
        });
    }

}
