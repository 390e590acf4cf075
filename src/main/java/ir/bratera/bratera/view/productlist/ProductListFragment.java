/*
 * Shows the vendor's paged product list with search, filters, sorting, pull-to-refresh, first-run
 * showcase hints and a multi-select mode that hands selected products to a bulk preparation-time
 * action. Data comes from an activity-scoped ProductListViewModel: getProductList observes one
 * page and either replaces or appends adapter data, and every reFetch emission clears the list and
 * reloads the first 25 items. Search text, filter changes, activity results and publish toggles
 * all feed back into reFetch, so that LiveData is the one reload path. A set of boolean flags
 * shared by the callbacks (loading, end of list, pending search, select mode in the adapter) keeps
 * load-more, refresh and search from running over each other.
 */
package ir.bratera.bratera.view.productlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

import ir.bratera.bratera.data.model.bulkactions.BulkActionPreparationTime;
import ir.bratera.bratera.misc.NpaLinearLayoutManager;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.producteditor.ProductEditorActivity;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.LoadMoreRecyclerView;
import ir.bratera.bratera.view.bulkactions.bulkaction.BulkActionFragment;
import ir.bratera.bratera.view.bulkactions.bulkactionhistory.BulkActionHistoryFragment;
import ir.bratera.bratera.productChangeCount.ChangeProductCountFragment;
import ir.bratera.bratera.view.changeproductsorder.ChangeProductsOrderActivity;
import ir.bratera.bratera.view.changeproductsprice.ChangeProductsPriceActivity;
import ir.bratera.bratera.view.productfilter.ProductFilterFragment;
import ir.bratera.bratera.view.productlist.sortdialog.ProductListSortOptionsDialogFragment;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.viewmodel.productlist.ProductListFilter;
import ir.bratera.bratera.viewmodel.productlist.ProductListViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * Fragment that is also the adapter, filter and bulk-action listener; observers are registered
 * with the fragment itself rather than its view lifecycle as owner, which the lint suppression
 * allows.
 */
@SuppressLint("FragmentLiveDataObserve")
public class ProductListFragment extends BaseFragment implements ProductListAdapter.ProductListListener, ProductFilterFragment.ProductFilterFragmentListener, BulkActionFragment.BulkActionListener {

