/*
 * Wraps an inflated list_item_category layout so callers reach its icon image, spacer view, title
 * text and sub-category caption through typed final fields. Both inflate overloads end in bind.
 * bind looks up each required child by id and builds the holder only when all four are present. A
 * missing child ends in an exception naming that id, and getRoot returns the ConstraintLayout
 * root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

/**
 * A ViewBinding for {@code R.layout.list_item_category}.
 */
public final class ListItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView showAllFeedsIconImageview;

  @NonNull
  public final View space;

  @NonNull
  public final BodyMediumTextView textTitleCategory;

  @NonNull
  public final CaptionRegularTextView textTitleSubCategories;

  /**
   * Private so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ListItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView showAllFeedsIconImageview, @NonNull View space,
      @NonNull BodyMediumTextView textTitleCategory,
      @NonNull CaptionRegularTextView textTitleSubCategories) {
    this.rootView = rootView;
    this.showAllFeedsIconImageview = showAllFeedsIconImageview;
    this.space = space;
    this.textTitleCategory = textTitleCategory;
    this.textTitleSubCategories = textTitleSubCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the throw below, with
    // id still holding the id that was not found; lookups run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.show_all_feeds_icon_imageview;
      ImageView showAllFeedsIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (showAllFeedsIconImageview == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textTitleCategory;
      BodyMediumTextView textTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCategory == null) {
        break missingId;
      }

      id = R.id.textTitleSubCategories;
      CaptionRegularTextView textTitleSubCategories = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSubCategories == null) {
        break missingId;
      }

      return new ListItemCategoryBinding((ConstraintLayout) rootView, showAllFeedsIconImageview,
          space, textTitleCategory, textTitleSubCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
