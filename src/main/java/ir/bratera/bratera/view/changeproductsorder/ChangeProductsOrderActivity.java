/*
 * Lets the user reorder products by dragging and saves the new order in batches. onCreate shows
 * only this screen's part of the layout, then loads products 15 at a time, with more pages as the
 * list scrolls. Dragging a row's handle swaps items in the adapter's list. The done button numbers
 * the products by list position and sends them 30 per request, and each success sends the next
 * batch. Once all are saved, the activity finishes with RESULT_OK.
 */
package ir.bratera.bratera.view.changeproductsorder;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import com.bratera.chat.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.joanzapata.iconify.widget.IconButton;

import ir.bratera.bratera.data.model.entity.Product;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.ChangeProductsOrderViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AndroidEntryPoint(BaseActivity.class)
public class ChangeProductsOrderActivity extends Hilt_ChangeProductsOrderActivity {

    @BindView(R.id.ib_back)
    ImageButton ibBack;

    @BindView(R.id.ib_change_products_order)
    IconButton ibChangeProductsOrder;

    @BindView(R.id.cv_change_products_order_hint)
    CardView cvChangeProductsOrderHint;

    @BindView(R.id.rv_product_list)
    RecyclerView rvProductList;

    @BindView(R.id.pb_product_list_loading_progress)
    ProgressBar pbProductListLoadingProgress;

    /**
     * Position in the order list of the next product to put in a batch. It advances while a batch
     * is built, before that batch's request is sent, and steps back if that request fails.
     */
    private int lastUpdatedProductPosition;

    private ChangeProductsOrderListAdapter adapter;

    private ChangeProductsOrderViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return 2131558428;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the newer order screen: its views come first, this screen's group last.
        ViewGroup group = (ViewGroup) cvChangeProductsOrderHint.getParent(), root = (ViewGroup) group.getParent();
        for (int i = 0; i < root.getChildCount(); i++)
            root.getChildAt(i).setVisibility(root.getChildAt(i) == group ? View.VISIBLE : View.GONE);
        viewModel = ViewModelProviders.of(this).get(ChangeProductsOrderViewModel.class);
        setupToolbarIcons();
        setupProductList();
        // The first page is 15 products from position 0. It must come after setupProductList,
        // which creates the adapter that receives it.
        getProducts(new PagingParams(15L, 0L));
    }

    /**
     * Each page's result is appended to the adapter. On failure the bar is hidden and the list
     * stays as it was.
     */
    private void getProducts(PagingParams pagingParams) {
        pbProductListLoadingProgress.setVisibility(View.VISIBLE);
        viewModel.getProducts(pagingParams)
                .observe(ChangeProductsOrderActivity.this, new CustomObserver<>(new CustomObserver.ResultListener<List<Product>>() {
                    @Override
                    public void onException(Exception ex) {
                        pbProductListLoadingProgress.setVisibility(View.INVISIBLE);
                        handleApiException(ex);
                    }

                    @Override
                    public void onSuccess(List<Product> data) {
                        pbProductListLoadingProgress.setVisibility(View.INVISIBLE);
                        adapter.addProducts(data);
                    }
                }));
    }

    private void setupProductList() {
        // Drags move only up or down. The swipe flags are 0, so rows cannot be swiped away.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP |
                ItemTouchHelper.DOWN, 0) {
            // Holds the adapter position where the current drag began, or -1 between drags.
            // clearView resets it when a drag ends.
            int dragFrom = -1;

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                dragFrom = -1;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                if (dragFrom == -1) {
                    dragFrom = fromPosition;
                }
                Collections.swap(adapter.getProducts(), viewHolder.getAdapterPosition(), target.getAdapterPosition());
                if (adapter != null) {
                    adapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                }
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // A long press does not start a drag. Only the adapter's touch listener on each
                // row's handle calls startDrag.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rvProductList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvProductList.setLayoutManager(linearLayoutManager);
        rvProductList.setHasFixedSize(true);
        adapter = new ChangeProductsOrderListAdapter(itemTouchHelper);
        rvProductList.setAdapter(adapter);
        rvProductList.addOnScrollListener(new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The count already loaded is the next offset, so after two pages this requests
                // (15, 30).
                getProducts(new PagingParams(15L, totalItemsCount));
            }
        });
    }

    private void setupToolbarIcons() {
        ibBack.setImageDrawable(new IconDrawable(this, MaterialIcons.md_arrow_forward)
                .colorRes(R.color.black)
                .actionBarSize());
        ibChangeProductsOrder.setText("{md-done}");
    }

    @OnClick(R.id.ib_change_products_order)
    void applyChanges() {
        // each product gets its current list position as its new order
        List<Product> productListForOrder = new ArrayList<>();
        for (int i = 0; i < adapter.getProducts().size(); i++) {
            // With products A, B and C in that order, the updates are (A, 0), (B, 1) and (C, 2).
            productListForOrder.add(Product.createForOrderUpdate(adapter.getProducts().get(i).getId(), i));
        }
        changeProductsOrder(productListForOrder);
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    /**
     * Sends one batch and, on success, calls itself again with the same list. With 75 products the
     * batches cover 0-29, 30-59 and 60-74, and the fourth call finds the position at 75 and
     * finishes. An empty list goes straight to the finishing branch.
     */
    public void changeProductsOrder(List<Product> productListForOrder) {
        toggleProgressbarVisibility(true);
        if (lastUpdatedProductPosition < productListForOrder.size()) {
            List<Product> partialList = new ArrayList<>();
            //we will update 30 product in a single request 
            for (int j = 0; j < 30 && lastUpdatedProductPosition < productListForOrder.size(); j++) {
                partialList.add(productListForOrder.get(lastUpdatedProductPosition));
                lastUpdatedProductPosition++;
            }
            viewModel.changeProductsOrder(partialList)
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                        @Override
                        public void onException(Exception ex) {
                            // Steps back over the failed batch so the next tap resends it from
                            // that batch's start. Earlier batches are not sent again. For example,
                            // a failure on the second of three batches moves the position from 60
                            // back to 30.
                            lastUpdatedProductPosition -= partialList.size();
                            toggleProgressbarVisibility(false);
                            handleApiException(ex);
                        }

                        @Override
                        public void onSuccess(Boolean success) {
                            changeProductsOrder(productListForOrder);
                        }
                    }));
        } else {
            // All batches are saved, so the caller gets RESULT_OK and the activity closes.
            showToast(2131886717);
            toggleProgressbarVisibility(false);
            setResult(RESULT_OK);
            finish();
        }
    }

    @OnClick(R.id.btn_close_hint)
    void closeHint() {
        cvChangeProductsOrderHint.setVisibility(View.GONE);
    }

    /**
     * While batches are in flight, the spinner replaces the done icon and the button is disabled,
     * so the order cannot be sent twice at once.
     */
    private void toggleProgressbarVisibility(boolean visible) {
        ibChangeProductsOrder.setText(visible ? "{fa-spinner spin}" : "{md-done}");
        ibChangeProductsOrder.setEnabled(!visible);
    }
}
