/*
 * Binds the bottom_sheet_announcements_more_options layout, whose root is a ConstraintLayout, to
 * five typed child views. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks each child up in field order and throws, naming the first one that is missing. The
 * constructor is private, so every field of a returned instance is non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemItemView;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class BottomSheetAnnouncementsMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemItemView itemReadAll;

  @NonNull
  public final DesignSystemItemView itemSettings;

  /**
   * Typed as plain View, so bind accepts any view class at this id and needs no narrower cast.
   */
  @NonNull
  public final View space;

  /**
   * tvEmpty and tvTitle use custom text view classes. A view with one of these ids but a different
   * class makes bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final BodyMediumTextView tvEmpty;

  @NonNull
  public final BodyBoldTextView tvTitle;

  private BottomSheetAnnouncementsMoreOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemItemView itemReadAll, @NonNull DesignSystemItemView itemSettings,
      @NonNull View space, @NonNull BodyMediumTextView tvEmpty,
      @NonNull BodyBoldTextView tvTitle) {
    this.rootView = rootView;
    this.itemReadAll = itemReadAll;
    this.itemSettings = itemSettings;
    this.space = space;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAnnouncementsMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAnnouncementsMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the ConstraintLayout itself instead of parent.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_announcements_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAnnouncementsMoreOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.itemReadAll;
      DesignSystemItemView itemReadAll = ViewBindings.findChildViewById(rootView, id);
      if (itemReadAll == null) {
        break missingId;
      }

      id = R.id.itemSettings;
      DesignSystemItemView itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      BodyMediumTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is checked at run time, so a root of another class throws ClassCastException
      // here.
      return new BottomSheetAnnouncementsMoreOptionsBinding((ConstraintLayout) rootView,
          itemReadAll, itemSettings, space, tvEmpty, tvTitle);
    }
    // Example message: "Missing required view with ID: ir.bratera.bratera:id/tvEmpty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
