/*
 * Holds typed references to 36 views of the customer list layout, so a fragment can use them
 * without looking each one up again. A caller either uses an inflate method, which inflates
 * R.layout.fragment_customer_list and passes the new root to bind, or calls bind directly on a
 * root that is already inflated. bind finds each child by id in a fixed order and hands them, with
 * the root, to the private constructor, which stores them in final fields. getRoot then gives back
 * the root so it can be placed on screen. If any of the 36 lookups finds nothing, no binding is
 * made and bind throws a NullPointerException that names the first id it could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.LoadMoreRecyclerView;

/**
 * Implements the ViewBinding contract, whose one method is getRoot. Instances come only from bind,
 * because the constructor is private, so every instance holds a non-null reference for each of its
 * 36 views.
 */
public final class FragmentCustomerListBinding implements ViewBinding {
  /**
   * The layout root, typed as RelativeLayout because bind casts the given root to that type. It is
   * private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public view fields are final and set once in the constructor. A binding therefore keeps
   * pointing at the views of the single layout instance it was built from, and a new inflate gives
   * a new binding with new views.
   */
  @NonNull
  public final MaterialButton buttonCancelSelectMode;

  @NonNull
  public final MaterialButton buttonConfirmSelectMode;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final CardView cardActionBar;

  @NonNull
  public final CardView cardSelectModeButtons;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final MaterialCheckBox checkboxSelect;

  @NonNull
  public final ConstraintLayout constraintLayoutTitles;

  @NonNull
  public final EditText editTextSearch;

  /**
   * Filled from the resource id filter_fragment_container. The field name is the camel-case form
   * of that id, while the other fields use their ids unchanged.
   */
  @NonNull
  public final FrameLayout filterFragmentContainer;

  /**
   * The four guidelines are ConstraintLayout helpers that take up no visible space. bind still
   * requires them like any other view, so taking one out of the layout makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLastPurchaseLeft;

  @NonNull
  public final Guideline guidelineLastPurchaseRight;

  @NonNull
  public final Guideline guidelinePurchaseCountLeft;

  @NonNull
  public final Guideline guidelinePurchaseCountRight;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageButton imageButtonCloseSearch;

  @NonNull
  public final ImageButton imageButtonSearch;

  @NonNull
  public final ImageView imageFilterApplied;

  @NonNull
  public final LinearLayout linearLayoutFilter;

  @NonNull
  public final LinearLayout linearLayoutMainActionBar;

  @NonNull
  public final LinearLayout linearLayoutSelectModeActionBar;

  @NonNull
  public final LinearLayout linearLayoutSendMessage;

  @NonNull
  public final LinearLayout linearLayoutSort;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * Typed as the app's own LoadMoreRecyclerView. The view under this id in the layout must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerCustomers;

  @NonNull
  public final RelativeLayout relativeLayoutMainToolbar;

  @NonNull
  public final RelativeLayout relativeLayoutNoConnection;

  @NonNull
  public final RelativeLayout relativeLayoutSearchToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCustomers;

  @NonNull
  public final MaterialTextView textLastPurchase;

  @NonNull
  public final MaterialTextView textName;

  @NonNull
  public final MaterialTextView textNoConnection;

  @NonNull
  public final MaterialTextView textNoCustomer;

  @NonNull
  public final MaterialTextView textPurchaseCount;

  @NonNull
  public final MaterialTextView textSelectedCustomer;

  /**
   * A plain TextView rather than a MaterialTextView, so any TextView subclass under this id passes
   * the cast in bind.
   */
  @NonNull
  public final TextView textToolbarTitle;

