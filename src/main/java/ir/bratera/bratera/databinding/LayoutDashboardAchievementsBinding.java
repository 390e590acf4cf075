/*
 * Binds the layout_dashboard_achievements card to final typed fields: a ContentLoadingProgressBar,
 * three ImageViews, two LinearLayouts, three RelativeLayouts and seven MaterialTextViews. inflate
 * builds the tree and passes it to bind. bind looks up these sixteen child ids beneath the root
 * one at a time, and throws with the resource name of the first one that is absent. The root
 * CardView is stored twice, as the private rootView returned by getRoot() and as the public
 * cvRoot, so both refer to the same object. Nothing here chooses which views are shown; the fields
 * only hand them to callers.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class LayoutDashboardAchievementsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ContentLoadingProgressBar clpbLoading;

  /**
   * The same object as rootView; no separate child is looked up for it.
   */
  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLink;

  @NonNull
  public final RelativeLayout rlAward;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final MaterialTextView tvAwardTitle;

  @NonNull
  public final MaterialTextView tvEmptyTitle;

  @NonNull
  public final MaterialTextView tvError;

  @NonNull
  public final MaterialTextView tvItemDescription;

  @NonNull
  public final MaterialTextView tvItemTitle;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTopLinkTitle;

  /**
   * Argument order must match the call in bind. Several neighbours share a type, so swapping two
   * MaterialTextView or RelativeLayout arguments would still type-check but wire fields to the
   * wrong views.
   */
  private LayoutDashboardAchievementsBinding(@NonNull CardView rootView,
      @NonNull ContentLoadingProgressBar clpbLoading, @NonNull CardView cvRoot,
      @NonNull ImageView ivAward, @NonNull ImageView ivEmpty, @NonNull ImageView ivItemIcon,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llTopLink,
      @NonNull RelativeLayout rlAward, @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlEmpty,
      @NonNull MaterialTextView tvAwardTitle, @NonNull MaterialTextView tvEmptyTitle,
      @NonNull MaterialTextView tvError, @NonNull MaterialTextView tvItemDescription,
      @NonNull MaterialTextView tvItemTitle, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTopLinkTitle) {
    this.rootView = rootView;
    this.clpbLoading = clpbLoading;
    this.cvRoot = cvRoot;
    this.ivAward = ivAward;
    this.ivEmpty = ivEmpty;
    this.ivItemIcon = ivItemIcon;
    this.llTop = llTop;
    this.llTopLink = llTopLink;
    this.rlAward = rlAward;
    this.rlData = rlData;
    this.rlEmpty = rlEmpty;
    this.tvAwardTitle = tvAwardTitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvError = tvError;
    this.tvItemDescription = tvItemDescription;
    this.tvItemTitle = tvItemTitle;
    this.tvTitle = tvTitle;
    this.tvTopLinkTitle = tvTopLinkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the CardView itself is returned; parent only lends layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardAchievementsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so id names the first gap; for example, if both ivEmpty and
    // tvError are missing, the message names ivEmpty.
    missingId: {
      id = R.id.clpbLoading;
      ContentLoadingProgressBar clpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoading == null) {
        break missingId;
      }

      // The root is cast without a lookup because cvRoot is the root itself. A root that is not a
      // CardView throws ClassCastException here, after clpbLoading has already been found.
      CardView cvRoot = (CardView) rootView;

      id = R.id.ivAward;
      ImageView ivAward = ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.ivItemIcon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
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

      id = R.id.rlAward;
      RelativeLayout rlAward = ViewBindings.findChildViewById(rootView, id);
      if (rlAward == null) {
        break missingId;
      }

      id = R.id.rlData;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rlEmpty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tvAwardTitle;
      MaterialTextView tvAwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAwardTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      MaterialTextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvError;
      MaterialTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvItemDescription;
      MaterialTextView tvItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescription == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      MaterialTextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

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

      // rootView gets the same cast as cvRoot; by this point that cast has already succeeded, so
      // it cannot fail here.
      return new LayoutDashboardAchievementsBinding((CardView) rootView, clpbLoading, cvRoot,
          ivAward, ivEmpty, ivItemIcon, llTop, llTopLink, rlAward, rlData, rlEmpty, tvAwardTitle,
          tvEmptyTitle, tvError, tvItemDescription, tvItemTitle, tvTitle, tvTopLinkTitle);
    }
    // Only breaks reach here, each with id set just before its failed lookup, so the name reported
    // is always that of one of the sixteen children, never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
