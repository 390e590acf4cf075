/*
 * Connects the product list screen's views to fields of the given ProductListFragment and attaches
 * click handlers that forward to the fragment's methods. Every lookup is required, so a missing id
 * or a view of the wrong class fails during construction, with a message built from the quoted
 * field or method description. Each click handler is a DebouncingOnClickListener, which ignores
 * repeated clicks that arrive in quick succession. All the binding happens in the constructor, and
 * unbind undoes none of it.
 */
package ir.bratera.bratera.view.productlist;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.LoadMoreRecyclerView;

public class ProductListFragment_ViewBinding implements Unbinder {
    /**
     * Binding runs once, in the order written, as soon as this object is created; target must
     * already exist but need not have its fields set.
     */
    public ProductListFragment_ViewBinding(final ProductListFragment target, View view) {
        target.productListContainer = Utils.findRequiredViewAsType(view, R.id.product_list_container, "field 'productListContainer'", RelativeLayout.class);
        target.mainLayoutToolbar = Utils.findRequiredViewAsType(view, R.id.main_layout_toolbar, "field 'mainLayoutToolbar'", RelativeLayout.class);
        target.searchLayoutToolbar = Utils.findRequiredViewAsType(view, R.id.search_layout_toolbar, "field 'searchLayoutToolbar'", RelativeLayout.class);
        target.editTextSearchProduct = Utils.findRequiredViewAsType(view, R.id.edittext_search_product, "field 'editTextSearchProduct'", EditText.class);
        target.frameLayoutContainerProductListGlobalOptions = Utils.findRequiredViewAsType(view, R.id.frame_layout_container_product_list_global_options, "field 'frameLayoutContainerProductListGlobalOptions'", FrameLayout.class);
        // A view that is both a field and a click target is fetched once without a type, cast for
        // the field, and then given its listener. The description names both members, so an error
        // says which one needed the view.
        View searchInProductsView = Utils.findRequiredView(view, R.id.image_button_search_in_products, "field 'imageButtonSearchInProducts' and method 'onSearchInProductsButtonClick'");
        target.imageButtonSearchInProducts = Utils.castView(searchInProductsView, R.id.image_button_search_in_products, "field 'imageButtonSearchInProducts'", ImageButton.class);
        // The anonymous listener holds the final target and calls the fragment method directly,
        // with no argument and no check of the clicked view.
        searchInProductsView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onSearchInProductsButtonClick();
            }
        });
        // Bound only as a field; no selection listener is attached here.
        target.spProductListItemOptions = Utils.findRequiredViewAsType(view, R.id.sp_productlist_item_options, "field 'spProductListItemOptions'", Spinner.class);
        // The filters control is cast to a LinearLayout, so the whole layout acts as the clickable
        // button.
        View filtersDialogView = Utils.findRequiredView(view, R.id.ib_show_product_list_filters_dialog, "field 'ibShowProductListFiltersDialog' and method 'onShowProductListFiltersDialogButtonClick'");
        target.ibShowProductListFiltersDialog = Utils.castView(filtersDialogView, R.id.ib_show_product_list_filters_dialog, "field 'ibShowProductListFiltersDialog'", LinearLayout.class);
        filtersDialogView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onShowProductListFiltersDialogButtonClick();
            }
        });
        // Bound only as a field; the fragment fills or shows it itself.
        target.llActiveProductFiltersContainer = Utils.findRequiredViewAsType(view, R.id.ll_active_product_filters_container, "field 'llActiveProductFiltersContainer'", LinearLayout.class);
        target.srlProductList = Utils.findRequiredViewAsType(view, R.id.srl_product_list, "field 'srlProductList'", SwipeRefreshLayout.class);
        // Cast to the app's LoadMoreRecyclerView, so the layout must declare that class and not a
        // plain RecyclerView, or the cast check fails.
        target.rvProductList = Utils.findRequiredViewAsType(view, R.id.rv_product_list, "field 'rvProductList'", LoadMoreRecyclerView.class);
        target.pbProductListLoadingProgress = Utils.findRequiredViewAsType(view, R.id.pb_product_list_loading_progress, "field 'pbProductListLoadingProgress'", ProgressBar.class);
        View addProductView = Utils.findRequiredView(view, R.id.fab_add_product, "field 'fabAddProduct' and method 'onAddProductButtonClick'");
        target.fabAddProduct = Utils.castView(addProductView, R.id.fab_add_product, "field 'fabAddProduct'", FloatingActionButton.class);
        addProductView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onAddProductButtonClick();
            }
        });
        // The field name differs from the view id; the description uses the field name, so an
        // error message will not match the id.
        View manageProductsView = Utils.findRequiredView(view, R.id.group_editing_products_button, "field 'manageProductsButton' and method 'onGroupEditingProductsButtonClick'");
        target.manageProductsButton = Utils.castView(manageProductsView, R.id.group_editing_products_button, "field 'manageProductsButton'", LinearLayout.class);
        manageProductsView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onGroupEditingProductsButtonClick();
            }
        });
        // Bound as a plain View with no type check, so any view class is accepted for this id.
        target.hasFilterImage = Utils.findRequiredView(view, R.id.hasFilterImage, "field 'hasFilterImage'");
        // Tapping the select-all text calls the fragment's handler; the cast requires the view to
        // be a TextView.
        View selectAllProductView = Utils.findRequiredView(view, R.id.text_select_all_product, "field 'textSelectAllProduct' and method 'onTextSelectAllProductClick'");
        target.textSelectAllProduct = Utils.castView(selectAllProductView, R.id.text_select_all_product, "field 'textSelectAllProduct'", TextView.class);
        selectAllProductView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onTextSelectAllProductClick();
            }
        });
        // These views are bound as fields only, with no click handling here.
        target.textSelectedProduct = Utils.findRequiredViewAsType(view, R.id.text_selected_product, "field 'textSelectedProduct'", TextView.class);
        target.productListActionBarContainer = Utils.findRequiredViewAsType(view, R.id.product_list_action_bar_container, "field 'productListActionBarContainer'", LinearLayout.class);
        target.selectModeActionBarContainer = Utils.findRequiredViewAsType(view, R.id.select_mode_action_bar_container, "field 'selectModeActionBarContainer'", ConstraintLayout.class);
        target.cardViewBottom = Utils.findRequiredViewAsType(view, R.id.card_view_bottom, "field 'cardViewBottom'", CardView.class);
        // Cast to MaterialButton, so the layout must use that class or a subclass of it.
        View confirmSelectionView = Utils.findRequiredView(view, R.id.button_confirm_selection, "field 'buttonConfirmSelection' and method 'onButtonConfirmSelectionClick'");
        target.buttonConfirmSelection = Utils.castView(confirmSelectionView, R.id.button_confirm_selection, "field 'buttonConfirmSelection'", MaterialButton.class);
        confirmSelectionView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onButtonConfirmSelectionClick();
            }
        });
        target.textListEmptyWithFilter = Utils.findRequiredViewAsType(view, R.id.text_list_empty_with_filter, "field 'textListEmptyWithFilter'", MaterialTextView.class);
        target.rlRetryRoot = Utils.findRequiredViewAsType(view, R.id.rl_retry_root, "field 'rlRetryRoot'", RelativeLayout.class);
        // From here on the views are click targets only. No fragment field holds them, so the
        // fragment can reach them only by looking them up itself.
        View closeSearchView = Utils.findRequiredView(view, R.id.image_button_close_search, "method 'onImageButtonCloseSearchClick'");
        closeSearchView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onImageButtonCloseSearchClick();
            }
        });
        // Forwards to the fragment's sort dialog handler.
        View sortDialogView = Utils.findRequiredView(view, R.id.ib_show_product_list_sort_dialog, "method 'onShowProductListSortDialogButtonClick'");
        sortDialogView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onShowProductListSortDialogButtonClick();
            }
        });
        // Forwards to the handler that leaves selection mode on the fragment side.
        View disableSelectionView = Utils.findRequiredView(view, R.id.button_disable_selection, "method 'onButtonDisableSelectionClick'");
        disableSelectionView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onButtonDisableSelectionClick();
            }
        });
        // Forwards to the retry handler used when the filtered list is empty.
        View retryWithFilterView = Utils.findRequiredView(view, R.id.button_retry_with_filter, "method 'onButtonRetryWithFilter'");
        retryWithFilterView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onButtonRetryWithFilter();
            }
        });
    }

    /**
     * Empty: the fragment's fields are not cleared and the click listeners stay attached after
     * unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
