/*
 * Gives typed access to the item_highlight_cover layout: a single AppCompatImageView inside a
 * ConstraintLayout root. The inflate overloads inflate that layout and pass the result to bind.
 * bind needs just one lookup, and the remaining field is the root itself. Callers keep the
 * returned instance and use its fields and getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemHighlightCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView highlightPicImageview;

  /**
   * Points at the root view, the same object getRoot returns, and is not a separate child.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  private ItemHighlightCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView highlightPicImageview,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout) {
    this.rootView = rootView;
    this.highlightPicImageview = highlightPicImageview;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, giving a root without parent layout params and not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params suited to it. Attachment is done below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_highlight_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the only required child. If it is absent, bind throws before the root is cast.
      id = R.id.highlightPicImageview;
      AppCompatImageView highlightPicImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPicImageview == null) {
        break missingId;
      }

      // Filled from the root instead of a lookup. If the root is not a ConstraintLayout, the
      // ClassCastException is thrown here.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      return new ItemHighlightCoverBinding((ConstraintLayout) rootView, highlightPicImageview,
          itemCategoriesParentLinearlayout);
    }
    // Turns the id of the absent image view into its resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
