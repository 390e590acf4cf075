/*
 * Supplies coupons to Android positional paging from a CouponRepository for a fixed uri, turning
 * each request into a PagingParams of size and offset. Every load sets LOADING before calling the
 * repository, then FAILED on failure or LOADED on success. The repository listener passes the
 * coupons and a total count separately; only the initial load uses that count, to set the list
 * size.
 */
package ir.bratera.bratera.data.paging.datasource;

import androidx.annotation.NonNull;

import ir.bratera.bratera.data.model.entity.Coupon;
import ir.bratera.bratera.data.paging.DataState;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.data.repository.CouponRepository;

import java.util.List;

public class CouponListDataSource extends BasePositionalDataSource<Coupon> {

    private CouponRepository repository;
    private String uri;

    public CouponListDataSource(CouponRepository repository, String uri) {
        this.repository = repository;
        this.uri = uri;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams params, @NonNull LoadInitialCallback<Coupon> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.requestedLoadSize, 0);
        repository.getCouponList(uri, pagingParams, new CouponRepository.GetCouponListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(List<Coupon> coupons, int totalCount) {
                setDataState(DataState.LOADED);
                // An empty first page ends in EMPTY after LOADED and leaves the callback uncalled;
                // otherwise the coupons are placed at position 0, with totalCount as the full
                // size.
                if (coupons.isEmpty()) {
                    setDataState(DataState.EMPTY);
                }else{
                    callback.onResult(coupons, 0, totalCount);
                }
            }
        });
    }

    @Override
    public void loadRange(@NonNull LoadRangeParams params, @NonNull LoadRangeCallback<Coupon> callback) {
        setDataState(DataState.LOADING);
        PagingParams pagingParams = new PagingParams(params.loadSize, params.startPosition);
        repository.getCouponList(uri, pagingParams, new CouponRepository.GetCouponListResultListener() {
            @Override
            public void onFailure() {
                setDataState(DataState.FAILED);
            }

            @Override
            public void onSuccess(List<Coupon> coupons, int totalCount) {
                setDataState(DataState.LOADED);
                // totalCount is not used here because the list size was fixed by the initial load.
                callback.onResult(coupons);
            }
        });
    }

}
