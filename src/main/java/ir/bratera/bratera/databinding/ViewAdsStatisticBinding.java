/*
 * Binds the view_ads_statistic layout: a CardView holding two buttons, an image, two
 * LinearLayouts, a RecyclerView and three text views. Both inflate overloads create the view and
 * delegate to bind. bind resolves the children one id at a time and builds the binding only after
 * all nine are found. The container field is not looked up; bind takes it from the root itself, so
 * container and getRoot() return the same CardView. When a child is missing, bind throws a
 * NullPointerException naming the first id it could not find, so a returned binding never has a
 * null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ViewAdsStatisticBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonPrimary;

  @NonNull
  public final MaterialButton buttonSecondary;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView imageDashboard;

  @NonNull
  public final LinearLayout layoutHasAccount;

  @NonNull
  public final LinearLayout layoutNoAccount;

  @NonNull
  public final RecyclerView recyclerAdsSummary;

  @NonNull
  public final TextView textDashboard;

  @NonNull
  public final TextView textVisitDescription;

  @NonNull
  public final BoldTextView textVisitTitle;

  private ViewAdsStatisticBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonPrimary, @NonNull MaterialButton buttonSecondary,
      @NonNull CardView container, @NonNull ImageView imageDashboard,
      @NonNull LinearLayout layoutHasAccount, @NonNull LinearLayout layoutNoAccount,
      @NonNull RecyclerView recyclerAdsSummary, @NonNull TextView textDashboard,
      @NonNull TextView textVisitDescription, @NonNull BoldTextView textVisitTitle) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.container = container;
    this.imageDashboard = imageDashboard;
    this.layoutHasAccount = layoutHasAccount;
    this.layoutNoAccount = layoutNoAccount;
    this.recyclerAdsSummary = recyclerAdsSummary;
    this.textDashboard = textDashboard;
    this.textVisitDescription = textVisitDescription;
    this.textVisitTitle = textVisitTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdsStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to produce layout params from,
    // and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdsStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. The parent only lends layout params, and addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_ads_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdsStatisticBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.buttonPrimary;
      MaterialButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.buttonSecondary;
      MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById only searches beneath the view it is
      // given, so the container is taken by casting rather than by lookup. This cast also throws a
      // ClassCastException if the layout root is not a CardView.
      CardView container = (CardView) rootView;

      id = R.id.imageDashboard;
      ImageView imageDashboard = ViewBindings.findChildViewById(rootView, id);
      if (imageDashboard == null) {
        break missingId;
      }

      id = R.id.layoutHasAccount;
      LinearLayout layoutHasAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasAccount == null) {
        break missingId;
      }

      id = R.id.layoutNoAccount;
      LinearLayout layoutNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAccount == null) {
        break missingId;
      }

      id = R.id.recyclerAdsSummary;
      RecyclerView recyclerAdsSummary = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAdsSummary == null) {
        break missingId;
      }

      id = R.id.textDashboard;
      TextView textDashboard = ViewBindings.findChildViewById(rootView, id);
      if (textDashboard == null) {
        break missingId;
      }

      id = R.id.textVisitDescription;
      TextView textVisitDescription = ViewBindings.findChildViewById(rootView, id);
      if (textVisitDescription == null) {
        break missingId;
      }

      id = R.id.textVisitTitle;
      BoldTextView textVisitTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVisitTitle == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already held in container, so both
      // constructor slots receive one instance.
      return new ViewAdsStatisticBinding((CardView) rootView, buttonPrimary, buttonSecondary,
          container, imageDashboard, layoutHasAccount, layoutNoAccount, recyclerAdsSummary,
          textDashboard, textVisitDescription, textVisitTitle);
    }
    // For example, if every view up to recyclerAdsSummary exists but textDashboard does not, id
    // was last set to R.id.textDashboard and the message names that resource. textVisitDescription
    // and textVisitTitle were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
