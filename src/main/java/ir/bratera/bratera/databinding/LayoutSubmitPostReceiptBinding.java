/*
 * Binds the post-receipt layout, a ConstraintLayout root with a tracking-code EditText, a submit
 * button and a progress bar. inflate creates the tree from R.layout.layout_submit_post_receipt
 * without attaching it through the inflater, optionally adds it to parent, and passes the root to
 * bind. bind resolves the three children and constructs the binding only when all exist; otherwise
 * it throws with the missing view's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutSubmitPostReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText postReceiptTrackingCodeEdittext;

  @NonNull
  public final Button submitPostReceiptTrackingCodeButton;

  @NonNull
  public final ProgressBar submitPostReceiptTrackingCodeProgressbar;

  /**
   * Private, so every instance has passed bind's lookups and holds non-null children.
   */
  private LayoutSubmitPostReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText postReceiptTrackingCodeEdittext,
      @NonNull Button submitPostReceiptTrackingCodeButton,
      @NonNull ProgressBar submitPostReceiptTrackingCodeProgressbar) {
    this.rootView = rootView;
    this.postReceiptTrackingCodeEdittext = postReceiptTrackingCodeEdittext;
    this.submitPostReceiptTrackingCodeButton = submitPostReceiptTrackingCodeButton;
    this.submitPostReceiptTrackingCodeProgressbar = submitPostReceiptTrackingCodeProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitPostReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and inflated without a parent, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitPostReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; with true it would return parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_submit_post_receipt, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitPostReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run in this order. With both the EditText and the progress bar absent, only
      // post_receipt_tracking_code_edittext is reported, because the first break ends the block.
      id = R.id.post_receipt_tracking_code_edittext;
      EditText postReceiptTrackingCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (postReceiptTrackingCodeEdittext == null) {
        break missingId;
      }

      id = R.id.submit_post_receipt_tracking_code_button;
      Button submitPostReceiptTrackingCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPostReceiptTrackingCodeButton == null) {
        break missingId;
      }

      id = R.id.submit_post_receipt_tracking_code_progressbar;
      ProgressBar submitPostReceiptTrackingCodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (submitPostReceiptTrackingCodeProgressbar == null) {
        break missingId;
      }

      return new LayoutSubmitPostReceiptBinding((ConstraintLayout) rootView,
          postReceiptTrackingCodeEdittext, submitPostReceiptTrackingCodeButton,
          submitPostReceiptTrackingCodeProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
