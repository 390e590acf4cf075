/*
 * Lets the user edit the prices and discounted prices of a paged product list, then submit every
 * row in one request. onCreate sets up the list and its adapter, requests the first page and
 * subscribes to validation messages. Scrolling near the end of the list requests the next page,
 * and its results are appended to the adapter. The adapter's rows edit their ProductPrice objects
 * in place, so the submit button only has to hand the adapter's list to the view model. From the
 * click until a result, an exception or a validation message arrives, the submit button shows a
 * spinner and is disabled.
 */
package ir.bratera.bratera.view.changeproductsprice;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import com.bratera.chat.R;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.joanzapata.iconify.widget.IconButton;

import ir.bratera.bratera.data.model.entity.ProductPrice;
import ir.bratera.bratera.data.paging.PagingParams;
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.ChangeProductsPriceViewModel;

import java.util.List;

@AndroidEntryPoint(BaseActivity.class)
public class ChangeProductsPriceActivity extends Hilt_ChangeProductsPriceActivity {

    private ChangeProductsPriceViewModel viewModel;
    private ProductPriceListAdapter adapter;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_attention_multiline)
    TextView attentionText;
    @BindView(R.id.ib_change_products_price)
    IconButton ibChangeProductsPrice;
    @BindView(R.id.rv_products_price)
    RecyclerView rvProductPriceList;
    @BindView(R.id.pb_product_list_loading_progress_bar)
    ProgressBar pbProductListLoadingProgressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound view fields are used right after this call, so they must already be bound by
        // the time the superclass's onCreate returns.
        super.onCreate(savedInstanceState);

        IconDrawable backArrowIcon = new IconDrawable(this, MaterialIcons.md_arrow_forward)
                .colorRes(R.color.black)
                .actionBarSize();
        ibBack.setImageDrawable(backArrowIcon);

        viewModel = ViewModelProviders.of(this).get(ChangeProductsPriceViewModel.class);


        if (attentionText != null) {
            // Fills the notice from a string resource, with 1000 as its format argument.
            attentionText.setText(getResources().getString(2131886646, 1000));
        }
        // The adapter must exist before the first page loads, because onSuccess adds the results
        // to it.
        setupRecyclerView();
        // The first request asks for 15 items with a second argument of 0. Later pages pass the
        // number of items already loaded instead.
        getProductPriceList(new PagingParams(15L, 0L));
        observeValidationMessages();
    }

    @OnClick(R.id.ib_back)
    void back() {
        finish();
    }

    /**
     * Shows the list progress bar and then observes the view model's result, and both outcomes
     * hide the bar. A success appends the page instead of replacing the list, so rows that are
     * already loaded keep their unsaved edits.
     */
    private void getProductPriceList(PagingParams paging) {
        pbProductListLoadingProgressbar.setVisibility(View.VISIBLE);
        viewModel
                .getProductPriceList(paging)
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<ProductPrice>>() {
                    @Override
                    public void onException(Exception exception) {
                        pbProductListLoadingProgressbar.setVisibility(View.GONE);
                        handleApiException(exception);
                    }

                    @Override
                    public void onSuccess(List<ProductPrice> result) {
                        pbProductListLoadingProgressbar.setVisibility(View.GONE);
                        adapter.addItems(result);
                    }
                }));
    }

    /**
     * Each validation message also ends the submit's in-progress state. Without that, the button
     * would stay disabled and keep showing its spinner.
     */
    private void observeValidationMessages() {
        viewModel
                .getValidationMessage()
                .observe(this, validationMessage -> {
                    toggleChangeProductsPriceProgressbarVisibility(false);
                    showToast(validationMessage);
                });
    }

    @OnClick(R.id.ib_change_products_price)
    void onChangeProductsPriceButtonClick() {
        toggleChangeProductsPriceProgressbarVisibility(true);
        // Sends the adapter's own list, which carries whatever the row watchers have written into
        // each item.
        viewModel
                .changeProductsPrice(adapter.getItems())
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                    @Override
                    public void onException(Exception exception) {
                        toggleChangeProductsPriceProgressbarVisibility(false);
                        handleApiException(exception);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        toggleChangeProductsPriceProgressbarVisibility(false);
                        showToast(2131886718);
                        // Reports success to whichever activity started this one for a result,
                        // before this screen closes.
                        setResult(RESULT_OK);
                        finish();
                    }
                }));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvProductPriceList.setLayoutManager(layoutManager);
        adapter = new ProductPriceListAdapter();
        rvProductPriceList.setAdapter(adapter);
        rvProductPriceList.addOnScrollListener(new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The scroll listener's totalItemsCount becomes the second argument. After a first
                // page of 15 rows, for example, the next request is PagingParams(15, 15).
                PagingParams pagingParams = new PagingParams(15L, totalItemsCount);
                getProductPriceList(pagingParams);
            }
        });
    }

    /**
     * Both strings are Iconify icon markup, which the IconButton renders as a spinning icon or a
     * check mark. Disabling the button while loading stops the same list from being submitted
     * twice.
     */
    private void toggleChangeProductsPriceProgressbarVisibility(boolean isLoading) {
        ibChangeProductsPrice.setText(isLoading ? "{fa-spinner spin}" : "{md-done}");
        ibChangeProductsPrice.setEnabled(!isLoading);
    }

    /**
     * Returns this screen's layout resource id to the base activity.
     */
    @Override
    protected int getLayoutResId() {
        return 2131558429;
    }
}
