/*
 * Wraps the order-preparation submit layout: a ConstraintLayout root with a button, a progress bar
 * and a warning text view. inflate builds the view tree from
 * R.layout.layout_submit_order_preparation and passes its root to bind. bind looks up the three
 * children in declared order and only then calls the private constructor, so every public field is
 * non-null once an instance exists. Callers reach the root through getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutSubmitOrderPreparationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button submitOrderPreparationButton;

  @NonNull
  public final ProgressBar submitOrderPreparationProgressProgressbar;

  @NonNull
  public final TextView submitOrderPreparationWarningTextview;

  /**
   * Only reached from bind, which has already rejected null children.
   */
  private LayoutSubmitOrderPreparationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button submitOrderPreparationButton,
      @NonNull ProgressBar submitOrderPreparationProgressProgressbar,
      @NonNull TextView submitOrderPreparationWarningTextview) {
    this.rootView = rootView;
    this.submitOrderPreparationButton = submitOrderPreparationButton;
    this.submitOrderPreparationProgressProgressbar = submitOrderPreparationProgressProgressbar;
    this.submitOrderPreparationWarningTextview = submitOrderPreparationWarningTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmitOrderPreparationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitOrderPreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which is what bind
    // expects. parent still provides layout params for the root's layout attributes.
    View root = inflater.inflate(R.layout.layout_submit_order_preparation, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitOrderPreparationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each id is stored in the shared local before its lookup, so after a break it names exactly
      // the view that failed. For example, a layout lacking only the warning text view reaches the
      // throw with id equal to R.id.submit_order_preparation_warning_textview.
      id = R.id.submit_order_preparation_button;
      Button submitOrderPreparationButton = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderPreparationButton == null) {
        break missingId;
      }

      id = R.id.submit_order_preparation_progress_progressbar;
      ProgressBar submitOrderPreparationProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderPreparationProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.submit_order_preparation_warning_textview;
      TextView submitOrderPreparationWarningTextview = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderPreparationWarningTextview == null) {
        break missingId;
      }

      return new LayoutSubmitOrderPreparationBinding((ConstraintLayout) rootView,
          submitOrderPreparationButton, submitOrderPreparationProgressProgressbar,
          submitOrderPreparationWarningTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
