/*
 * Holds typed references to the approve-warning step's three buttons, progress bar and two text
 * views, so callers need no per-view lookups. An instance comes from inflate, which builds
 * R.layout.view_order_detail_timeline_approve_warning and hands the root to bind. It can also come
 * straight from bind on a view already in a hierarchy, as ViewOrderDetailTimelineBinding does for
 * its nested section. bind resolves every child before the constructor runs, so every public field
 * is non-null once an instance exists. A failed lookup throws rather than returning a partial
 * binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ViewOrderDetailTimelineApproveWarningBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the passed view to LinearLayout, so the
   * layout's root must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonApproveWarningHaveSendingIssue;

  @NonNull
  public final MaterialButton buttonApproveWarningSendInTime;

  @NonNull
  public final MaterialButton buttonCancelOrderWarning;

  @NonNull
  public final ProgressBar progressBarApproveWarning;

  @NonNull
  public final MaterialTextView textOrderWarningInTimeDescription;

  @NonNull
  public final MaterialTextView txtSendWarning;

  private ViewOrderDetailTimelineApproveWarningBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonApproveWarningHaveSendingIssue,
      @NonNull MaterialButton buttonApproveWarningSendInTime,
      @NonNull MaterialButton buttonCancelOrderWarning, @NonNull ProgressBar progressBarApproveWarning,
      @NonNull MaterialTextView textOrderWarningInTimeDescription,
      @NonNull MaterialTextView txtSendWarning) {
    this.rootView = rootView;
    this.buttonApproveWarningHaveSendingIssue = buttonApproveWarningHaveSendingIssue;
    this.buttonApproveWarningSendInTime = buttonApproveWarningSendInTime;
    this.buttonCancelOrderWarning = buttonCancelOrderWarning;
    this.progressBarApproveWarning = progressBarApproveWarning;
    this.textOrderWarningInTimeDescription = textOrderWarningInTimeDescription;
    this.txtSendWarning = txtSendWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineApproveWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout params and stays detached
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineApproveWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches below only on request; a non-null parent still
    // supplies layout params for the root. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_approve_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineApproveWarningBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that after any break it still holds the id that
    // failed. Lookups run in field order, so only the first missing view is reported: if
    // buttonApproveWarningSendInTime is absent, the code never reaches txtSendWarning.
    missingId: {
      id = R.id.buttonApproveWarningHaveSendingIssue;
      // findChildViewById's result is cast to the declared type on assignment, so a view with this
      // id but another class throws ClassCastException instead of returning null.
      MaterialButton buttonApproveWarningHaveSendingIssue = ViewBindings.findChildViewById(rootView, id);
      if (buttonApproveWarningHaveSendingIssue == null) {
        break missingId;
      }

      id = R.id.buttonApproveWarningSendInTime;
      MaterialButton buttonApproveWarningSendInTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonApproveWarningSendInTime == null) {
        break missingId;
      }

      id = R.id.buttonCancelOrderWarning;
      MaterialButton buttonCancelOrderWarning = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrderWarning == null) {
        break missingId;
      }

      id = R.id.progressBarApproveWarning;
      ProgressBar progressBarApproveWarning = ViewBindings.findChildViewById(rootView, id);
      if (progressBarApproveWarning == null) {
        break missingId;
      }

      id = R.id.textOrderWarningInTimeDescription;
      MaterialTextView textOrderWarningInTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOrderWarningInTimeDescription == null) {
        break missingId;
      }

      id = R.id.txtSendWarning;
      MaterialTextView txtSendWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtSendWarning == null) {
        break missingId;
      }

      return new ViewOrderDetailTimelineApproveWarningBinding((LinearLayout) rootView,
          buttonApproveWarningHaveSendingIssue, buttonApproveWarningSendInTime,
          buttonCancelOrderWarning, progressBarApproveWarning, textOrderWarningInTimeDescription,
          txtSendWarning);
    }
    // Turns the numeric id into its full resource name, so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