    /**
     * Shared by the change-order and change-price activities and the count fragment, so an OK
     * result from any of them triggers a full reFetch.
     */
    public static final int REQUEST_CHANGE_LIST_ITEMS_ORDER = 1;
    public static final int REQUEST_ADD_PRODUCT = 2;
    /**
     * An OK result for this code patches the single edited row in place instead of reloading.
     */
    public static final int REQUEST_EDIT_PRODUCT = 3;
    private ProductListViewModel viewModel;
    private ShowCaseViewModel showCaseViewModel;
    private ProductListAdapter adapter;
    private Handler handlerSearching;
    private Runnable runnableSearching;
    /**
     * Set once any page returns items; the per-row showcase hint needs rows to exist.
     */
    private boolean listHasItem = false;
    /**
     * True while a load-more request is pending, which makes onSuccess append instead of replace.
     */
    private boolean isLoadingForEndOfList = false;
    /**
     * Set when a page comes back empty; stops the load-more listener from requesting further pages
     * until an offset 0 load clears it.
     */
    private boolean hasReceivedAllProduct = false;
    /**
     * Lets onItemSelected skip the first callback that the spinner fires on setup.
     */
    private boolean shouldHandleSpinnerItemSelection = false;
    /**
     * True while a debounced search is waiting to run; load-more and pull-to-refresh are ignored
     * meanwhile.
     */
    private boolean isHandlerSearchingWork = false;
    /**
     * Guard so only one getProductList request runs at a time; setupReFetch clears it to force a
     * new first-page request.
     */
    private boolean isLoadingData = false;
    /**
     * Incremented per request; callbacks compare against it so that a response from a superseded
     * request is dropped.
     */
    private int productListRequestId = 0;
    private NpaLinearLayoutManager layoutManager;
    /**
     * Server-reported total, shown in the select-all label and passed to the bulk action when
     * everything is selected.
     */
    private int totalCount;
    private GroupEditMode groupEditMode;
    private TrackersViewModel trackersViewModel;
    /**
     * Adapter position of the last opened product, used to patch and scroll to that row after
     * editing; 0 means no scroll.
     */
    private int clickedPosition;
    @BindView(R.id.textSelectedProduct)
    TextView textSelectedProduct;
    @BindView(R.id.textSelectAllProduct)
    TextView textSelectAllProduct;
    @BindView(R.id.buttonConfirmSelection)
    MaterialButton buttonConfirmSelection;
    @BindView(R.id.cardViewBottom)
    CardView cardViewBottom;
    @BindView(R.id.rvProductList)
    LoadMoreRecyclerView rvProductList;
    @BindView(R.id.pbProductListLoadingProgress)
    ProgressBar pbProductListLoadingProgress;
    @BindView(R.id.srlProductList)
    SwipeRefreshLayout srlProductList;
    @BindView(R.id.ibShowProductListFiltersDialog)
    LinearLayout ibShowProductListFiltersDialog;
    @BindView(R.id.spProductListItemOptions)
    Spinner spProductListItemOptions;
    @BindView(R.id.selectModeActionBarContainer)
    ConstraintLayout selectModeActionBarContainer;
    @BindView(R.id.rlRetryRoot)
    RelativeLayout rlRetryRoot;
    @BindView(R.id.productListContainer)
    RelativeLayout productListContainer;
    @BindView(R.id.manageProductsButton)
    LinearLayout manageProductsButton;
    @BindView(R.id.fabAddProduct)
    FloatingActionButton fabAddProduct;
    @BindView(R.id.textListEmptyWithFilter)
    MaterialTextView textListEmptyWithFilter;
    @BindView(R.id.hasFilterImage)
    View hasFilterImage;
    @BindView(R.id.productListActionBarContainer)
    LinearLayout productListActionBarContainer;
    @BindView(R.id.llActiveProductFiltersContainer)
    LinearLayout llActiveProductFiltersContainer;
    @BindView(R.id.frameLayoutContainerProductListGlobalOptions)
    FrameLayout frameLayoutContainerProductListGlobalOptions;
    @BindView(R.id.mainLayoutToolbar)
    RelativeLayout mainLayoutToolbar;
    @BindView(R.id.searchLayoutToolbar)
    RelativeLayout searchLayoutToolbar;
    @BindView(R.id.imageButtonSearchInProducts)
    ImageButton imageButtonSearchInProducts;
    @BindView(R.id.editTextSearchProduct)
    EditText editTextSearchProduct;

    /**
     * Called after every successful page load; shows only the first hint still needed, and each
     * hint's callbacks chain to the next one.
     */
    private void checkNeedShowCase() {
        if (showCaseViewModel.needShowCaseAddProduct()) {
            showCaseAddProduct();
        } else if (showCaseViewModel.needShowCaseManageProduct()) {
            showCaseManageProduct();
        } else if (showCaseViewModel.needShowCaseMoreProductOptions()) {
            showCaseMoreProductOptions();
        }
    }

