/*
 * Binds the bottom_sheet_app_is_update layout: bind() resolves an XLargeOutlinedButton, a plain
 * View and an ExtendBodyRegularTextView under the root ConstraintLayout, in that order. It builds
 * the binding only when all three exist. Both inflate overloads end in bind(), so callers get
 * either every field set or a NullPointerException naming the first missing id.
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
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class BottomSheetAppIsUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton button;

  /**
   * Typed only as View, so the layout may declare any view class under this id and the lookup
   * still succeeds.
   */
  @NonNull
  public final View space;

  @NonNull
  public final ExtendBodyRegularTextView text;

  private BottomSheetAppIsUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton button, @NonNull View space,
      @NonNull ExtendBodyRegularTextView text) {
    this.rootView = rootView;
    this.button = button;
    this.space = space;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAppIsUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAppIsUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the view is added to parent
    // afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.bottom_sheet_app_is_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAppIsUpdateBinding bind(@NonNull View rootView) {
    int id;
    // For example, if button and space are found but text is not, id ends as R.id.text and the
    // thrown message names that entry.
    missingId: {
      id = R.id.button;
      XLargeOutlinedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.text;
      ExtendBodyRegularTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BottomSheetAppIsUpdateBinding((ConstraintLayout) rootView, button, space, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
