/*
 * Connects the bottom_sheet_quantity_all_finishing layout to six typed child views. The inflate
 * path is inflate, then bind, then the private constructor. bind tries each ID in turn and stops
 * at the first one it cannot find. Fields are public, final and non-null, so code holding a
 * binding can use any child directly. The root is exposed as a ConstraintLayout through getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomSheetQuantityAllFinishingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendBodyRegularTextView bodyMediumTextView;

  @NonNull
  public final XLargeFillButton buttonYes;

  @NonNull
  public final Divider dividerButton;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final LinearLayoutCompat layHeader;

  @NonNull
  public final BodyBoldTextView textTitle;

  private BottomSheetQuantityAllFinishingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendBodyRegularTextView bodyMediumTextView, @NonNull XLargeFillButton buttonYes,
      @NonNull Divider dividerButton, @NonNull AppCompatImageView imageClose,
      @NonNull LinearLayoutCompat layHeader, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.bodyMediumTextView = bodyMediumTextView;
    this.buttonYes = buttonYes;
    this.dividerButton = dividerButton;
    this.imageClose = imageClose;
    this.layHeader = layHeader;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetQuantityAllFinishingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root stays unattached and its layout
    // attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetQuantityAllFinishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here even when attaching is wanted. parent only supplies layout params,
    // and the explicit addView below does the attaching. That call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_quantity_all_finishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetQuantityAllFinishingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and breaks out, id is the ID that
    // failed. Lookups that succeeded before it are dropped.
    int id;
    missingId: {
      id = R.id.bodyMediumTextView;
      ExtendBodyRegularTextView bodyMediumTextView = ViewBindings.findChildViewById(rootView, id);
      if (bodyMediumTextView == null) {
        break missingId;
      }

      id = R.id.button_yes;
      XLargeFillButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.divider_button;
      Divider dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lay_header;
      LinearLayoutCompat layHeader = ViewBindings.findChildViewById(rootView, id);
      if (layHeader == null) {
        break missingId;
      }

      id = R.id.text_title;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Executed only if none of the six lookups broke out. The cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new BottomSheetQuantityAllFinishingBinding((ConstraintLayout) rootView,
          bodyMediumTextView, buttonYes, dividerButton, imageClose, layHeader, textTitle);
    }
    // The message carries the resource name, for instance package:id/divider_button, not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
