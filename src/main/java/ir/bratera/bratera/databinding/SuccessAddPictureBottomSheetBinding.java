/*
 * Binds the success bottom sheet layout under a ConstraintLayout root. It exposes a LinearLayout
 * button area, a divider, two AppCompatImageViews and two BodyMediumTextViews. inflate builds the
 * tree from R.layout.success_add_picture_bottom_sheet and passes it to bind. bind resolves all six
 * views in declaration order and constructs the binding only when none is missing, otherwise it
 * throws an exception naming the first absent id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class SuccessAddPictureBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout rather than a Button, so clicks are handled on the container view.
   */
  @NonNull
  public final LinearLayout btnOk;

  /**
   * Kept as plain View; only View members are usable without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final AppCompatImageView tick;

  @NonNull
  public final BodyMediumTextView txtDescription;

  @NonNull
  public final BodyMediumTextView txtDescriptionEdit;

  private SuccessAddPictureBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull View divider, @NonNull AppCompatImageView line,
      @NonNull AppCompatImageView tick, @NonNull BodyMediumTextView txtDescription,
      @NonNull BodyMediumTextView txtDescriptionEdit) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.line = line;
    this.tick = tick;
    this.txtDescription = txtDescription;
    this.txtDescriptionEdit = txtDescriptionEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessAddPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessAddPictureBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the sheet root instead of parent, which bind requires. The
    // manual attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.success_add_picture_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessAddPictureBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup records its id first, so breaking out leaves id pointing at the failed view.
    // With btnOk present but divider and tick missing, the error names R.id.divider, because
    // lookups stop at the first gap.
    missingId: {
      id = R.id.btnOk;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tick;
      AppCompatImageView tick = ViewBindings.findChildViewById(rootView, id);
      if (tick == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      // findChildViewById casts to the assigned type, so a view of another class under this id
      // fails with ClassCastException rather than null.
      BodyMediumTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtDescriptionEdit;
      BodyMediumTextView txtDescriptionEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionEdit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new SuccessAddPictureBottomSheetBinding((ConstraintLayout) rootView, btnOk, divider,
          line, tick, txtDescription, txtDescriptionEdit);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
