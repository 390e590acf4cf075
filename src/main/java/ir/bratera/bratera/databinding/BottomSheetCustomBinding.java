/*
 * Wraps a layout whose root is a LinearLayout holding one required FrameLayout and exposes both as
 * typed references. The inflate overloads produce the root view and pass it to bind, which also
 * accepts an already inflated view. bind throws if the FrameLayout is absent, so a built instance
 * always carries a non-null frame.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Typed holder for the bottom_sheet_custom layout: a LinearLayout root with the FrameLayout that
 * takes the sheet's content.
 */
public final class BottomSheetCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutContent;

  private BottomSheetCustomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutContent) {
    this.rootView = rootView;
    this.frameLayoutContent = frameLayoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break from this block always reports frameLayoutContent as the
      // missing id.
      id = R.id.frameLayoutContent;
      FrameLayout frameLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new BottomSheetCustomBinding((LinearLayout) rootView, frameLayoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
