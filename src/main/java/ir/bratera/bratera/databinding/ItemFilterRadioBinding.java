/*
 * Binds the item_filter_radio layout, a ConstraintLayout root with a radio ImageView and a title
 * TextView. The root is exposed twice: as getRoot and as
 * itemSortBottomSheetLayoutConstraintlayout, both set from the same cast of rootView, so they
 * always reference one object. bind looks up only the image and the title by id, in that order,
 * and throws a NullPointerException naming the first id that is missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemFilterRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, taken from the cast in bind rather than from a child
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout itemSortBottomSheetLayoutConstraintlayout;

  @NonNull
  public final ImageView itemSortBottomSheetRadioImageview;

  @NonNull
  public final TextView itemSortBottomSheetTitleTextview;

  private ItemFilterRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemSortBottomSheetLayoutConstraintlayout,
      @NonNull ImageView itemSortBottomSheetRadioImageview,
      @NonNull TextView itemSortBottomSheetTitleTextview) {
    this.rootView = rootView;
    this.itemSortBottomSheetLayoutConstraintlayout = itemSortBottomSheetLayoutConstraintlayout;
    this.itemSortBottomSheetRadioImageview = itemSortBottomSheetRadioImageview;
    this.itemSortBottomSheetTitleTextview = itemSortBottomSheetTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflater's result the ConstraintLayout root, which bind casts
    // and also stores as itemSortBottomSheetLayoutConstraintlayout.
    View root = inflater.inflate(R.layout.item_filter_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterRadioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup or null check here: if the root is not a ConstraintLayout, ClassCastException is
      // thrown before any child is checked.
      ConstraintLayout itemSortBottomSheetLayoutConstraintlayout = (ConstraintLayout) rootView;

      // id is first assigned here, so a break can happen only after one of the two child lookups,
      // and id always names that child.
      id = R.id.item_sort_bottom_sheet_radio_imageview;
      ImageView itemSortBottomSheetRadioImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSortBottomSheetRadioImageview == null) {
        break missingId;
      }

      id = R.id.item_sort_bottom_sheet_title_textview;
      TextView itemSortBottomSheetTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSortBottomSheetTitleTextview == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object that
      // was already stored in itemSortBottomSheetLayoutConstraintlayout.
      return new ItemFilterRadioBinding((ConstraintLayout) rootView,
          itemSortBottomSheetLayoutConstraintlayout, itemSortBottomSheetRadioImageview,
          itemSortBottomSheetTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
