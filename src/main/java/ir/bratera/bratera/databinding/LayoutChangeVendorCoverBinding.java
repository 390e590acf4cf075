/*
 * Holds typed references to the views of the vendor cover layout: two image buttons, a progress
 * bar and the FrameLayout root. Both inflate overloads build the view tree and pass its root to
 * bind, which looks the children up by id and throws if any is absent, so every returned binding
 * has all fields set. The root is cast rather than searched for, so it must itself be a
 * FrameLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutChangeVendorCoverBinding implements ViewBinding {
  /**
   * Same object as flChangeVendorCover, because bind passes the one root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton cancelCoverUpdateBtn;

  @NonNull
  public final ImageButton changeCoverBtn;

  @NonNull
  public final FrameLayout flChangeVendorCover;

  @NonNull
  public final ProgressBar uploadCoverProgressBar;

  private LayoutChangeVendorCoverBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton cancelCoverUpdateBtn, @NonNull ImageButton changeCoverBtn,
      @NonNull FrameLayout flChangeVendorCover, @NonNull ProgressBar uploadCoverProgressBar) {
    this.rootView = rootView;
    this.cancelCoverUpdateBtn = cancelCoverUpdateBtn;
    this.changeCoverBtn = changeCoverBtn;
    this.flChangeVendorCover = flChangeVendorCover;
    this.uploadCoverProgressBar = uploadCoverProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChangeVendorCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChangeVendorCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, while parent still
    // supplies layout params; attaching is done by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_change_vendor_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChangeVendorCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.cancelCoverUpdateBtn;
      ImageButton cancelCoverUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCoverUpdateBtn == null) {
        break missingId;
      }

      id = R.id.changeCoverBtn;
      ImageButton changeCoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeCoverBtn == null) {
        break missingId;
      }

      // No lookup here: this field is the root itself, so a root of another type throws
      // ClassCastException before the progress bar is checked.
      FrameLayout flChangeVendorCover = (FrameLayout) rootView;

      id = R.id.uploadCoverProgressBar;
      ProgressBar uploadCoverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (uploadCoverProgressBar == null) {
        break missingId;
      }

      return new LayoutChangeVendorCoverBinding((FrameLayout) rootView, cancelCoverUpdateBtn,
          changeCoverBtn, flChangeVendorCover, uploadCoverProgressBar);
    }
    // id still holds the id of the failed lookup; for example, if the first button is found but
    // the second is not, the message names R.id.changeCoverBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
