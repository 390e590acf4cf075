/*
 * Connects the bottom_sheet_prepare_all_finishing layout to typed fields. The inflate methods
 * build the view tree and pass it to bind. bind looks up six child views by ID and passes them,
 * with the ConstraintLayout root, to the private constructor. Every field is final and set only
 * there, so a binding keeps the views it was built from. If any ID is not found, bind throws
 * instead of returning a partly filled binding.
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

public final class BottomSheetPrepareAllFinishingBinding implements ViewBinding {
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

  private BottomSheetPrepareAllFinishingBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, and
   * the root is left detached.
   */
  @NonNull
  public static BottomSheetPrepareAllFinishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPrepareAllFinishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the inflater build the root's layout params
    // from parent, and the add is done separately below. When attachToParent is true, parent must
    // be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.bottom_sheet_prepare_all_finishing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPrepareAllFinishingBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was not found.
    // Lookups run in field order, so if both bodyMediumTextView and text_title are absent, the
    // message names bodyMediumTextView.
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

      // Reached only when all six lookups returned a view. The cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new BottomSheetPrepareAllFinishingBinding((ConstraintLayout) rootView,
          bodyMediumTextView, buttonYes, dividerButton, imageClose, layHeader, textTitle);
    }
    // Turns the numeric ID into its package:id/entry name, so the error names the layout ID
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
