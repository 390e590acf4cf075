/*
 * Binds the vendor score card built from layout_dashboard_score: a help icon, several score title
 * and value texts, and two LinearLayout rows. inflate builds the tree and passes its root to bind.
 * bind checks ten descendants by id, in a fixed order, and stops at the first that is missing. It
 * calls the private constructor only when all ten are found. The CardView root is returned by
 * getRoot and is also stored as cardViewDashboardScoreContainer.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutDashboardScoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set by bind to the root itself, so this and getRoot are the same CardView.
   */
  @NonNull
  public final CardView cardViewDashboardScoreContainer;

  /**
   * Typed as AppCompatImageView, so the view with this id must be of that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imageVendorScoreHelp;

  @NonNull
  public final TextView textTitleCustomerSatisfaction;

  @NonNull
  public final TextView textTitleSendGuarantee;

  @NonNull
  public final TextView textVendorAnsweringTime;

  @NonNull
  public final TextView textVendorCustomerSatisfaction;

  @NonNull
  public final TextView textVendorSaleAndTime;

  @NonNull
  public final TextView textVendorSendGuarantee;

  @NonNull
  public final TextView textYourVendorScoreTitle;

  @NonNull
  public final LinearLayout vendorDataLayout;

  @NonNull
  public final LinearLayout vendorDataTitleLayout;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private LayoutDashboardScoreBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewDashboardScoreContainer,
      @NonNull AppCompatImageView imageVendorScoreHelp,
      @NonNull TextView textTitleCustomerSatisfaction, @NonNull TextView textTitleSendGuarantee,
      @NonNull TextView textVendorAnsweringTime, @NonNull TextView textVendorCustomerSatisfaction,
      @NonNull TextView textVendorSaleAndTime, @NonNull TextView textVendorSendGuarantee,
      @NonNull TextView textYourVendorScoreTitle, @NonNull LinearLayout vendorDataLayout,
      @NonNull LinearLayout vendorDataTitleLayout) {
    this.rootView = rootView;
    this.cardViewDashboardScoreContainer = cardViewDashboardScoreContainer;
    this.imageVendorScoreHelp = imageVendorScoreHelp;
    this.textTitleCustomerSatisfaction = textTitleCustomerSatisfaction;
    this.textTitleSendGuarantee = textTitleSendGuarantee;
    this.textVendorAnsweringTime = textVendorAnsweringTime;
    this.textVendorCustomerSatisfaction = textVendorCustomerSatisfaction;
    this.textVendorSaleAndTime = textVendorSaleAndTime;
    this.textVendorSendGuarantee = textVendorSendGuarantee;
    this.textYourVendorScoreTitle = textYourVendorScoreTitle;
    this.vendorDataLayout = vendorDataLayout;
    this.vendorDataTitleLayout = vendorDataTitleLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. The attach step needs it to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root may already be inside parent when bind throws for a missing view.
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardScoreBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Cast first, so a root of another class fails with ClassCastException before any lookup.
      CardView cardViewDashboardScoreContainer = (CardView) rootView;

      // On failure each lookup leaves its own id in id, which the code after the block reports.
      id = R.id.imageVendorScoreHelp;
      AppCompatImageView imageVendorScoreHelp = ViewBindings.findChildViewById(rootView, id);
      if (imageVendorScoreHelp == null) {
        break missingId;
      }

      id = R.id.textTitleCustomerSatisfaction;
      TextView textTitleCustomerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCustomerSatisfaction == null) {
        break missingId;
      }

      id = R.id.textTitleSendGuarantee;
      TextView textTitleSendGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSendGuarantee == null) {
        break missingId;
      }

      id = R.id.textVendorAnsweringTime;
      TextView textVendorAnsweringTime = ViewBindings.findChildViewById(rootView, id);
      if (textVendorAnsweringTime == null) {
        break missingId;
      }

      id = R.id.textVendorCustomerSatisfaction;
      TextView textVendorCustomerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (textVendorCustomerSatisfaction == null) {
        break missingId;
      }

      id = R.id.textVendorSaleAndTime;
      TextView textVendorSaleAndTime = ViewBindings.findChildViewById(rootView, id);
      if (textVendorSaleAndTime == null) {
        break missingId;
      }

      id = R.id.textVendorSendGuarantee;
      TextView textVendorSendGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textVendorSendGuarantee == null) {
        break missingId;
      }

      id = R.id.textYourVendorScoreTitle;
      TextView textYourVendorScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textYourVendorScoreTitle == null) {
        break missingId;
      }

      // The two row ids use underscores while the fields use camel case: vendor_data_layout fills
      // vendorDataLayout and vendor_data_title_layout fills vendorDataTitleLayout.
      id = R.id.vendor_data_layout;
      LinearLayout vendorDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorDataLayout == null) {
        break missingId;
      }

      id = R.id.vendor_data_title_layout;
      LinearLayout vendorDataTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorDataTitleLayout == null) {
        break missingId;
      }

      return new LayoutDashboardScoreBinding((CardView) rootView, cardViewDashboardScoreContainer,
          imageVendorScoreHelp, textTitleCustomerSatisfaction, textTitleSendGuarantee,
          textVendorAnsweringTime, textVendorCustomerSatisfaction, textVendorSaleAndTime,
          textVendorSendGuarantee, textYourVendorScoreTitle, vendorDataLayout, vendorDataTitleLayout);
    }
    // Runs only after a break. For example, if only vendor_data_title_layout is missing, the
    // message ends in id/vendor_data_title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
