/*
 * Binds the settlement report layout to typed view references. `inflate` loads
 * `R.layout.fragment_settlement_report` and hands its root to `bind`. `bind` looks up every
 * required child by id, wraps the included toolbar view in `LayoutBaseToolbarBinding`, and passes
 * all of them to the private constructor. The fields are set once and read directly by callers, so
 * no `findViewById` calls are repeated. If any id cannot be found, `bind` throws a
 * `NullPointerException` naming that id, so a binding with missing views is never returned.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settlementreport.SettlementInfoView;
import ir.bratera.bratera.view.widget.BoldTextView;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

/**
 * Instances come only from `inflate` or `bind`, because the constructor is private. Each public
 * field refers to a descendant of the root, or for the toolbar to a nested binding, that existed
 * when `bind` ran.
 */
public final class FragmentSettlementReportBinding implements ViewBinding {
  /**
   * Held as a `RelativeLayout` because `bind` casts the root to that class. It is returned by
   * `getRoot` and not exposed as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonEnterShebaNumber;

  @NonNull
  public final MaterialButton buttonOpenSettlementList;

  @NonNull
  public final MaterialButton buttonRequestSettlement;

  @NonNull
  public final CardView cardViewAccountingDescription;

  @NonNull
  public final CardView cardViewKeptAmount;

  @NonNull
  public final CardView cardViewOpenCanNotSettleOrderList;

  @NonNull
  public final CardView cardViewOrdersSalesDetailsReport;

  @NonNull
  public final CardView cardViewSettlementGuide;

  @NonNull
  public final CardView cardViewShebaAlert;

  @NonNull
  public final CardView cardViewUnsettledInfo;

  @NonNull
  public final ImageView imageOrdersSalesDetailsReport;

  @NonNull
  public final LinearLayout linearlayoutSettlementReportContainer;

  /**
   * Project widget type, found by id like any other view. Its behaviour lives in its own class.
   */
  @NonNull
  public final LiveChatFloatBox liveChatFloatBox;

  /**
   * A layout container typed as `RelativeLayout` because the lookup in `bind` assigns it to that
   * type. It is separate from the root, which is also a `RelativeLayout`.
   */
  @NonNull
  public final RelativeLayout processSettlement;

  @NonNull
  public final ProgressBar progressbarRequestSettlement;

  @NonNull
  public final ProgressBar progressbarSettlementReport;

  @NonNull
  public final NestedScrollView scrollViewSettlement;

  @NonNull
  public final SettlementInfoView sivAccountingSettled;

  @NonNull
  public final SettlementInfoView sivAccountingUnsettled;

  @NonNull
  public final SettlementInfoView sivOpenCanNotSettleOrderList;

  /**
   * Typed as a plain `View`, so only generic `View` methods such as visibility or layout params
   * are available without a cast.
   */
  @NonNull
  public final View spaceLiveChatFloatBox;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textAcceptedClearedAmount;

  @NonNull
  public final TextView textCostUnSatisfiedOrders;

  /**
   * `BoldTextView` fields keep their subclass type, so any methods it adds are reachable without
   * casting. The other text fields are plain `TextView`.
   */
  @NonNull
  public final BoldTextView textOpenCanNotSettleOrderList;

  @NonNull
  public final TextView textOrdersSalesDetailsReport;

  @NonNull
  public final BoldTextView textShowInvoice;

  @NonNull
  public final TextView textShowSettlementGuide;

  @NonNull
  public final BoldTextView textShowUnSatisfiedRegistrationOrders;

  @NonNull
  public final TextView textUnSatisfiedOrders;

