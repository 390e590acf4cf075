/*
 * Wraps the inflated dual-button layout so callers reach its cancel frame, confirm frame and
 * progress bar as typed fields instead of repeated ID lookups. Both inflate overloads end in bind,
 * which resolves each required child once and throws if any is absent. After that the binding only
 * hands out the views it captured.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Typed holder for the dual_button_custom_view layout: a LinearLayout root with the frames of the
 * confirm and cancel buttons and the progress shown instead of them.
 */
public final class DualButtonCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnCancelDualFrame;

  @NonNull
  public final FrameLayout btnConfirmDualFrame;

  @NonNull
  public final ProgressBar prgDualButtonView;

  /**
   * Private, so bind is the only way to get an instance and every field is non-null once it
   * exists.
   */
  private DualButtonCustomViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnCancelDualFrame, @NonNull FrameLayout btnConfirmDualFrame,
      @NonNull ProgressBar prgDualButtonView) {
    this.rootView = rootView;
    this.btnCancelDualFrame = btnCancelDualFrame;
    this.btnConfirmDualFrame = btnConfirmDualFrame;
    this.prgDualButtonView = prgDualButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DualButtonCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DualButtonCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself below, so root is the layout's
    // own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.dual_button_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DualButtonCustomViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup when
    // control breaks out.
    int id;
    missingId: {
      id = R.id.btnCancelDualFrame;
      FrameLayout btnCancelDualFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDualFrame == null) {
        break missingId;
      }

      id = R.id.btnConfirmDualFrame;
      FrameLayout btnConfirmDualFrame = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDualFrame == null) {
        break missingId;
      }

      id = R.id.prgDualButtonView;
      ProgressBar prgDualButtonView = ViewBindings.findChildViewById(rootView, id);
      if (prgDualButtonView == null) {
        break missingId;
      }

      return new DualButtonCustomViewBinding((LinearLayout) rootView, btnCancelDualFrame,
          btnConfirmDualFrame, prgDualButtonView);
    }
    // Example: if the cancel frame is found but the confirm frame is not, id equals
    // R.id.btnConfirmDualFrame, the progress bar is never searched, and the message names the
    // confirm frame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
