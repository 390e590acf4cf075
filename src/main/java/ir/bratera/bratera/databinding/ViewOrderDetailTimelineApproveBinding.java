/*
 * Gives typed access to an order approval panel: three material buttons, a progress bar and four
 * text views under a LinearLayout root. The two inflate overloads build the view tree and pass its
 * root to bind. bind resolves the eight children one by one in a fixed order and fails at the
 * first one absent. Once built, the binding only holds references; showing, hiding or filling the
 * views is up to its callers.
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

/**
 * Instances do not change after creation, because every field is final and set once in the private
 * constructor.
 */
public final class ViewOrderDetailTimelineApproveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonApproveHaveSendingIssue;

  @NonNull
  public final MaterialButton buttonApproveSendInTime;

  @NonNull
  public final MaterialButton buttonCancelOrder;

  @NonNull
  public final ProgressBar progressBarApprove;

  @NonNull
  public final MaterialTextView textOrderApproveColonOrToday;

  @NonNull
  public final MaterialTextView textOrderApproveHours;

  @NonNull
  public final MaterialTextView textOrderApproveMinutes;

  @NonNull
  public final MaterialTextView textOrderInTimeDescription;

  /**
   * Private, so instances come only from bind, which supplies every argument after checking that
   * each looked-up view is non-null.
   */
  private ViewOrderDetailTimelineApproveBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonApproveHaveSendingIssue,
      @NonNull MaterialButton buttonApproveSendInTime, @NonNull MaterialButton buttonCancelOrder,
      @NonNull ProgressBar progressBarApprove,
      @NonNull MaterialTextView textOrderApproveColonOrToday,
      @NonNull MaterialTextView textOrderApproveHours,
      @NonNull MaterialTextView textOrderApproveMinutes,
      @NonNull MaterialTextView textOrderInTimeDescription) {
    this.rootView = rootView;
    this.buttonApproveHaveSendingIssue = buttonApproveHaveSendingIssue;
    this.buttonApproveSendInTime = buttonApproveSendInTime;
    this.buttonCancelOrder = buttonCancelOrder;
    this.progressBarApprove = progressBarApprove;
    this.textOrderApproveColonOrToday = textOrderApproveColonOrToday;
    this.textOrderApproveHours = textOrderApproveHours;
    this.textOrderApproveMinutes = textOrderApproveMinutes;
    this.textOrderInTimeDescription = textOrderInTimeDescription;
  }

  /**
   * Returns the same LinearLayout that bind cast from the view passed to it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineApproveBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because parent is null and attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineApproveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting a non-null parent
    // produce layout params. addView below attaches when attachToParent is true, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_approve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineApproveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each of the eight lookups sets id first, and a null result breaks out with id still on the
    // failing view. For example, if the three buttons and the progress bar are found but
    // textOrderApproveColonOrToday is not, the last three lookups never run and that id is
    // reported.
    missingId: {
      id = R.id.buttonApproveHaveSendingIssue;
      MaterialButton buttonApproveHaveSendingIssue = ViewBindings.findChildViewById(rootView, id);
      if (buttonApproveHaveSendingIssue == null) {
        break missingId;
      }

      id = R.id.buttonApproveSendInTime;
      MaterialButton buttonApproveSendInTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonApproveSendInTime == null) {
        break missingId;
      }

      id = R.id.buttonCancelOrder;
      MaterialButton buttonCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelOrder == null) {
        break missingId;
      }

      id = R.id.progressBarApprove;
      ProgressBar progressBarApprove = ViewBindings.findChildViewById(rootView, id);
      if (progressBarApprove == null) {
        break missingId;
      }

      id = R.id.textOrderApproveColonOrToday;
      MaterialTextView textOrderApproveColonOrToday = ViewBindings.findChildViewById(rootView, id);
      if (textOrderApproveColonOrToday == null) {
        break missingId;
      }

      id = R.id.textOrderApproveHours;
      MaterialTextView textOrderApproveHours = ViewBindings.findChildViewById(rootView, id);
      if (textOrderApproveHours == null) {
        break missingId;
      }

      id = R.id.textOrderApproveMinutes;
      MaterialTextView textOrderApproveMinutes = ViewBindings.findChildViewById(rootView, id);
      if (textOrderApproveMinutes == null) {
        break missingId;
      }

      id = R.id.textOrderInTimeDescription;
      MaterialTextView textOrderInTimeDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOrderInTimeDescription == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The cast of rootView throws
      // ClassCastException if the root is not a LinearLayout.
      return new ViewOrderDetailTimelineApproveBinding((LinearLayout) rootView,
          buttonApproveHaveSendingIssue, buttonApproveSendInTime, buttonCancelOrder,
          progressBarApprove, textOrderApproveColonOrToday, textOrderApproveHours,
          textOrderApproveMinutes, textOrderInTimeDescription);
    }
    // getResourceName resolves the id recorded at the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
