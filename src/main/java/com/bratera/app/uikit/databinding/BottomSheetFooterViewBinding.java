/*
 * Wraps the bottom_sheet_footer_view layout in a holder with typed fields for its confirm and
 * reject BSButtons, a divider View, a spaceView and the root ConstraintLayout. inflate builds the
 * view tree and passes its root to bind. bind resolves each child by id in turn and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;

public final class BottomSheetFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BSButton confirmButton;

  @NonNull
  public final View divider;

  @NonNull
  public final BSButton rejectButton;

  /**
   * Same object as the root: bind fills this field by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout searchBoxLinearLayout;

  @NonNull
  public final View spaceView;

  private BottomSheetFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BSButton confirmButton, @NonNull View divider, @NonNull BSButton rejectButton,
      @NonNull ConstraintLayout searchBoxLinearLayout, @NonNull View spaceView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.rejectButton = rejectButton;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.spaceView = spaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params; addView then
    // attaches it when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.bottom_sheet_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFooterViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; breaking out of the labelled block leaves it set to the
    // missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.confirmButton;
      BSButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rejectButton;
      BSButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself serves as this field, so id still holds
      // rejectButton's id until the next lookup.
      ConstraintLayout searchBoxLinearLayout = (ConstraintLayout) rootView;

      id = R.id.spaceView;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new BottomSheetFooterViewBinding((ConstraintLayout) rootView, confirmButton, divider,
          rejectButton, searchBoxLinearLayout, spaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