  /**
   * Not a view but a nested binding, built in `bind` from the view with id `toolbarContainer`.
   * Views inside the included toolbar layout are reached through this object's own fields.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  /**
   * Only called from `bind`, after all lookups have succeeded. It stores its arguments in the same
   * order as the parameter list, so the argument order in `bind` must match it exactly when views
   * are added or removed.
   */
  private FragmentSettlementReportBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonEnterShebaNumber,
      @NonNull MaterialButton buttonOpenSettlementList,
      @NonNull MaterialButton buttonRequestSettlement,
      @NonNull CardView cardViewAccountingDescription, @NonNull CardView cardViewKeptAmount,
      @NonNull CardView cardViewOpenCanNotSettleOrderList,
      @NonNull CardView cardViewOrdersSalesDetailsReport, @NonNull CardView cardViewSettlementGuide,
      @NonNull CardView cardViewShebaAlert, @NonNull CardView cardViewUnsettledInfo,
      @NonNull ImageView imageOrdersSalesDetailsReport,
      @NonNull LinearLayout linearlayoutSettlementReportContainer,
      @NonNull LiveChatFloatBox liveChatFloatBox, @NonNull RelativeLayout processSettlement,
      @NonNull ProgressBar progressbarRequestSettlement,
      @NonNull ProgressBar progressbarSettlementReport, @NonNull NestedScrollView scrollViewSettlement,
      @NonNull SettlementInfoView sivAccountingSettled,
      @NonNull SettlementInfoView sivAccountingUnsettled,
      @NonNull SettlementInfoView sivOpenCanNotSettleOrderList, @NonNull View spaceLiveChatFloatBox,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textAcceptedClearedAmount,
      @NonNull TextView textCostUnSatisfiedOrders,
      @NonNull BoldTextView textOpenCanNotSettleOrderList,
      @NonNull TextView textOrdersSalesDetailsReport, @NonNull BoldTextView textShowInvoice,
      @NonNull TextView textShowSettlementGuide,
      @NonNull BoldTextView textShowUnSatisfiedRegistrationOrders,
      @NonNull TextView textUnSatisfiedOrders,
      @NonNull LayoutBaseToolbarBinding toolbarContainer) {
    // Plain assignments with no checks, relying on `bind` to have filtered out nulls.
    this.rootView = rootView;
    this.buttonEnterShebaNumber = buttonEnterShebaNumber;
    this.buttonOpenSettlementList = buttonOpenSettlementList;
    this.buttonRequestSettlement = buttonRequestSettlement;
    this.cardViewAccountingDescription = cardViewAccountingDescription;
    this.cardViewKeptAmount = cardViewKeptAmount;
    this.cardViewOpenCanNotSettleOrderList = cardViewOpenCanNotSettleOrderList;
    this.cardViewOrdersSalesDetailsReport = cardViewOrdersSalesDetailsReport;
    this.cardViewSettlementGuide = cardViewSettlementGuide;
    this.cardViewShebaAlert = cardViewShebaAlert;
    this.cardViewUnsettledInfo = cardViewUnsettledInfo;
    this.imageOrdersSalesDetailsReport = imageOrdersSalesDetailsReport;
    this.linearlayoutSettlementReportContainer = linearlayoutSettlementReportContainer;
    this.liveChatFloatBox = liveChatFloatBox;
    this.processSettlement = processSettlement;
    this.progressbarRequestSettlement = progressbarRequestSettlement;
    this.progressbarSettlementReport = progressbarSettlementReport;
    this.scrollViewSettlement = scrollViewSettlement;
    this.sivAccountingSettled = sivAccountingSettled;
    this.sivAccountingUnsettled = sivAccountingUnsettled;
    this.sivOpenCanNotSettleOrderList = sivOpenCanNotSettleOrderList;
    this.spaceLiveChatFloatBox = spaceLiveChatFloatBox;
    this.swipeRefresh = swipeRefresh;
    this.textAcceptedClearedAmount = textAcceptedClearedAmount;
    this.textCostUnSatisfiedOrders = textCostUnSatisfiedOrders;
    this.textOpenCanNotSettleOrderList = textOpenCanNotSettleOrderList;
    this.textOrdersSalesDetailsReport = textOrdersSalesDetailsReport;
    this.textShowInvoice = textShowInvoice;
    this.textShowSettlementGuide = textShowSettlementGuide;
    this.textShowUnSatisfiedRegistrationOrders = textShowUnSatisfiedRegistrationOrders;
    this.textUnSatisfiedOrders = textUnSatisfiedOrders;
    this.toolbarContainer = toolbarContainer;
  }

  /**
   * Narrows the `View` return type of `ViewBinding.getRoot` to `RelativeLayout`. This is the view
   * a fragment would return from its view-creation callback.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because of that, `LayoutInflater` has no parent
   * to build layout params from, and the root's XML layout attributes are not applied until it is
   * added to a container.
   */
  @NonNull
  public static FragmentSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With `true` it would return the parent rather
    // than the layout root, and `bind` needs the layout root to find the children and cast it.
    View root = inflater.inflate(R.layout.fragment_settlement_report, parent, false);
    // When `attachToParent` is true, `parent` must be non-null, or `addView` throws a
    // `NullPointerException`. Adding here gives the same attachment as letting the inflater do it,
    // while keeping `root` as the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view still throws even though the root
    // may already be in the parent.
    return bind(root);
  }

  /**
   * `rootView` must be the root of this layout, a `RelativeLayout`, whose subtree holds every id
   * looked up below. A root from another layout fails at the first id it lacks.
   */
  @NonNull
  public static FragmentSettlementReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it still knows which lookup was
    // last attempted.
    int id;
    // Any `break` leaves the block with `id` set to the view that was not found, skipping the
    // constructor. For example, if `cardViewKeptAmount` is absent, the five views found before it
    // are dropped, `id` equals `R.id.cardViewKeptAmount`, and the exception names that resource.
    missingId: {
      id = R.id.buttonEnterShebaNumber;
      // `findChildViewById` searches the descendants of `rootView` and returns null when the id is
      // absent. Its generic result is cast to the declared local type at the assignment, so a view
      // of another class carrying this id causes a `ClassCastException` rather than a break.
      MaterialButton buttonEnterShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterShebaNumber == null) {
        break missingId;
      }

      id = R.id.buttonOpenSettlementList;
      MaterialButton buttonOpenSettlementList = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenSettlementList == null) {
        break missingId;
      }

      id = R.id.buttonRequestSettlement;
      MaterialButton buttonRequestSettlement = ViewBindings.findChildViewById(rootView, id);
      if (buttonRequestSettlement == null) {
        break missingId;
      }

      id = R.id.cardViewAccountingDescription;
      CardView cardViewAccountingDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAccountingDescription == null) {
        break missingId;
      }

      id = R.id.cardViewKeptAmount;
      CardView cardViewKeptAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardViewKeptAmount == null) {
        break missingId;
      }

      id = R.id.cardViewOpenCanNotSettleOrderList;
      CardView cardViewOpenCanNotSettleOrderList = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOpenCanNotSettleOrderList == null) {
        break missingId;
      }

      id = R.id.cardViewOrdersSalesDetailsReport;
      CardView cardViewOrdersSalesDetailsReport = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOrdersSalesDetailsReport == null) {
        break missingId;
      }

      id = R.id.cardViewSettlementGuide;
      CardView cardViewSettlementGuide = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSettlementGuide == null) {
        break missingId;
      }

      id = R.id.cardViewShebaAlert;
      CardView cardViewShebaAlert = ViewBindings.findChildViewById(rootView, id);
      if (cardViewShebaAlert == null) {
        break missingId;
      }

      id = R.id.cardViewUnsettledInfo;
      CardView cardViewUnsettledInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardViewUnsettledInfo == null) {
        break missingId;
      }

      id = R.id.imageOrdersSalesDetailsReport;
      ImageView imageOrdersSalesDetailsReport = ViewBindings.findChildViewById(rootView, id);
      if (imageOrdersSalesDetailsReport == null) {
        break missingId;
      }

      id = R.id.linearlayoutSettlementReportContainer;
      LinearLayout linearlayoutSettlementReportContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutSettlementReportContainer == null) {
        break missingId;
      }

      // A lookup of a project widget works the same as the framework ones. Only the declared type
      // differs.
      id = R.id.liveChatFloatBox;
      LiveChatFloatBox liveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.processSettlement;
      RelativeLayout processSettlement = ViewBindings.findChildViewById(rootView, id);
      if (processSettlement == null) {
        break missingId;
      }

      id = R.id.progressbarRequestSettlement;
      ProgressBar progressbarRequestSettlement = ViewBindings.findChildViewById(rootView, id);
      if (progressbarRequestSettlement == null) {
        break missingId;
      }

      id = R.id.progressbarSettlementReport;
      ProgressBar progressbarSettlementReport = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSettlementReport == null) {
        break missingId;
      }

      id = R.id.scrollViewSettlement;
      NestedScrollView scrollViewSettlement = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSettlement == null) {
        break missingId;
      }

      id = R.id.sivAccountingSettled;
      SettlementInfoView sivAccountingSettled = ViewBindings.findChildViewById(rootView, id);
      if (sivAccountingSettled == null) {
        break missingId;
      }

      id = R.id.sivAccountingUnsettled;
      SettlementInfoView sivAccountingUnsettled = ViewBindings.findChildViewById(rootView, id);
      if (sivAccountingUnsettled == null) {
        break missingId;
      }

      id = R.id.sivOpenCanNotSettleOrderList;
      SettlementInfoView sivOpenCanNotSettleOrderList = ViewBindings.findChildViewById(rootView, id);
      if (sivOpenCanNotSettleOrderList == null) {
        break missingId;
      }

      id = R.id.spaceLiveChatFloatBox;
      View spaceLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceLiveChatFloatBox == null) {
        break missingId;
      }

      // The lookup searches the whole subtree, so `swipeRefresh` is found even if other views
      // found here are nested inside it.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textAcceptedClearedAmount;
      TextView textAcceptedClearedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAcceptedClearedAmount == null) {
        break missingId;
      }

      id = R.id.textCostUnSatisfiedOrders;
      TextView textCostUnSatisfiedOrders = ViewBindings.findChildViewById(rootView, id);
      if (textCostUnSatisfiedOrders == null) {
        break missingId;
      }

      id = R.id.textOpenCanNotSettleOrderList;
      BoldTextView textOpenCanNotSettleOrderList = ViewBindings.findChildViewById(rootView, id);
      if (textOpenCanNotSettleOrderList == null) {
        break missingId;
      }

      id = R.id.textOrdersSalesDetailsReport;
      TextView textOrdersSalesDetailsReport = ViewBindings.findChildViewById(rootView, id);
      if (textOrdersSalesDetailsReport == null) {
        break missingId;
      }

      id = R.id.textShowInvoice;
      BoldTextView textShowInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textShowInvoice == null) {
        break missingId;
      }

      id = R.id.textShowSettlementGuide;
      TextView textShowSettlementGuide = ViewBindings.findChildViewById(rootView, id);
      if (textShowSettlementGuide == null) {
        break missingId;
      }

      id = R.id.textShowUnSatisfiedRegistrationOrders;
      BoldTextView textShowUnSatisfiedRegistrationOrders = ViewBindings.findChildViewById(rootView, id);
      if (textShowUnSatisfiedRegistrationOrders == null) {
        break missingId;
      }

      id = R.id.textUnSatisfiedOrders;
      TextView textUnSatisfiedOrders = ViewBindings.findChildViewById(rootView, id);
      if (textUnSatisfiedOrders == null) {
        break missingId;
      }

      // Fetched as a plain `View` because only the included layout's root is needed here. Its
      // children are bound by `LayoutBaseToolbarBinding` in the next step.
      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after every other lookup in this layout has succeeded, so a missing toolbar id
      // or any earlier id is reported before the nested binding is attempted.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      // The cast to `RelativeLayout` happens last. A root of another class with all ids present
      // would pass every lookup and then throw a `ClassCastException` here.
      return new FragmentSettlementReportBinding((RelativeLayout) rootView, buttonEnterShebaNumber,
          buttonOpenSettlementList, buttonRequestSettlement, cardViewAccountingDescription,
          cardViewKeptAmount, cardViewOpenCanNotSettleOrderList, cardViewOrdersSalesDetailsReport,
          cardViewSettlementGuide, cardViewShebaAlert, cardViewUnsettledInfo,
          imageOrdersSalesDetailsReport, linearlayoutSettlementReportContainer, liveChatFloatBox,
          processSettlement, progressbarRequestSettlement, progressbarSettlementReport,
          scrollViewSettlement, sivAccountingSettled, sivAccountingUnsettled,
          sivOpenCanNotSettleOrderList, spaceLiveChatFloatBox, swipeRefresh,
          textAcceptedClearedAmount, textCostUnSatisfiedOrders, textOpenCanNotSettleOrderList,
          textOrdersSalesDetailsReport, textShowInvoice, textShowSettlementGuide,
          textShowUnSatisfiedRegistrationOrders, textUnSatisfiedOrders, binding_toolbarContainer);
    }
    // Reached only through a `break`. `getResourceName` turns the numeric id into its full
    // resource name in `package:type/entry` form, which is more readable in a crash log than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an exception instead of a null binding. The failed id is the only detail
    // carried, since views found before it are not kept.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
