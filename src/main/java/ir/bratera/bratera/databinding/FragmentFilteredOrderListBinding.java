/*
 * Gives typed, direct access to the views of the fragment_filtered_order_list layout so callers
 * avoid repeated id lookups. Both inflate overloads inflate that layout and end in bind, while a
 * tree inflated elsewhere can go to bind directly. bind resolves every required id in a fixed
 * order and wraps the included empty-state view in its own LayoutEmptyViewBinding. Only then does
 * it call the private constructor, so an instance exists only once all sixteen child references
 * were found. The root is held privately and exposed through getRoot as a ConstraintLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding never changes which views it points to after creation.
 */
public final class FragmentFilteredOrderListBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot; bind casts its argument to ConstraintLayout, so a root
   * of any other type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat filtersContainer;

  @NonNull
  public final LinearLayout filtersContainerLinearlayout;

  @NonNull
  public final ImageView filtersImage;

  @NonNull
  public final TextView filtersTitle;

  @NonNull
  public final ImageView hasFilterImage;

  /**
   * Holds the nested binding of the included empty-state layout instead of the raw view, so that
   * layout's own children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyViewBinding orderListEmptyViewLinearlayout;

  @NonNull
  public final LinearLayout orderListFiltersContainerLinearlayout;

  @NonNull
  public final ProgressBar orderListLoadingProgressProgressbar;

  @NonNull
  public final RecyclerView orderListRecyclerview;

  @NonNull
  public final SwipeRefreshLayout orderListSwiperefreshlayout;

  @NonNull
  public final EditText searchInOrdersEdittext;

  @NonNull
  public final LinearLayout sortOrderContainerLinearlayout;

  @NonNull
  public final ImageView sortOrderImage;

  @NonNull
  public final TextView sortOrderTitle;

  @NonNull
  public final ImageButton toggleOrderListSearchViewImagebutton;

  /**
   * Only stores references and checks nothing; the non-null guarantee on each field comes from
   * bind, which throws instead of constructing when any lookup fails.
   */
  private FragmentFilteredOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat filtersContainer,
      @NonNull LinearLayout filtersContainerLinearlayout, @NonNull ImageView filtersImage,
      @NonNull TextView filtersTitle, @NonNull ImageView hasFilterImage,
      @NonNull LayoutEmptyViewBinding orderListEmptyViewLinearlayout,
      @NonNull LinearLayout orderListFiltersContainerLinearlayout,
      @NonNull ProgressBar orderListLoadingProgressProgressbar,
      @NonNull RecyclerView orderListRecyclerview,
      @NonNull SwipeRefreshLayout orderListSwiperefreshlayout,
      @NonNull EditText searchInOrdersEdittext,
      @NonNull LinearLayout sortOrderContainerLinearlayout, @NonNull ImageView sortOrderImage,
      @NonNull TextView sortOrderTitle, @NonNull ImageButton toggleOrderListSearchViewImagebutton) {
    this.rootView = rootView;
    this.divider = divider;
    this.filtersContainer = filtersContainer;
    this.filtersContainerLinearlayout = filtersContainerLinearlayout;
    this.filtersImage = filtersImage;
    this.filtersTitle = filtersTitle;
    this.hasFilterImage = hasFilterImage;
    this.orderListEmptyViewLinearlayout = orderListEmptyViewLinearlayout;
    this.orderListFiltersContainerLinearlayout = orderListFiltersContainerLinearlayout;
    this.orderListLoadingProgressProgressbar = orderListLoadingProgressProgressbar;
    this.orderListRecyclerview = orderListRecyclerview;
    this.orderListSwiperefreshlayout = orderListSwiperefreshlayout;
    this.searchInOrdersEdittext = searchInOrdersEdittext;
    this.sortOrderContainerLinearlayout = sortOrderContainerLinearlayout;
    this.sortOrderImage = sortOrderImage;
    this.sortOrderTitle = sortOrderTitle;
    this.toggleOrderListSearchViewImagebutton = toggleOrderListSearchViewImagebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteredOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so there is no parent for the inflater to build the
    // root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteredOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attachToRoot
    // is fixed to false so the call returns the inflated root itself rather than the parent, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_filtered_order_list, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call would otherwise throw
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception is
    // thrown with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFilteredOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search so that after a break it still names the view that failed;
    // checks run in field order, so if both filters_image and sort_order_title are absent, only
    // filters_image is reported.
    missingId: {
      id = R.id.divider;
      // findChildViewById is generic, so each result is cast to the declared type on assignment; a
      // view of a different class under the same id throws ClassCastException instead of leaving
      // the block.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filters_container;
      LinearLayoutCompat filtersContainer = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainer == null) {
        break missingId;
      }

      id = R.id.filters_container_linearlayout;
      LinearLayout filtersContainerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (filtersContainerLinearlayout == null) {
        break missingId;
      }

      id = R.id.filters_image;
      ImageView filtersImage = ViewBindings.findChildViewById(rootView, id);
      if (filtersImage == null) {
        break missingId;
      }

      id = R.id.filters_title;
      TextView filtersTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtersTitle == null) {
        break missingId;
      }

      id = R.id.has_filter_image;
      ImageView hasFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (hasFilterImage == null) {
        break missingId;
      }

      id = R.id.order_list_empty_view_linearlayout;
      View orderListEmptyViewLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListEmptyViewLinearlayout == null) {
        break missingId;
      }
      // The include is located as a plain View and then bound by LayoutEmptyViewBinding.bind,
      // whose result, not the raw view, goes to the constructor.
      LayoutEmptyViewBinding binding_orderListEmptyViewLinearlayout = LayoutEmptyViewBinding.bind(orderListEmptyViewLinearlayout);

      id = R.id.order_list_filters_container_linearlayout;
      LinearLayout orderListFiltersContainerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListFiltersContainerLinearlayout == null) {
        break missingId;
      }

      id = R.id.order_list_loading_progress_progressbar;
      ProgressBar orderListLoadingProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (orderListLoadingProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.order_list_recyclerview;
      RecyclerView orderListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (orderListRecyclerview == null) {
        break missingId;
      }

      id = R.id.order_list_swiperefreshlayout;
      SwipeRefreshLayout orderListSwiperefreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (orderListSwiperefreshlayout == null) {
        break missingId;
      }

      id = R.id.search_in_orders_edittext;
      EditText searchInOrdersEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchInOrdersEdittext == null) {
        break missingId;
      }

      id = R.id.sort_order_container_linearlayout;
      LinearLayout sortOrderContainerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderContainerLinearlayout == null) {
        break missingId;
      }

      id = R.id.sort_order_image;
      ImageView sortOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderImage == null) {
        break missingId;
      }

      id = R.id.sort_order_title;
      TextView sortOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (sortOrderTitle == null) {
        break missingId;
      }

      id = R.id.toggle_order_list_search_view_imagebutton;
      ImageButton toggleOrderListSearchViewImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (toggleOrderListSearchViewImagebutton == null) {
        break missingId;
      }

      return new FragmentFilteredOrderListBinding((ConstraintLayout) rootView, divider,
          filtersContainer, filtersContainerLinearlayout, filtersImage, filtersTitle, hasFilterImage,
          binding_orderListEmptyViewLinearlayout, orderListFiltersContainerLinearlayout,
          orderListLoadingProgressProgressbar, orderListRecyclerview, orderListSwiperefreshlayout,
          searchInOrdersEdittext, sortOrderContainerLinearlayout, sortOrderImage, sortOrderTitle,
          toggleOrderListSearchViewImagebutton);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message, one ending in :id/divider when the divider is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; callers see a NullPointerException whose message names the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