    /**
     * Enables or disables the confirm button and swaps its tint between the two colors so the
     * disabled state is visible.
     */
    private void clickableConfirmGroupEditMode(boolean clickable) {
        buttonConfirmSelection.setEnabled(clickable);
        if (getContext() != null)
            buttonConfirmSelection.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), clickable ? R.color.vendorBlue : R.color.skeletonColor));
    }

    /**
     * Requests one page: limit is the page size, offset is passed through to the view model, and
     * isLoadData chooses the centre progress bar rather than relying on the swipe indicator. A
     * call made while isLoadingData is true is dropped.
     */
    private void getProductList(int limit, int offset, boolean isLoadData) {

        if (isLoadingData) return;
        isLoadingData = true;
        // Capturing the id lets both callbacks ignore an answer once a newer request has started,
        // e.g. request 3 returning after request 4 was issued.
        final int requestId = ++productListRequestId;
        if (isLoadData)
            pbProductListLoadingProgress.setVisibility(View.VISIBLE);
        // A first-page request resets the end-of-list state so load-more can resume for the new
        // result set.
        if (offset == 0) {
            hasReceivedAllProduct = false;
            if (textListEmptyWithFilter != null)
                textListEmptyWithFilter.setVisibility(View.GONE);
        }
        if (viewModel == null) return;
        viewModel.getProductList(limit, offset).observe(ProductListFragment.this, new CustomObserver<>(new CustomObserver.ResultListener<Products>() {
            @Override
            public void onException(Exception e) {
                // Stale response: the newer request owns the loading flags, so nothing here may
                // touch them.
                if (requestId != productListRequestId) return;
                isLoadingForEndOfList = false;
                if (srlProductList.isRefreshing())
                    srlProductList.setRefreshing(false);
                isLoadingData = false;
                pbProductListLoadingProgress.setVisibility(View.GONE);
                // A failed first page replaces the list with the retry screen; a failed later page
                // keeps the loaded rows and just shows a toast.
                if (offset == 0 && rlRetryRoot != null && rvProductList != null) {
                    rlRetryRoot.setVisibility(View.VISIBLE);
                    rvProductList.setVisibility(View.GONE);
                    return;
                }
                showToast(R.string.errorUnknown);
            }

            @Override
            public void onSuccess(Products products) {
                if (requestId != productListRequestId) return;
                isLoadingData = false;
                pbProductListLoadingProgress.setVisibility(View.GONE);
                if (srlProductList.isRefreshing())
                    srlProductList.setRefreshing(false);

                // The total may be absent; the last known value is then kept.
                if (products.getTotalCount() != null){
                    totalCount = products.getTotalCount();
                    textSelectAllProduct.setText(getString(R.string.selectAllProduct, totalCount));

                }

                checkNeedShowCase();

                if (products.getProductList() != null && !products.getProductList().isEmpty()){

                    listHasItem = true;
                    if (adapter != null){
                        // Load-more pages are appended; any other successful load replaces the
                        // whole adapter content.
                        if (isLoadingForEndOfList){
                            isLoadingForEndOfList = false;
                            adapter.addData(products.getProductList());
                        } else {
                            adapter.setData(products.getProductList());
                            textSelectAllProduct.setText(getString(R.string.selectAllProduct, totalCount));
                        }
                    }
                } else {

                    // An empty first page while filters are active clears old rows and shows the
                    // empty-with-filter message; an empty page in any other case just hides that
                    // message.
                    if (offset == 0 && viewModel.anyFilterApplied() && textListEmptyWithFilter != null && rvProductList != null){
                        if (adapter != null)
                            adapter.clearData();
                        textListEmptyWithFilter.setVisibility(View.VISIBLE);
                    } else {
                        if (textListEmptyWithFilter != null && textListEmptyWithFilter.getVisibility() == View.VISIBLE){
                            textListEmptyWithFilter.setVisibility(View.GONE);
                        }
                    }
                    // Any empty page marks the end of the list, whatever its offset.
                    hasReceivedAllProduct = true;
                    isLoadingForEndOfList = false;
                }
                // After any success the list is shown again and the retry screen hidden, undoing
                // the first-page error state.
                if (rvProductList != null && rvProductList.getVisibility() == View.GONE)
                    rvProductList.setVisibility(View.VISIBLE);
                if (rlRetryRoot != null && rlRetryRoot.getVisibility() == View.VISIBLE)
                    rlRetryRoot.setVisibility(View.GONE);
            }
        }));
    }

    private void logEventProductList(String eventName, String eventValue) {
        logEvent(eventName, eventValue);
    }

    /**
     * Closes the search bar and, only if a search filter was actually applied, removes it and
     * reloads; otherwise no reload happens. The text is cleared last, which schedules a debounced
     * run that finds the search bar hidden and does nothing.
     */
    private void resetSearch() {
        searchViewVisibility(false);
        if (viewModel.isFilterApplied(ProductListFilter.SEARCH)) {
            viewModel.removeFilter(ProductListFilter.SEARCH);
            viewModel.reFetch();
        }
        toggleSearchViewKeyboardVisibility(false);
        editTextSearchProduct.setText("");
    }

    private void scrollToSpecificPositionAfterEditProduct() {
        // Position 0 is treated as nothing to restore, which also covers the first row since the
        // list starts there.
        boolean canScroll = rvProductList != null && layoutManager != null && clickedPosition != 0;
        if (canScroll) {
            // The short delay lets the adapter apply the item update from onActivityResult before
            // the scroll.
            new Handler().postDelayed(() -> {
                rvProductList.scrollToPosition(clickedPosition);
                clickedPosition = 0;
            }, 50);
        }
    }

    private void searchViewVisibility(boolean isVisible) {
        searchLayoutToolbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mainLayoutToolbar.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    /**
     * Swaps the normal toolbar, FAB, bottom menu and pull-to-refresh for the selection bar and
     * confirm card. Leaving select mode also clears any search and resets the confirm button and
     * both counters to their unselected state.
     */
    private void setSelectMode(boolean isSelectMode) {
        srlProductList.setEnabled(!isSelectMode);
        adapter.setSelectMode(isSelectMode);
        searchViewVisibility(false);
        frameLayoutContainerProductListGlobalOptions.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        imageButtonSearchInProducts.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        selectModeActionBarContainer.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        productListActionBarContainer.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        fabAddProduct.setVisibility(isSelectMode ? View.GONE : View.VISIBLE);
        cardViewBottom.setVisibility(isSelectMode ? View.VISIBLE : View.GONE);
        getMainViewModel().toggleBottomMenuVisibility(!isSelectMode);
        if (!isSelectMode) {
            resetSearch();
            clickableConfirmGroupEditMode(false);
            textSelectAllProduct.setText(getString(R.string.selectAllProduct, totalCount));
            textSelectedProduct.setText(getString(R.string.selectedItemCount, 0));
        }
    }

    private void setupButtons() {
        if (getActivity() != null)
            fabAddProduct.setImageDrawable(new IconDrawable(getActivity(), MaterialIcons.md_add)
                    .colorRes(R.color.white)
                    .actionBarSize());
    }

    /**
     * Each reFetch emission drops loading flags and rows and loads the first 25 items; clearing
     * isLoadingData lets this request start even while another is in flight, and the request id
     * makes the older response be ignored.
     */
    private void setupReFetch() {
        viewModel.getReFetch().observe(this, resource -> {
            isLoadingForEndOfList = false;
            isLoadingData = false;
            if (adapter != null)
                adapter.clearData();
            getProductList(25,0,true);
        });
    }

    private void setupRecyclerView() {
        if (getActivity() != null) {
            layoutManager = new NpaLinearLayoutManager(getActivity());
            rvProductList.setLayoutManager(layoutManager);
            rvProductList.setHasFixedSize(true);
            adapter = new ProductListAdapter(this);
            rvProductList.setAdapter(adapter);
            // Pull-to-refresh, a pending search or a reached end each block further pages;
            // load-more pages use a size of 15 and pass page + 1 as the offset argument.
            rvProductList.setOnLoadMoreListener(page -> {
                if (!srlProductList.isRefreshing() && !isHandlerSearchingWork && !hasReceivedAllProduct) {
                    isLoadingForEndOfList = true;
                    getProductList(15,page + 1,true);
                }
            });
        }
    }


    private void setupToolbar() {
        setToolbarTitle(R.string.myProducts);
        // Each closed-spinner view is hidden, so the spinner shows nothing itself and only its
        // dropdown list is visible.
        spProductListItemOptions.setAdapter( new ArrayAdapter<String>(getActivity(), R.layout.spinner_main_item, getActivity().getResources().getStringArray(R.array.productsTabToolbarOptions))
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View v = super.getView(position, convertView, parent);
                        v.setVisibility(View.GONE);
                        return v;
                    }
                }
        );

        spProductListItemOptions.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The first selection comes from the spinner's initial setup, not from the user
                if(!shouldHandleSpinnerItemSelection) {
                    shouldHandleSpinnerItemSelection = true;
                    return;
                }
                // Only the first option has an action, opening the bulk action history.
                if(position == 0) {
                    if (getMainViewModel() != null)
                        getMainViewModel().pushFragment(new BulkActionHistoryFragment());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Handler on the main thread that runs the debounced search.
        handlerSearching = new Handler();
        editTextSearchProduct.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Debounce: only search once typing has paused
                if (runnableSearching != null)
                    handlerSearching.removeCallbacks(runnableSearching);
                // The runnable reads the final text when it runs, and only acts if the search bar
                // is still open, so closing search before the delay skips the reload.
                runnableSearching = () -> {
                    String inputString = editable.toString().trim();
                    if (searchLayoutToolbar.getVisibility() == View.VISIBLE) {
                        if (!inputString.isEmpty()) {
                            // SEARCH is an enum constant and therefore a single shared instance;
                            // its value is overwritten in place, and removing and re-adding it
                            // keeps the filter set from holding it twice.
                            if (viewModel.isFilterApplied(ProductListFilter.SEARCH))
                                viewModel.removeFilter(ProductListFilter.SEARCH);
                            ProductListFilter searchFilter = ProductListFilter.SEARCH;
                            searchFilter.setValue(inputString);
                            viewModel.addFilter(searchFilter);
                        } else {
                            viewModel.removeFilter(ProductListFilter.SEARCH);
                        }

                        viewModel.reFetch();
                    }
                    isHandlerSearchingWork = false;
                };
                // Each keystroke cancels the previous runnable and restarts the 800 ms wait, so
                // typing "abc" quickly gives one reload for "abc".
                handlerSearching.postDelayed(runnableSearching, 800);
                isHandlerSearchingWork = true;
            }
        });
        textSelectedProduct.setText(getString(R.string.selectedItemCount, 0));
    }


    /**
     * Only shown when the FAB is on screen; finishing or dismissing both mark the hint as seen and
     * then move on to the manage-products hint if it is still needed.
     */
    private void showCaseAddProduct() {
        if (getActivity() != null && fabAddProduct.isShown()) {
            ShowCaseHelper.showCase(getActivity(),
                    fabAddProduct,
                    ShowCaseHelper.ShapePrompt.CIRCLE,
                    R.string.showcaseAddProductProductTitle,
                    R.string.showcaseAddProductProductDescription,
                    new ShowCaseHelper.ShowCaseCallback() {
                        @Override
                        public void onFinished() {
                            showCaseViewModel.setShowCaseAddProduct();
                            if (showCaseViewModel.needShowCaseManageProduct()) {
                                showCaseManageProduct();
                            }
                        }

                        @Override
                        public void onStateDismissed() {
                            showCaseViewModel.setShowCaseAddProduct();
                            if (showCaseViewModel.needShowCaseManageProduct()) {
                                showCaseManageProduct();
                            }
                        }
                    });
        }
    }

    /**
     * Second hint in the chain; finished or dismissed, it is marked as seen and hands over to the
     * per-product options hint.
     */
    private void showCaseManageProduct() {
        if (getActivity() != null && manageProductsButton.isShown()) {
            ShowCaseHelper.showCase(getActivity(),
                    manageProductsButton,
                    ShowCaseHelper.ShapePrompt.RECTANGLE,
                    R.string.showcaseManageProductTitle,
                    R.string.showcaseManageProductDescription,
                    new ShowCaseHelper.ShowCaseCallback() {
                        @Override
                        public void onFinished() {
                            showCaseViewModel.setShowCaseManageProduct();
                            if (showCaseViewModel.needShowCaseMoreProductOptions()) {
                                showCaseMoreProductOptions();
                            }
                        }

                        @Override
                        public void onStateDismissed() {
                            showCaseViewModel.setShowCaseManageProduct();
                            if (showCaseViewModel.needShowCaseMoreProductOptions()) {
                                showCaseMoreProductOptions();
                            }
                        }
                    });
        }
    }

    /**
     * Last hint, pointing at the options button of the first visible row; it needs loaded items
     * and a first child that is a product item holder, otherwise nothing is shown and the hint
     * stays pending.
     */
    private void showCaseMoreProductOptions() {
        if (getActivity() != null && listHasItem && rvProductList.getChildCount() > 0) {
            RecyclerView.ViewHolder viewHolder = rvProductList.getChildViewHolder(rvProductList.getChildAt(0));
            if (viewHolder instanceof ProductListItemViewHolder) {
                ProductListItemViewHolder productViewHolder = (ProductListItemViewHolder) viewHolder;
                ShowCaseHelper.showCase(getActivity(),
                        productViewHolder.ivProductListItemOptions,
                        ShowCaseHelper.ShapePrompt.CIRCLE,
                        R.string.showcaseMoreProductOptionsTitle,
                        R.string.showcaseMoreProductOptionsDescription,
                        new ShowCaseHelper.ShowCaseCallback() {
                            @Override
                            public void onFinished() {
                                showCaseViewModel.setShowCaseMoreProductOptions();
                            }

                            @Override
                            public void onStateDismissed() {
                                showCaseViewModel.setShowCaseMoreProductOptions();
                            }
                        });
            }
        }
    }

    /**
     * Hides the keyboard first, then builds a plain Dialog whose options each start one kind of
     * group edit and dismiss the dialog.
     */
    private void showGroupEditingProductsDialog() {
        toggleSearchViewKeyboardVisibility(false);
        if (getActivity() == null || getContext() == null) return;
        Dialog dialog = new Dialog(getActivity());
        dialog.setContentView(LayoutInflater.from(getContext())
                .inflate(R.layout.view_group_editing_products_dialog,
                        productListContainer,
                        false));

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View buttonChangeItemsOrder = dialog.findViewById(R.id.viewChangeItemsOrder);
        buttonChangeItemsOrder.setOnClickListener(view -> {
            startActivityForResult(new Intent(getActivity(), ChangeProductsOrderActivity.class), REQUEST_CHANGE_LIST_ITEMS_ORDER);
            dialog.dismiss();
        });

        View buttonChangeProductPrices = dialog.findViewById(R.id.viewChangeProductPrices);
        buttonChangeProductPrices.setOnClickListener(view -> {
            // Reuses the change-order request code, so a successful price change also ends in a
            // reFetch.
            startActivityForResult(new Intent(getActivity(), ChangeProductsPriceActivity.class), REQUEST_CHANGE_LIST_ITEMS_ORDER);
            dialog.dismiss();
        });

        View buttonChangeProductQuantityAmount = dialog.findViewById(R.id.viewChangeProductQuantityAmount);
        buttonChangeProductQuantityAmount.setOnClickListener(view -> {
            Fragment changeProductCountFragment = ChangeProductCountFragment.newInstance();
            // The count fragment gets this fragment as its target with the shared request code.
            changeProductCountFragment.setTargetFragment(this, REQUEST_CHANGE_LIST_ITEMS_ORDER);
            getMainViewModel().pushFragment(changeProductCountFragment);
            dialog.dismiss();
        });

        View buttonSetProductPrepareTime = dialog.findViewById(R.id.viewSetProductPrepareTime);
        buttonSetProductPrepareTime.setOnClickListener(view -> {
            logEventProductList("productListGroupEditPreparationTimeClicked", null);
            // Preparation time is chosen before any products are picked; the mode is stored and
            // read later when the selection is confirmed.
            groupEditMode = GroupEditMode.PREPARATION_TIME;
            setSelectMode(true);
            dialog.dismiss();
        });

        View buttonCancel = dialog.findViewById(R.id.tvCancel);
        buttonCancel.setOnClickListener(view1 -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Opens the share sheet as a child fragment and logs the share action.
     */
    private void showShareDialog(String productId, String productName, String productImage, long productPrice) {
        ShareProductDialogFragment shareProductDialogFragment = ShareProductDialogFragment.newInstance(productName, productId, productImage, productPrice);
        shareProductDialogFragment.show(getChildFragmentManager(), null);
        trackersViewModel.logEventAction("shareProductButton");
    }

    /**
     * Builds a bulk action only for PREPARATION_TIME; for any other mode nothing is pushed.
     */
    private void startEditGroup(GroupEditMode groupEditMode, List<SimpleProductData> data) {
        BulkActionPreparationTime bulkActionPreparationTime = null;
        if (groupEditMode == GroupEditMode.PREPARATION_TIME) {
            bulkActionPreparationTime = new BulkActionPreparationTime();
        }
        if (bulkActionPreparationTime != null) {
            BulkActionFragment bulkActionFragment = BulkActionFragment.Companion.newInstance(bulkActionPreparationTime, data);
            bulkActionFragment.setListener(this);
            getMainViewModel().pushFragment(bulkActionFragment);
        }
    }

    /**
     * Same as startEditGroup but for select-all, passing the total product count instead of the
     * loaded rows, since not every product may be loaded.
     */
    private void startEditGroupAllMode(GroupEditMode groupEditMode) {
        BulkActionPreparationTime bulkActionPreparationTime = null;
        if (groupEditMode == GroupEditMode.PREPARATION_TIME) {
            bulkActionPreparationTime = new BulkActionPreparationTime();
        }
        if (bulkActionPreparationTime != null) {
            BulkActionFragment bulkActionFragment = BulkActionFragment.Companion.newInstance(bulkActionPreparationTime, totalCount);
            bulkActionFragment.setListener(this);
            getMainViewModel().pushFragment(bulkActionFragment);
        }
    }

    /**
     * Showing focuses the search field before toggling the soft input; hiding uses the field's
     * window token.
     */
    private void toggleSearchViewKeyboardVisibility(boolean showKeyboard) {
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                if (showKeyboard) {
                    editTextSearchProduct.requestFocus();
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    imm.hideSoftInputFromWindow(editTextSearchProduct.getWindowToken(), 0);
                }
            }
        }
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_list;
    }

    /**
     * Any result other than RESULT_OK is ignored for all three request codes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CHANGE_LIST_ITEMS_ORDER) {
                viewModel.reFetch();
            } else if (requestCode == REQUEST_ADD_PRODUCT) {
                viewModel.reFetch();
            } else if (requestCode == REQUEST_EDIT_PRODUCT) {
                // The editor returns the edited product under "productItemData"; if it is not a
                // SimpleProductData the row is left unchanged.
                Serializable productItemDataAsSerializable = data.getSerializableExtra("productItemData");
                if (productItemDataAsSerializable instanceof SimpleProductData) {
                    SimpleProductData productData = (SimpleProductData) productItemDataAsSerializable;
                    adapter.setItemData(productData, clickedPosition);
                    scrollToSpecificPositionAfterEditProduct();
                }
            }
        }
    }

    @OnClick
    void onAddProductButtonClick() {
        if (getActivity() != null) {
            startActivityForResult(new Intent(getActivity(), ProductEditorActivity.class), REQUEST_ADD_PRODUCT);
        }
    }

    /**
     * Select-all hands over the total count; otherwise the currently checked rows are used, and an
     * empty selection does nothing.
     */
    @OnClick
    void onButtonConfirmSelectionClick() {
        logEventProductList("productListGroupEditApplySelectionClicked", null);
        if (adapter.getSelectAll()) {
            startEditGroupAllMode(groupEditMode);
        } else {
            if (!adapter.getDataSelected().isEmpty()) {
                startEditGroup(groupEditMode, adapter.getDataSelected());
            }
        }
    }

    @OnClick(R.id.button_disable_selection)
    void onButtonDisableSelectionClick() {
        setSelectMode(false);
    }

    @OnClick(R.id.button_retry_with_filter)
    void onButtonRetryWithFilter() {
        if (viewModel != null)
            viewModel.reFetch();
    }

    @Override
    public void onChangeProductPublishStatus(String productId, boolean isPublished) {
        // On success the whole list is reloaded so the row reflects the new publish state;
        // failures go to the base class's handler.
        viewModel.setProductPublishedStatus(productId, isPublished).observe(ProductListFragment.this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onException(Exception e) {
                handleApiException(e);
            }

            @Override
            public void onSuccess(Boolean data) {
                viewModel.reFetch();
            }
        }));
    }

    @Override
    public void onCheckedChange() {
        if (!adapter.getSelectAll()) {
            List<SimpleProductData> products = adapter.getData();
            int checked = 0;
            // Counts checked rows among loaded data only.
            for (SimpleProductData data : products) {
                if (data.isChecked())
                    checked++;
            }

            textSelectedProduct.setText(getString(R.string.selectedItemCount, checked));
            // The confirm button is enabled for 1 to 100 checked rows; for example 101 disables it
            // and shows the limit toast, and 0 disables it silently.
            if (checked > 0) {
                if (checked > 100) {
                    clickableConfirmGroupEditMode(false);
                    showToast(R.string.groupEditMaxProduct);
                } else
                    clickableConfirmGroupEditMode(true);
            } else {
                clickableConfirmGroupEditMode(false);
            }

        }
    }

    @Override
    public void onClickPerform() {
        if (viewModel != null) {
            if (viewModel.anyFilterApplied()) {
                hasFilterImage.setVisibility(View.VISIBLE);
            } else {
                hasFilterImage.setVisibility(View.INVISIBLE);
            }
            viewModel.reFetch();
        }
    }

    @Override
    public void onCompleteAction() {
        setSelectMode(false);
    }

    @Override
    public void onDuplicateProductButtonClick(String productId) {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ProductEditorActivity.class);
            intent.putExtra("duplicateMode", true);
            intent.putExtra("productId", productId);
            startActivityForResult(intent, REQUEST_ADD_PRODUCT);
        }
    }

    @OnClick
    void onGroupEditingProductsButtonClick() {
        logEventProductList("productListGroupEditClicked", null);
        showGroupEditingProductsDialog();
    }

    @OnClick(R.id.image_button_close_search)
    void onImageButtonCloseSearchClick() {
        resetSearch();
    }

    @Override
    public void onProductClick(String productId, int position) {
        if (getActivity() != null) {
            clickedPosition = position;
            Intent intent = new Intent(getActivity(), ProductEditorActivity.class);
            intent.putExtra("productId", productId);
            startActivityForResult(intent, REQUEST_EDIT_PRODUCT);
        }
    }

    @OnClick
    void onSearchInProductsButtonClick() {
        searchViewVisibility(true);
        toggleSearchViewKeyboardVisibility(true);
    }

    @Override
    public void onShareProductButtonClick(SimpleProductData menuItemData) {
        String itemName = menuItemData.getName();
        String itemId = menuItemData.getId();
        String itemImage = menuItemData.getPictureUrl();
        if (itemName == null || itemId == null) return;
        if (menuItemData.getPriceByToman() != null) {
            // intValue drops any fraction before the value is widened to long for the dialog.
            showShareDialog(itemId, itemName, itemImage, menuItemData.getPriceByToman().intValue());
            return;
        }
        if (menuItemData.getPrice() != null) {
            showShareDialog(itemId, itemName, itemImage, Utils.rialToToman(menuItemData.getPrice().intValue()));
        } else {
            showToast(R.string.productIsIncorrect);
        }
    }

    @OnClick
    void onShowProductListFiltersDialogButtonClick() {
        logEventProductList("productListFilterClicked", null);
        ProductFilterFragment productFilterDialogFragment = new ProductFilterFragment();
        productFilterDialogFragment.setListener(this);
        getMainViewModel().pushFragment(productFilterDialogFragment);
    }

    @OnClick(R.id.ib_show_product_list_sort_dialog)
    void onShowProductListSortDialogButtonClick() {
        logEventProductList("productListSortClicked", null);
        new ProductListSortOptionsDialogFragment()
                .show(getChildFragmentManager(), null);
    }

    @OnClick
    void onTextSelectAllProductClick() {
        if (adapter.getSelectAll()) {
            adapter.setSelectAll(false);
            textSelectAllProduct.setText(getString(R.string.selectAllProduct, totalCount));
            textSelectedProduct.setText(getString(R.string.selectedItemCount, 0));
            clickableConfirmGroupEditMode(false);
        } else {
            adapter.setSelectAll(true);
            textSelectAllProduct.setText(R.string.unSelectAllProduct);
            textSelectedProduct.setText(getString(R.string.selectedItemCount, totalCount));
            clickableConfirmGroupEditMode(true);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only when isNew is set and the fragment is attached to an activity.
        if (isNew && getActivity() != null) {
            // The layout is shared with the newer product list: its views come first, this screen's group last.
            for (int i = 0; i < ((ViewGroup) view).getChildCount() - 1; i++)
                ((ViewGroup) view).getChildAt(i).setVisibility(View.GONE);
            productListContainer.setVisibility(View.VISIBLE);
            // The list view model is scoped to the activity so other screens there, such as the
            // filter and sort dialogs, can share it; showcase and tracker models belong to this
            // fragment.
            viewModel = new ViewModelProvider(getActivity()).get(ProductListViewModel.class);
            showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            setupToolbar();
            setupButtons();
            // The adapter must exist before the first load, because onSuccess only fills an
            // existing adapter.
            setupRecyclerView();
            getProductList(25,0,true);
            setupReFetch();
            // Pull-to-refresh loads the first page without the centre progress bar; while a search
            // is pending it just stops the spinner.
            srlProductList.setOnRefreshListener(() -> {
                if (!isHandlerSearchingWork) {
                    getProductList(25,0,false);
                } else {
                    srlProductList.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public boolean shouldHandleBackPress() {

        View view = getView();
        if (view != null) {
            // findFirstCompletelyVisibleItemPosition is not 0 when the top row is partly scrolled
            // away or no row is fully visible, and either case counts as not at top.
            if (layoutManager != null && layoutManager.getChildCount() != 0) {
                int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItem != 0) {
                    rvProductList.scrollToPosition(0);
                    return false;
                }
            }

            if (editTextSearchProduct.hasFocus()) {
                resetSearch();
                return false;
            }

            if (adapter.getSelectMode()) {
                setSelectMode(false);
                return false;
            }
        }

        return super.shouldHandleBackPress();
    }

    /**
     * Kind of bulk edit chosen in the group editing dialog; only PREPARATION_TIME leads to a bulk
     * action in startEditGroup and startEditGroupAllMode.
     */
    enum GroupEditMode {
        PREPARATION_TIME, STATUS
    }
}
