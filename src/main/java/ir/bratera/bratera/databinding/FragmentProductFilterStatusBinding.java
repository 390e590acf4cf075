/*
 * Builds a typed holder for the product status filter screen by looking up each required child
 * view of the inflated layout once and keeping direct references to them. The inflate methods
 * create the view tree from R.layout.fragment_product_filter_status, then hand its root to bind.
 * bind searches for the views one at a time in a fixed order and builds the holder only when every
 * one of them exists. Callers then reach the accept button, the status checkboxes, the containers,
 * the scroll view and the nested toolbar binding through public final fields instead of repeated
 * id lookups.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.R;

/**
 * Each instance belongs to one inflated view tree, so its references become stale if the caller
 * inflates the layout again and does not rebind.
 */
public final class FragmentProductFilterStatusBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the RelativeLayout type that bind
   * casts to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonFragmentProductFilterStatusAccept;

  @NonNull
  public final CardView cardFragmentProductFilterStatusBottom;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusAccepted;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusAvailable;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusComingSoon;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusNotPublished;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusRejected;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusStopProduction;

  @NonNull
  public final MaterialCheckBox checkFragmentProductFilterStatusUnderReview;

  /**
   * Declared as LinearLayout, so code using the three constraint-named fields must treat them as
   * LinearLayout and not as any other layout type.
   */
  @NonNull
  public final LinearLayout constraintFragmentProductFilterStatus;

  @NonNull
  public final LinearLayout constraintFragmentProductFilterStatusRevision;

  @NonNull
  public final LinearLayout constraintFragmentProductFilterStatusStatuses;

  /**
   * Holds a second binding for the included toolbar layout rather than a raw View, so the
   * toolbar's own children are reached through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding layoutFragmentProductFilterStatusToolbar;

  @NonNull
  public final NestedScrollView scrollFragmentProductFilterStatus;

  private FragmentProductFilterStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonFragmentProductFilterStatusAccept,
      @NonNull CardView cardFragmentProductFilterStatusBottom,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusAccepted,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusAvailable,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusComingSoon,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusNotPublished,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusRejected,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusStopProduction,
      @NonNull MaterialCheckBox checkFragmentProductFilterStatusUnderReview,
      @NonNull LinearLayout constraintFragmentProductFilterStatus,
      @NonNull LinearLayout constraintFragmentProductFilterStatusRevision,
      @NonNull LinearLayout constraintFragmentProductFilterStatusStatuses,
      @NonNull LayoutBaseToolbarBinding layoutFragmentProductFilterStatusToolbar,
      @NonNull NestedScrollView scrollFragmentProductFilterStatus) {
    this.rootView = rootView;
    this.buttonFragmentProductFilterStatusAccept = buttonFragmentProductFilterStatusAccept;
    this.cardFragmentProductFilterStatusBottom = cardFragmentProductFilterStatusBottom;
    this.checkFragmentProductFilterStatusAccepted = checkFragmentProductFilterStatusAccepted;
    this.checkFragmentProductFilterStatusAvailable = checkFragmentProductFilterStatusAvailable;
    this.checkFragmentProductFilterStatusComingSoon = checkFragmentProductFilterStatusComingSoon;
    this.checkFragmentProductFilterStatusNotPublished = checkFragmentProductFilterStatusNotPublished;
    this.checkFragmentProductFilterStatusRejected = checkFragmentProductFilterStatusRejected;
    this.checkFragmentProductFilterStatusStopProduction = checkFragmentProductFilterStatusStopProduction;
    this.checkFragmentProductFilterStatusUnderReview = checkFragmentProductFilterStatusUnderReview;
    this.constraintFragmentProductFilterStatus = constraintFragmentProductFilterStatus;
    this.constraintFragmentProductFilterStatusRevision = constraintFragmentProductFilterStatusRevision;
    this.constraintFragmentProductFilterStatusStatuses = constraintFragmentProductFilterStatusStatuses;
    this.layoutFragmentProductFilterStatusToolbar = layoutFragmentProductFilterStatusToolbar;
    this.scrollFragmentProductFilterStatus = scrollFragmentProductFilterStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static FragmentProductFilterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the caller
    // must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFilterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false makes
    // inflate return the layout's own root instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_product_filter_status, parent, false);
    if (attachToParent) {
      // parent is @Nullable, yet here it is dereferenced, so calling with attachToParent true and
      // a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFilterStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom and id always holds the last id tried, so only the first missing
      // view in this order is reported; if the button exists but the card is missing, the break
      // leaves id set to the card's id.
      id = R.id.button_FragmentProductFilterStatus_accept;
      MaterialButton buttonFragmentProductFilterStatusAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentProductFilterStatusAccept == null) {
        break missingId;
      }

      id = R.id.card_FragmentProductFilterStatus_bottom;
      CardView cardFragmentProductFilterStatusBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentProductFilterStatusBottom == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_accepted;
      MaterialCheckBox checkFragmentProductFilterStatusAccepted = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusAccepted == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_available;
      MaterialCheckBox checkFragmentProductFilterStatusAvailable = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusAvailable == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_coming_soon;
      MaterialCheckBox checkFragmentProductFilterStatusComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusComingSoon == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_not_published;
      MaterialCheckBox checkFragmentProductFilterStatusNotPublished = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusNotPublished == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_rejected;
      MaterialCheckBox checkFragmentProductFilterStatusRejected = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusRejected == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_stop_production;
      MaterialCheckBox checkFragmentProductFilterStatusStopProduction = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusStopProduction == null) {
        break missingId;
      }

      id = R.id.check_FragmentProductFilterStatus_under_review;
      MaterialCheckBox checkFragmentProductFilterStatusUnderReview = ViewBindings.findChildViewById(rootView, id);
      if (checkFragmentProductFilterStatusUnderReview == null) {
        break missingId;
      }

      id = R.id.constraint_FragmentProductFilterStatus;
      LinearLayout constraintFragmentProductFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintFragmentProductFilterStatus == null) {
        break missingId;
      }

      id = R.id.constraint_FragmentProductFilterStatus_revision;
      LinearLayout constraintFragmentProductFilterStatusRevision = ViewBindings.findChildViewById(rootView, id);
      if (constraintFragmentProductFilterStatusRevision == null) {
        break missingId;
      }

      id = R.id.constraint_FragmentProductFilterStatus_statuses;
      LinearLayout constraintFragmentProductFilterStatusStatuses = ViewBindings.findChildViewById(rootView, id);
      if (constraintFragmentProductFilterStatusStatuses == null) {
        break missingId;
      }

      id = R.id.layout_FragmentProductFilterStatus_toolbar;
      // Looked up as a plain View because it is the root of an included layout, which the nested
      // binding below wraps.
      View layoutFragmentProductFilterStatusToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentProductFilterStatusToolbar == null) {
        break missingId;
      }
      // Errors in the toolbar's own children are raised by this nested bind call, before the
      // scroll view is checked.
      LayoutBaseToolbarBinding binding_layoutFragmentProductFilterStatusToolbar = LayoutBaseToolbarBinding.bind(layoutFragmentProductFilterStatusToolbar);

      id = R.id.scroll_FragmentProductFilterStatus;
      NestedScrollView scrollFragmentProductFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (scrollFragmentProductFilterStatus == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a RelativeLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentProductFilterStatusBinding((RelativeLayout) rootView,
          buttonFragmentProductFilterStatusAccept, cardFragmentProductFilterStatusBottom,
          checkFragmentProductFilterStatusAccepted, checkFragmentProductFilterStatusAvailable,
          checkFragmentProductFilterStatusComingSoon, checkFragmentProductFilterStatusNotPublished,
          checkFragmentProductFilterStatusRejected, checkFragmentProductFilterStatusStopProduction,
          checkFragmentProductFilterStatusUnderReview, constraintFragmentProductFilterStatus,
          constraintFragmentProductFilterStatusRevision,
          constraintFragmentProductFilterStatusStatuses,
          binding_layoutFragmentProductFilterStatusToolbar, scrollFragmentProductFilterStatus);
    }
    // Reached only through a break, and turns the numeric id into its resource name, such as
    // ir.bratera.bratera:id/card_FragmentProductFilterStatus_bottom, so the message points to the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning a partly filled binding, so no field can ever hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
