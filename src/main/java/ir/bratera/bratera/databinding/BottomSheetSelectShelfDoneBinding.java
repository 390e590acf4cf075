/*
 * Connects the bottom_sheet_select_shelf_done layout to five typed child views: two ImageViews, a
 * plain View and two text views. The inflate overloads produce the tree and pass it to bind. bind
 * resolves each ID in order, then wraps the ConstraintLayout root and the children in an immutable
 * binding. The first ID that cannot be found stops binding with an exception naming that ID.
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
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class BottomSheetSelectShelfDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain android.widget.ImageView, so any ImageView subclass placed under this ID in the layout
   * still matches.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDone;

  /**
   * Declared as View, so the lookup accepts any view type with the space ID.
   */
  @NonNull
  public final View space;

  @NonNull
  public final BodyMediumTextView tvDescription;

  @NonNull
  public final BodyBoldTextView tvTitle;

  private BottomSheetSelectShelfDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ImageView imgDone, @NonNull View space,
      @NonNull BodyMediumTextView tvDescription, @NonNull BodyBoldTextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDone = imgDone;
    this.space = space;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectShelfDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectShelfDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params are resolved from parent, but attaching is left to the explicit
    // addView. Calling with attachToParent true and a null parent fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_select_shelf_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectShelfDoneBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was missing. For
    // example, if tvDescription is absent, imgClose, imgDone and space are found first and then
    // dropped, and tvDescription is reported.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgDone;
      ImageView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      BodyMediumTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new BottomSheetSelectShelfDoneBinding((ConstraintLayout) rootView, imgClose, imgDone,
          space, tvDescription, tvTitle);
    }
    // Converts the failing ID into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
