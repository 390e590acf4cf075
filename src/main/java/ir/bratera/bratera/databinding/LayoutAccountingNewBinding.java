/*
 * Holds typed references to the views of the layout_accounting_new layout that this class looks up
 * by ID, so callers use fields instead of calling findViewById. Callers get an instance either
 * from inflate, which inflates the layout and hands its root to bind, or from bind directly on a
 * root inflated elsewhere. bind resolves each ID in a fixed order, stops at the first one not
 * found and throws with that ID's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the references in final fields. The nested coupon layout is
 * exposed as its own binding object rather than as a raw view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionBoldTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

/**
 * All fields are final and set once in the private constructor, so an instance stays tied to the
 * one view tree it was built from; inflating or binding again is the way to get references into a
 * new tree.
 */
public final class LayoutAccountingNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view handed to bind, cast to
   * ConstraintLayout, not the result of an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named exactly like the ID that bind reads for it, R.id.BalanceProductCostReportListContainer,
   * capital first letter included.
   */
  @NonNull
  public final LinearLayoutCompat BalanceProductCostReportListContainer;

  @NonNull
  public final ConstraintLayout balanceDetailContainer;

  @NonNull
  public final RelativeLayout balanceHeader;

  @NonNull
  public final LinearLayout balanceHint;

  @NonNull
  public final ConstraintLayout balanceProductContainer;

  @NonNull
  public final ConstraintLayout balanceShippingContainer;

  @NonNull
  public final RelativeLayout btnBalanceProductCost;

  @NonNull
  public final RelativeLayout btnBalanceShippingCost;

  @NonNull
  public final RelativeLayout btnProductCost;

  @NonNull
  public final RelativeLayout btnShippingCost;

  /**
   * Not a View but the binding of an included layout: bind finds the view with ID
   * copoun_info_layout and passes it to LayoutCouponInfoBinding.bind, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final LayoutCouponInfoBinding copounInfoLayout;

  /**
   * divider and divider1 are held as plain View, so only View methods such as visibility changes
   * apply without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ConstraintLayout financeContainer;

  @NonNull
  public final ConstraintLayout financeDetailContainer;

  @NonNull
  public final FrameLayout financeHeader;

  @NonNull
  public final ImageView imgBalanceProductCostArrow;

  @NonNull
  public final ImageView imgBalanceShippingCostArrow;

  @NonNull
  public final ImageView imgFinanceProductCostArrow;

  @NonNull
  public final ImageView imgFinanceShippingCostArrow;

  @NonNull
  public final LinearLayoutCompat productCostReportListContainer;

  @NonNull
  public final RecyclerView recBalanceProductCost;

  @NonNull
  public final RecyclerView recBalanceShippingCost;

  @NonNull
  public final RecyclerView recProductCost;

  @NonNull
  public final RecyclerView recShippingCost;

  @NonNull
  public final LinearLayoutCompat shippingBalanceCostReportListContainer;

  @NonNull
  public final LinearLayoutCompat shippingCostReportListContainer;

  /**
   * The four amount fields are BodyBoldTextView while their matching title fields are
   * CaptionBoldTextView; bind declares each local with the field's type, so a layout element of
   * another class fails at that assignment.
   */
  @NonNull
  public final BodyBoldTextView txtBalanceCostProductAmount;

  @NonNull
  public final CaptionBoldTextView txtBalanceCostProductTitle;

  @NonNull
  public final BodyBoldTextView txtBalanceCostShippingAmount;

  @NonNull
  public final CaptionBoldTextView txtBalanceCostShippingTitle;

  @NonNull
  public final BodyBoldTextView txtFinanceCostProductAmount;

  @NonNull
  public final CaptionBoldTextView txtFinanceCostProductTitle;

  @NonNull
  public final BodyBoldTextView txtFinanceCostShippingAmount;

  @NonNull
  public final CaptionBoldTextView txtFinanceCostShippingTitle;

  @NonNull
  public final CaptionRegularTextView txtReportFinancial;

  @NonNull
  public final CaptionBoldTextView txtTitle;

  /**
   * Unlike the other txtTitle fields, this one is a CaptionMediumTextView.
   */
  @NonNull
  public final CaptionMediumTextView txtTitleBalance;

  @NonNull
  public final CaptionBoldTextView txtTitleBalance1;

  @NonNull
  public final CaptionBoldTextView txtTitleFinance;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null. The argument order must match the call in bind exactly: neighbouring
   * parameters share types, e.g. recBalanceProductCost and recBalanceShippingCost are both
   * RecyclerView, so a swap would compile but wire the wrong view to a field.
   */
  private LayoutAccountingNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat BalanceProductCostReportListContainer,
      @NonNull ConstraintLayout balanceDetailContainer, @NonNull RelativeLayout balanceHeader,
      @NonNull LinearLayout balanceHint, @NonNull ConstraintLayout balanceProductContainer,
      @NonNull ConstraintLayout balanceShippingContainer,
      @NonNull RelativeLayout btnBalanceProductCost,
      @NonNull RelativeLayout btnBalanceShippingCost, @NonNull RelativeLayout btnProductCost,
      @NonNull RelativeLayout btnShippingCost, @NonNull LayoutCouponInfoBinding copounInfoLayout,
      @NonNull View divider, @NonNull View divider1, @NonNull ConstraintLayout financeContainer,
      @NonNull ConstraintLayout financeDetailContainer, @NonNull FrameLayout financeHeader,
      @NonNull ImageView imgBalanceProductCostArrow,
      @NonNull ImageView imgBalanceShippingCostArrow,
      @NonNull ImageView imgFinanceProductCostArrow,
      @NonNull ImageView imgFinanceShippingCostArrow,
      @NonNull LinearLayoutCompat productCostReportListContainer,
      @NonNull RecyclerView recBalanceProductCost,
      @NonNull RecyclerView recBalanceShippingCost, @NonNull RecyclerView recProductCost,
      @NonNull RecyclerView recShippingCost,
      @NonNull LinearLayoutCompat shippingBalanceCostReportListContainer,
      @NonNull LinearLayoutCompat shippingCostReportListContainer,
      @NonNull BodyBoldTextView txtBalanceCostProductAmount,
      @NonNull CaptionBoldTextView txtBalanceCostProductTitle,
      @NonNull BodyBoldTextView txtBalanceCostShippingAmount,
      @NonNull CaptionBoldTextView txtBalanceCostShippingTitle,
      @NonNull BodyBoldTextView txtFinanceCostProductAmount,
      @NonNull CaptionBoldTextView txtFinanceCostProductTitle,
      @NonNull BodyBoldTextView txtFinanceCostShippingAmount,
      @NonNull CaptionBoldTextView txtFinanceCostShippingTitle,
      @NonNull CaptionRegularTextView txtReportFinancial, @NonNull CaptionBoldTextView txtTitle,
      @NonNull CaptionMediumTextView txtTitleBalance,
      @NonNull CaptionBoldTextView txtTitleBalance1,
      @NonNull CaptionBoldTextView txtTitleFinance) {
    this.rootView = rootView;
    this.BalanceProductCostReportListContainer = BalanceProductCostReportListContainer;
    this.balanceDetailContainer = balanceDetailContainer;
    this.balanceHeader = balanceHeader;
    this.balanceHint = balanceHint;
    this.balanceProductContainer = balanceProductContainer;
    this.balanceShippingContainer = balanceShippingContainer;
    this.btnBalanceProductCost = btnBalanceProductCost;
    this.btnBalanceShippingCost = btnBalanceShippingCost;
    this.btnProductCost = btnProductCost;
    this.btnShippingCost = btnShippingCost;
    this.copounInfoLayout = copounInfoLayout;
    this.divider = divider;
    this.divider1 = divider1;
    this.financeContainer = financeContainer;
    this.financeDetailContainer = financeDetailContainer;
    this.financeHeader = financeHeader;
    this.imgBalanceProductCostArrow = imgBalanceProductCostArrow;
    this.imgBalanceShippingCostArrow = imgBalanceShippingCostArrow;
    this.imgFinanceProductCostArrow = imgFinanceProductCostArrow;
    this.imgFinanceShippingCostArrow = imgFinanceShippingCostArrow;
    this.productCostReportListContainer = productCostReportListContainer;
    this.recBalanceProductCost = recBalanceProductCost;
    this.recBalanceShippingCost = recBalanceShippingCost;
    this.recProductCost = recProductCost;
    this.recShippingCost = recShippingCost;
    this.shippingBalanceCostReportListContainer = shippingBalanceCostReportListContainer;
    this.shippingCostReportListContainer = shippingCostReportListContainer;
    this.txtBalanceCostProductAmount = txtBalanceCostProductAmount;
    this.txtBalanceCostProductTitle = txtBalanceCostProductTitle;
    this.txtBalanceCostShippingAmount = txtBalanceCostShippingAmount;
    this.txtBalanceCostShippingTitle = txtBalanceCostShippingTitle;
    this.txtFinanceCostProductAmount = txtFinanceCostProductAmount;
    this.txtFinanceCostProductTitle = txtFinanceCostProductTitle;
    this.txtFinanceCostShippingAmount = txtFinanceCostShippingAmount;
    this.txtFinanceCostShippingTitle = txtFinanceCostShippingTitle;
    this.txtReportFinancial = txtReportFinancial;
    this.txtTitle = txtTitle;
    this.txtTitleBalance = txtTitleBalance;
    this.txtTitleBalance1 = txtTitleBalance1;
    this.txtTitleFinance = txtTitleFinance;
  }

  /**
   * Returns the ConstraintLayout given to bind; it is the same object whether the binding came
   * from inflate or from bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters declared on the layout's root are not resolved
   * against any container and the root stays detached; the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutAccountingNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is deferred (false) and done below by hand, so bind receives the layout's own root
    // rather than the parent, which inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.layout_accounting_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing required view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected IDs, such as the root from inflate or one
   * inflated elsewhere. Each lookup goes through ViewBindings.findChildViewById, which searches
   * the root's children and their descendants, not the root itself.
   */
  @NonNull
  public static LayoutAccountingNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, which the error path below turns into a resource name.
    int id;
    // Labeled block used as the single exit for failures: each null result breaks out of it,
    // skipping the remaining lookups and the return. Lookups run in the order below, so when
    // several IDs are missing only the first in this order is reported; e.g. if both balanceHint
    // and txtTitle are absent, the message names balanceHint.
    missingId: {
      id = R.id.BalanceProductCostReportListContainer;
      // The local's declared type is the cast target: if a view with this ID exists but is not a
      // LinearLayoutCompat, a ClassCastException is thrown here instead of the missing-ID error.
      LinearLayoutCompat BalanceProductCostReportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (BalanceProductCostReportListContainer == null) {
        break missingId;
      }

      id = R.id.balanceDetailContainer;
      ConstraintLayout balanceDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceDetailContainer == null) {
        break missingId;
      }

      id = R.id.balanceHeader;
      RelativeLayout balanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (balanceHeader == null) {
        break missingId;
      }

      id = R.id.balanceHint;
      LinearLayout balanceHint = ViewBindings.findChildViewById(rootView, id);
      if (balanceHint == null) {
        break missingId;
      }

      id = R.id.balanceProductContainer;
      ConstraintLayout balanceProductContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceProductContainer == null) {
        break missingId;
      }

      id = R.id.balanceShippingContainer;
      ConstraintLayout balanceShippingContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceShippingContainer == null) {
        break missingId;
      }

      id = R.id.btnBalanceProductCost;
      RelativeLayout btnBalanceProductCost = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceProductCost == null) {
        break missingId;
      }

      id = R.id.btnBalanceShippingCost;
      RelativeLayout btnBalanceShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanceShippingCost == null) {
        break missingId;
      }

      id = R.id.btnProductCost;
      RelativeLayout btnProductCost = ViewBindings.findChildViewById(rootView, id);
      if (btnProductCost == null) {
        break missingId;
      }

      id = R.id.btnShippingCost;
      RelativeLayout btnShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (btnShippingCost == null) {
        break missingId;
      }

      // The included layout is found by the ID copoun_info_layout, spelled as it stands; the view
      // must carry exactly this ID for the lookup to succeed.
      id = R.id.copoun_info_layout;
      View copounInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (copounInfoLayout == null) {
        break missingId;
      }
      // Binds the included layout at once, so its own required views are resolved during this
      // call, before the remaining IDs here are checked.
      LayoutCouponInfoBinding binding_copounInfoLayout = LayoutCouponInfoBinding.bind(copounInfoLayout);

      // The divider lookups are typed as plain View, so any view class under these IDs is
      // accepted.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.financeContainer;
      ConstraintLayout financeContainer = ViewBindings.findChildViewById(rootView, id);
      if (financeContainer == null) {
        break missingId;
      }

      id = R.id.financeDetailContainer;
      ConstraintLayout financeDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (financeDetailContainer == null) {
        break missingId;
      }

      id = R.id.financeHeader;
      FrameLayout financeHeader = ViewBindings.findChildViewById(rootView, id);
      if (financeHeader == null) {
        break missingId;
      }

      id = R.id.imgBalanceProductCostArrow;
      ImageView imgBalanceProductCostArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceProductCostArrow == null) {
        break missingId;
      }

      id = R.id.imgBalanceShippingCostArrow;
      ImageView imgBalanceShippingCostArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBalanceShippingCostArrow == null) {
        break missingId;
      }

      id = R.id.imgFinanceProductCostArrow;
      ImageView imgFinanceProductCostArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFinanceProductCostArrow == null) {
        break missingId;
      }

      id = R.id.imgFinanceShippingCostArrow;
      ImageView imgFinanceShippingCostArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgFinanceShippingCostArrow == null) {
        break missingId;
      }

      id = R.id.productCostReportListContainer;
      LinearLayoutCompat productCostReportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCostReportListContainer == null) {
        break missingId;
      }

      id = R.id.recBalanceProductCost;
      RecyclerView recBalanceProductCost = ViewBindings.findChildViewById(rootView, id);
      if (recBalanceProductCost == null) {
        break missingId;
      }

      id = R.id.recBalanceShippingCost;
      RecyclerView recBalanceShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (recBalanceShippingCost == null) {
        break missingId;
      }

      id = R.id.recProductCost;
      RecyclerView recProductCost = ViewBindings.findChildViewById(rootView, id);
      if (recProductCost == null) {
        break missingId;
      }

      id = R.id.recShippingCost;
      RecyclerView recShippingCost = ViewBindings.findChildViewById(rootView, id);
      if (recShippingCost == null) {
        break missingId;
      }

      id = R.id.shippingBalanceCostReportListContainer;
      LinearLayoutCompat shippingBalanceCostReportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingBalanceCostReportListContainer == null) {
        break missingId;
      }

      id = R.id.shippingCostReportListContainer;
      LinearLayoutCompat shippingCostReportListContainer = ViewBindings.findChildViewById(rootView, id);
      if (shippingCostReportListContainer == null) {
        break missingId;
      }

      // Amount views must be BodyBoldTextView instances; as with the other typed lookups, another
      // view class under the same ID throws ClassCastException rather than breaking out.
      id = R.id.txtBalanceCostProductAmount;
      BodyBoldTextView txtBalanceCostProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCostProductAmount == null) {
        break missingId;
      }

      id = R.id.txtBalanceCostProductTitle;
      CaptionBoldTextView txtBalanceCostProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCostProductTitle == null) {
        break missingId;
      }

      id = R.id.txtBalanceCostShippingAmount;
      BodyBoldTextView txtBalanceCostShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCostShippingAmount == null) {
        break missingId;
      }

      id = R.id.txtBalanceCostShippingTitle;
      CaptionBoldTextView txtBalanceCostShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBalanceCostShippingTitle == null) {
        break missingId;
      }

      id = R.id.txtFinanceCostProductAmount;
      BodyBoldTextView txtFinanceCostProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFinanceCostProductAmount == null) {
        break missingId;
      }

      id = R.id.txtFinanceCostProductTitle;
      CaptionBoldTextView txtFinanceCostProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFinanceCostProductTitle == null) {
        break missingId;
      }

      id = R.id.txtFinanceCostShippingAmount;
      BodyBoldTextView txtFinanceCostShippingAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtFinanceCostShippingAmount == null) {
        break missingId;
      }

      id = R.id.txtFinanceCostShippingTitle;
      CaptionBoldTextView txtFinanceCostShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFinanceCostShippingTitle == null) {
        break missingId;
      }

      id = R.id.txtReportFinancial;
      CaptionRegularTextView txtReportFinancial = ViewBindings.findChildViewById(rootView, id);
      if (txtReportFinancial == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CaptionBoldTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTitleBalance;
      CaptionMediumTextView txtTitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBalance == null) {
        break missingId;
      }

      id = R.id.txtTitleBalance1;
      CaptionBoldTextView txtTitleBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBalance1 == null) {
        break missingId;
      }

      id = R.id.txtTitleFinance;
      CaptionBoldTextView txtTitleFinance = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleFinance == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every constructor argument is non-null. The root
      // itself is cast to ConstraintLayout only now, so a root of another class passes all lookups
      // and then fails here with ClassCastException.
      return new LayoutAccountingNewBinding((ConstraintLayout) rootView,
          BalanceProductCostReportListContainer, balanceDetailContainer, balanceHeader, balanceHint,
          balanceProductContainer, balanceShippingContainer, btnBalanceProductCost,
          btnBalanceShippingCost, btnProductCost, btnShippingCost, binding_copounInfoLayout,
          divider, divider1, financeContainer, financeDetailContainer, financeHeader,
          imgBalanceProductCostArrow, imgBalanceShippingCostArrow, imgFinanceProductCostArrow,
          imgFinanceShippingCostArrow, productCostReportListContainer, recBalanceProductCost,
          recBalanceShippingCost, recProductCost, recShippingCost,
          shippingBalanceCostReportListContainer, shippingCostReportListContainer,
          txtBalanceCostProductAmount, txtBalanceCostProductTitle, txtBalanceCostShippingAmount,
          txtBalanceCostShippingTitle, txtFinanceCostProductAmount, txtFinanceCostProductTitle,
          txtFinanceCostShippingAmount, txtFinanceCostShippingTitle, txtReportFinancial, txtTitle,
          txtTitleBalance, txtTitleBalance1, txtTitleFinance);
    }
    // Reached only through a break: id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to handle a layout lacking a required
    // view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
