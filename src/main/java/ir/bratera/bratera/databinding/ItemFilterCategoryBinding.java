/*
 * Binds the item_filter_category layout: a ConstraintLayout root with a title and a subtitle text
 * view exposed as final fields. inflate always delegates to bind, which looks the subtitle up
 * before the title and creates the holder only when both are present. A missing view ends binding
 * with a NullPointerException that names the first id not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemFilterCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFilterCategorySubTitleTextView;

  @NonNull
  public final TextView itemFilterCategoryTitleTextView;

  private ItemFilterCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFilterCategorySubTitleTextView,
      @NonNull TextView itemFilterCategoryTitleTextView) {
    this.rootView = rootView;
    this.itemFilterCategorySubTitleTextView = itemFilterCategorySubTitleTextView;
    this.itemFilterCategoryTitleTextView = itemFilterCategoryTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so the inflater's
    // return value stays the item root that bind searches.
    View root = inflater.inflate(R.layout.item_filter_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // absent; a missing subtitle is reported even if the title is missing too.
    missingId: {
      id = R.id.item_filter_category_sub_title_textView;
      TextView itemFilterCategorySubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCategorySubTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_filter_category_title_textView;
      TextView itemFilterCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCategoryTitleTextView == null) {
        break missingId;
      }

      // The constructor takes the subtitle before the title, matching the lookup order; swapping
      // these same-typed arguments would compile but bind the views to the wrong fields.
      return new ItemFilterCategoryBinding((ConstraintLayout) rootView,
          itemFilterCategorySubTitleTextView, itemFilterCategoryTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
