/*
 * Binds the newer vendor score card built from layout_dashboard_score_new. It covers titles and
 * bold values for answering time, customer satisfaction and send guarantee, two separator views,
 * and a more image and text. inflate builds the tree and passes its root to bind. bind checks
 * eleven descendants in a fixed order and builds the binding only if none is missing. The CardView
 * root is returned by getRoot and is also stored as cardViewDashboardScoreContainer.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class LayoutDashboardScoreNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Filled with the root itself, so this and getRoot are the same object.
   */
  @NonNull
  public final CardView cardViewDashboardScoreContainer;

  @NonNull
  public final ImageView imageMore;

  /**
   * Typed as plain View, so any view class with this id passes; only its presence is checked.
   */
  @NonNull
  public final View sep1;

  @NonNull
  public final View sep2;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textTitleAnsweringTime;

  @NonNull
  public final TextView textTitleCustomerSatisfaction;

  @NonNull
  public final TextView textTitleSendGuarantee;

  /**
   * The value fields are BoldTextView while the titles are TextView, so the layout must use that
   * class for these three views or the casts in bind fail.
   */
  @NonNull
  public final BoldTextView textVendorAnsweringTime;

  @NonNull
  public final BoldTextView textVendorCustomerSatisfaction;

  @NonNull
  public final BoldTextView textVendorSendGuarantee;

  @NonNull
  public final TextView textYourVendorScoreTitle;

  /**
   * Private, so instances come only from bind after all eleven lookups succeed.
   */
  private LayoutDashboardScoreNewBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewDashboardScoreContainer, @NonNull ImageView imageMore,
      @NonNull View sep1, @NonNull View sep2, @NonNull TextView textMore,
      @NonNull TextView textTitleAnsweringTime, @NonNull TextView textTitleCustomerSatisfaction,
      @NonNull TextView textTitleSendGuarantee,
      @NonNull BoldTextView textVendorAnsweringTime,
      @NonNull BoldTextView textVendorCustomerSatisfaction,
      @NonNull BoldTextView textVendorSendGuarantee, @NonNull TextView textYourVendorScoreTitle) {
    this.rootView = rootView;
    this.cardViewDashboardScoreContainer = cardViewDashboardScoreContainer;
    this.imageMore = imageMore;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.textMore = textMore;
    this.textTitleAnsweringTime = textTitleAnsweringTime;
    this.textTitleCustomerSatisfaction = textTitleCustomerSatisfaction;
    this.textTitleSendGuarantee = textTitleSendGuarantee;
    this.textVendorAnsweringTime = textVendorAnsweringTime;
    this.textVendorCustomerSatisfaction = textVendorCustomerSatisfaction;
    this.textVendorSendGuarantee = textVendorSendGuarantee;
    this.textYourVendorScoreTitle = textYourVendorScoreTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardScoreNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardScoreNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The attach step needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_score_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardScoreNewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-CardView root fails with ClassCastException
      // before any missing child is reported.
      CardView cardViewDashboardScoreContainer = (CardView) rootView;

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      // The separators are required like the other views, so removing either from the layout makes
      // bind throw.
      id = R.id.sep1;
      View sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep2;
      View sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.textMore;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
        break missingId;
      }

      id = R.id.textTitleAnsweringTime;
      TextView textTitleAnsweringTime = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAnsweringTime == null) {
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
      BoldTextView textVendorAnsweringTime = ViewBindings.findChildViewById(rootView, id);
      if (textVendorAnsweringTime == null) {
        break missingId;
      }

      id = R.id.textVendorCustomerSatisfaction;
      BoldTextView textVendorCustomerSatisfaction = ViewBindings.findChildViewById(rootView, id);
      if (textVendorCustomerSatisfaction == null) {
        break missingId;
      }

      id = R.id.textVendorSendGuarantee;
      BoldTextView textVendorSendGuarantee = ViewBindings.findChildViewById(rootView, id);
      if (textVendorSendGuarantee == null) {
        break missingId;
      }

      id = R.id.textYourVendorScoreTitle;
      TextView textYourVendorScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textYourVendorScoreTitle == null) {
        break missingId;
      }

      return new LayoutDashboardScoreNewBinding((CardView) rootView, cardViewDashboardScoreContainer,
          imageMore, sep1, sep2, textMore, textTitleAnsweringTime, textTitleCustomerSatisfaction,
          textTitleSendGuarantee, textVendorAnsweringTime, textVendorCustomerSatisfaction,
          textVendorSendGuarantee, textYourVendorScoreTitle);
    }
    // Runs only after a break. For example, with textMore as the first missing view in order, the
    // message ends in id/textMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