  /**
   * Called only from bind, after all 36 lookups have succeeded, and it stores each argument in the
   * field of the same name. Many neighbouring parameters share a type, such as the four Guidelines
   * or the six MaterialTextViews, so swapping two arguments in the call would still compile but
   * would bind the wrong views.
   */
  private FragmentCustomerListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonCancelSelectMode,
      @NonNull MaterialButton buttonConfirmSelectMode, @NonNull MaterialButton buttonTryAgain,
      @NonNull CardView cardActionBar, @NonNull CardView cardSelectModeButtons,
      @NonNull CardView cardToolbar, @NonNull MaterialCheckBox checkboxSelect,
      @NonNull ConstraintLayout constraintLayoutTitles, @NonNull EditText editTextSearch,
      @NonNull FrameLayout filterFragmentContainer,
      @NonNull Guideline guidelineLastPurchaseLeft, @NonNull Guideline guidelineLastPurchaseRight,
      @NonNull Guideline guidelinePurchaseCountLeft,
      @NonNull Guideline guidelinePurchaseCountRight, @NonNull ImageButton imageButtonBack,
      @NonNull ImageButton imageButtonCloseSearch, @NonNull ImageButton imageButtonSearch,
      @NonNull ImageView imageFilterApplied, @NonNull LinearLayout linearLayoutFilter,
      @NonNull LinearLayout linearLayoutMainActionBar,
      @NonNull LinearLayout linearLayoutSelectModeActionBar,
      @NonNull LinearLayout linearLayoutSendMessage, @NonNull LinearLayout linearLayoutSort,
      @NonNull ProgressBar progressBarLoading, @NonNull LoadMoreRecyclerView recyclerCustomers,
      @NonNull RelativeLayout relativeLayoutMainToolbar,
      @NonNull RelativeLayout relativeLayoutNoConnection,
      @NonNull RelativeLayout relativeLayoutSearchToolbar,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCustomers,
      @NonNull MaterialTextView textLastPurchase, @NonNull MaterialTextView textName,
      @NonNull MaterialTextView textNoConnection, @NonNull MaterialTextView textNoCustomer,
      @NonNull MaterialTextView textPurchaseCount,
      @NonNull MaterialTextView textSelectedCustomer, @NonNull TextView textToolbarTitle) {
    this.rootView = rootView;
    this.buttonCancelSelectMode = buttonCancelSelectMode;
    this.buttonConfirmSelectMode = buttonConfirmSelectMode;
    this.buttonTryAgain = buttonTryAgain;
    this.cardActionBar = cardActionBar;
    this.cardSelectModeButtons = cardSelectModeButtons;
    this.cardToolbar = cardToolbar;
    this.checkboxSelect = checkboxSelect;
    this.constraintLayoutTitles = constraintLayoutTitles;
    this.editTextSearch = editTextSearch;
    this.filterFragmentContainer = filterFragmentContainer;
    this.guidelineLastPurchaseLeft = guidelineLastPurchaseLeft;
    this.guidelineLastPurchaseRight = guidelineLastPurchaseRight;
    this.guidelinePurchaseCountLeft = guidelinePurchaseCountLeft;
    this.guidelinePurchaseCountRight = guidelinePurchaseCountRight;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonCloseSearch = imageButtonCloseSearch;
    this.imageButtonSearch = imageButtonSearch;
    this.imageFilterApplied = imageFilterApplied;
    this.linearLayoutFilter = linearLayoutFilter;
    this.linearLayoutMainActionBar = linearLayoutMainActionBar;
    this.linearLayoutSelectModeActionBar = linearLayoutSelectModeActionBar;
    this.linearLayoutSendMessage = linearLayoutSendMessage;
    this.linearLayoutSort = linearLayoutSort;
    this.progressBarLoading = progressBarLoading;
    this.recyclerCustomers = recyclerCustomers;
    this.relativeLayoutMainToolbar = relativeLayoutMainToolbar;
    this.relativeLayoutNoConnection = relativeLayoutNoConnection;
    this.relativeLayoutSearchToolbar = relativeLayoutSearchToolbar;
    this.swipeRefreshLayoutCustomers = swipeRefreshLayoutCustomers;
    this.textLastPurchase = textLastPurchase;
    this.textName = textName;
    this.textNoConnection = textNoConnection;
    this.textNoCustomer = textNoCustomer;
    this.textPurchaseCount = textPurchaseCount;
    this.textSelectedCustomer = textSelectedCustomer;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a parent. This
   * suits callers that add the view to a container themselves later.
   */
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must not be null,
   * because addView is then called on it.
   */
  @NonNull
  public static FragmentCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false returns the layout's own root rather than parent,
    // and bind needs that root. A non-null parent still supplies the layout params, and the
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required view, so both inflate methods fail the
    // same way in that case.
    return bind(root);
  }

  /**
   * Builds a binding from a root that is already inflated. The root must be a RelativeLayout for
   * the cast at construction, and each id must name a view of the type it is cast to. Otherwise a
   * ClassCastException is thrown instead of the missing-view error.
   */
  @NonNull
  public static FragmentCustomerListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path
    // below. id is declared outside the block so the throw can still read the id that was last
    // tried.
    missingId: {
      // The lookups run in this order, and the order decides which id is reported when several are
      // missing. Example: if only buttonTryAgain and textName are absent, the first two lookups
      // succeed, the third breaks with id set to R.id.buttonTryAgain, and textName is never
      // checked.
      id = R.id.buttonCancelSelectMode;
      // findChildViewById searches the views under the root, not the root itself. A null result
      // means no view with this id exists below the root.
      MaterialButton buttonCancelSelectMode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSelectMode == null) {
        break missingId;
      }

      id = R.id.buttonConfirmSelectMode;
      MaterialButton buttonConfirmSelectMode = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmSelectMode == null) {
        break missingId;
      }

      id = R.id.buttonTryAgain;
      MaterialButton buttonTryAgain = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.cardActionBar;
      CardView cardActionBar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardActionBar == null) {
        break missingId;
      }

      id = R.id.cardSelectModeButtons;
      CardView cardSelectModeButtons = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectModeButtons == null) {
        break missingId;
      }

      id = R.id.cardToolbar;
      CardView cardToolbar = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.checkboxSelect;
      MaterialCheckBox checkboxSelect = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTitles;
      ConstraintLayout constraintLayoutTitles = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTitles == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.filter_fragment_container;
      FrameLayout filterFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterFragmentContainer == null) {
        break missingId;
      }

      // Guidelines are looked up like views. A layout that drops a guideline column therefore
      // needs this lookup and the matching field removed together.
      id = R.id.guidelineLastPurchaseLeft;
      Guideline guidelineLastPurchaseLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLastPurchaseLeft == null) {
        break missingId;
      }

      id = R.id.guidelineLastPurchaseRight;
      Guideline guidelineLastPurchaseRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineLastPurchaseRight == null) {
        break missingId;
      }

      id = R.id.guidelinePurchaseCountLeft;
      Guideline guidelinePurchaseCountLeft = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelinePurchaseCountLeft == null) {
        break missingId;
      }

      id = R.id.guidelinePurchaseCountRight;
      Guideline guidelinePurchaseCountRight = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelinePurchaseCountRight == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      ImageButton imageButtonBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonCloseSearch;
      ImageButton imageButtonCloseSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseSearch == null) {
        break missingId;
      }

      id = R.id.imageButtonSearch;
      ImageButton imageButtonSearch = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButtonSearch == null) {
        break missingId;
      }

      id = R.id.imageFilterApplied;
      ImageView imageFilterApplied = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFilterApplied == null) {
        break missingId;
      }

      id = R.id.linearLayoutFilter;
      LinearLayout linearLayoutFilter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFilter == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainActionBar;
      LinearLayout linearLayoutMainActionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainActionBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelectModeActionBar;
      LinearLayout linearLayoutSelectModeActionBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectModeActionBar == null) {
        break missingId;
      }

      id = R.id.linearLayoutSendMessage;
      LinearLayout linearLayoutSendMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSendMessage == null) {
        break missingId;
      }

      id = R.id.linearLayoutSort;
      LinearLayout linearLayoutSort = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSort == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      // The cast comes before the null check. A null result casts without error, but a view of
      // another class under this id throws here.
      id = R.id.recyclerCustomers;
      LoadMoreRecyclerView recyclerCustomers = (LoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomers == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMainToolbar;
      RelativeLayout relativeLayoutMainToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMainToolbar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNoConnection;
      RelativeLayout relativeLayoutNoConnection = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNoConnection == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSearchToolbar;
      RelativeLayout relativeLayoutSearchToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSearchToolbar == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutCustomers;
      SwipeRefreshLayout swipeRefreshLayoutCustomers = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutCustomers == null) {
        break missingId;
      }

      id = R.id.textLastPurchase;
      MaterialTextView textLastPurchase = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchase == null) {
        break missingId;
      }

      id = R.id.textName;
      MaterialTextView textName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textNoConnection;
      MaterialTextView textNoConnection = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoConnection == null) {
        break missingId;
      }

      id = R.id.textNoCustomer;
      MaterialTextView textNoCustomer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textNoCustomer == null) {
        break missingId;
      }

      id = R.id.textPurchaseCount;
      MaterialTextView textPurchaseCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseCount == null) {
        break missingId;
      }

      id = R.id.textSelectedCustomer;
      MaterialTextView textSelectedCustomer = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (textSelectedCustomer == null) {
        break missingId;
      }

      // The last lookup. Getting past it to the return below means all 36 views were found.
      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // The root needs no lookup, only a cast, because rootView is the layout root itself. The
      // argument order here must match the constructor's parameter order one for one.
      return new FragmentCustomerListBinding((RelativeLayout) rootView, buttonCancelSelectMode,
          buttonConfirmSelectMode, buttonTryAgain, cardActionBar, cardSelectModeButtons, cardToolbar,
          checkboxSelect, constraintLayoutTitles, editTextSearch, filterFragmentContainer,
          guidelineLastPurchaseLeft, guidelineLastPurchaseRight, guidelinePurchaseCountLeft,
          guidelinePurchaseCountRight, imageButtonBack, imageButtonCloseSearch, imageButtonSearch,
          imageFilterApplied, linearLayoutFilter, linearLayoutMainActionBar,
          linearLayoutSelectModeActionBar, linearLayoutSendMessage, linearLayoutSort,
          progressBarLoading, recyclerCustomers, relativeLayoutMainToolbar,
          relativeLayoutNoConnection, relativeLayoutSearchToolbar, swipeRefreshLayoutCustomers,
          textLastPurchase, textName, textNoConnection, textNoCustomer, textPurchaseCount,
          textSelectedCustomer, textToolbarTitle);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that integer back into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message is the literal prefix followed by the full resource name, in the form
    // package:id/name, for example "Missing required view with ID:
    // ir.bratera.bratera:id/textName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
