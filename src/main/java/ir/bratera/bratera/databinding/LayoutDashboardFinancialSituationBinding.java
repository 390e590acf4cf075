/*
 * Binds a dashboard card made of a loading view, the latest financial amount with its icon, date
 * and labels, header and link rows, and an embedded error row. inflate inflates the layout
 * detached, optionally adds it to the parent, and hands the root to bind. bind resolves twelve
 * children by id in a fixed order, wraps the error row in its own RowErrorDashboardBinding, then
 * builds the holder. The first absent required view ends binding with a NullPointerException that
 * names its id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class LayoutDashboardFinancialSituationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LoadingCustomView clpbLoading;

  @NonNull
  public final ImageView imgLastFinancialAmountIcon;

  @NonNull
  public final BoldTextView lastFinancialDate;

  @NonNull
  public final BoldTextView lastFinancialPrice;

  @NonNull
  public final MaterialTextView lastFinancialPriceLabel;

  @NonNull
  public final MaterialTextView lastSettlementLabel;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLink;

  /**
   * Not a View: this is a nested binding created by RowErrorDashboardBinding.bind from the view
   * found under refresh_again_layout.
   */
  @NonNull
  public final RowErrorDashboardBinding refreshAgainLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTopLinkTitle;

  private LayoutDashboardFinancialSituationBinding(@NonNull CardView rootView,
      @NonNull LoadingCustomView clpbLoading, @NonNull ImageView imgLastFinancialAmountIcon,
      @NonNull BoldTextView lastFinancialDate, @NonNull BoldTextView lastFinancialPrice,
      @NonNull MaterialTextView lastFinancialPriceLabel,
      @NonNull MaterialTextView lastSettlementLabel, @NonNull LinearLayout llData,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopLink,
      @NonNull RowErrorDashboardBinding refreshAgainLayout, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTopLinkTitle) {
    this.rootView = rootView;
    this.clpbLoading = clpbLoading;
    this.imgLastFinancialAmountIcon = imgLastFinancialAmountIcon;
    this.lastFinancialDate = lastFinancialDate;
    this.lastFinancialPrice = lastFinancialPrice;
    this.lastFinancialPriceLabel = lastFinancialPriceLabel;
    this.lastSettlementLabel = lastSettlementLabel;
    this.llData = llData;
    this.llTop = llTop;
    this.llTopLink = llTopLink;
    this.refreshAgainLayout = refreshAgainLayout;
    this.tvTitle = tvTitle;
    this.tvTopLinkTitle = tvTopLinkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardFinancialSituationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardFinancialSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned root is the layout's own root; attaching happens separately
    // below. If attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dashboard_financial_situation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardFinancialSituationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup. When a check breaks out, id still holds the failing
    // view's id for the message after the block, so the first absent view in this order is the one
    // reported.
    missingId: {
      id = R.id.clpbLoading;
      LoadingCustomView clpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoading == null) {
        break missingId;
      }

      id = R.id.img_last_financial_amount_icon;
      ImageView imgLastFinancialAmountIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLastFinancialAmountIcon == null) {
        break missingId;
      }

      id = R.id.last_financial_date;
      BoldTextView lastFinancialDate = ViewBindings.findChildViewById(rootView, id);
      if (lastFinancialDate == null) {
        break missingId;
      }

      id = R.id.last_financial_price;
      BoldTextView lastFinancialPrice = ViewBindings.findChildViewById(rootView, id);
      if (lastFinancialPrice == null) {
        break missingId;
      }

      id = R.id.last_financial_price_label;
      MaterialTextView lastFinancialPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastFinancialPriceLabel == null) {
        break missingId;
      }

      id = R.id.last_settlement_label;
      MaterialTextView lastSettlementLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastSettlementLabel == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopLink;
      LinearLayout llTopLink = ViewBindings.findChildViewById(rootView, id);
      if (llTopLink == null) {
        break missingId;
      }

      id = R.id.refresh_again_layout;
      // Fetched as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View refreshAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshAgainLayout == null) {
        break missingId;
      }
      // Runs before tvTitle and tvTopLinkTitle are checked, and no handler surrounds it. Any
      // exception from the nested bind propagates unchanged, ahead of a missing-title error.
      RowErrorDashboardBinding binding_refreshAgainLayout = RowErrorDashboardBinding.bind(refreshAgainLayout);

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLinkTitle;
      MaterialTextView tvTopLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLinkTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups succeed. A root that is not a
      // CardView but has every child fails with ClassCastException, not the missing-id error.
      return new LayoutDashboardFinancialSituationBinding((CardView) rootView, clpbLoading,
          imgLastFinancialAmountIcon, lastFinancialDate, lastFinancialPrice,
          lastFinancialPriceLabel, lastSettlementLabel, llData, llTop, llTopLink,
          binding_refreshAgainLayout, tvTitle, tvTopLinkTitle);
    }
    // Reports the resource name of the id left by the break, e.g. one ending in "id/llTopLink"
    // when that row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
