/*
 * Binds three views of the view_order_detail_timeline_problem_reported layout to typed fields: a
 * nested LinearLayout, a text view and an underlined link. inflate creates the tree and hands it
 * to bind. bind finds each child by id and fails on the first one that is absent; otherwise it
 * wraps the root, cast to LinearLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class ViewOrderDetailTimelineProblemReportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout customerSatisfactionHelpLayout;

  @NonNull
  public final MaterialTextView customerSatisfactionHelpTextview;

  @NonNull
  public final UnderlineTextView textProblemReportedLinkPostInvoice;

  private ViewOrderDetailTimelineProblemReportedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customerSatisfactionHelpLayout,
      @NonNull MaterialTextView customerSatisfactionHelpTextview,
      @NonNull UnderlineTextView textProblemReportedLinkPostInvoice) {
    this.rootView = rootView;
    this.customerSatisfactionHelpLayout = customerSatisfactionHelpLayout;
    this.customerSatisfactionHelpTextview = customerSatisfactionHelpTextview;
    this.textProblemReportedLinkPostInvoice = textProblemReportedLinkPostInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineProblemReportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineProblemReportedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root; attaching, when asked,
    // happens right after with addView, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_problem_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineProblemReportedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Two of the ids are snake_case resources bound to camelCase fields, so a missing one
      // appears in the exception under its resource name, such as
      // customer_satisfaction_help_layout, and not under the field name.
      id = R.id.customer_satisfaction_help_layout;
      LinearLayout customerSatisfactionHelpLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerSatisfactionHelpLayout == null) {
        break missingId;
      }

      id = R.id.customer_satisfaction_help_textview;
      MaterialTextView customerSatisfactionHelpTextview = ViewBindings.findChildViewById(rootView, id);
      if (customerSatisfactionHelpTextview == null) {
        break missingId;
      }

      id = R.id.textProblemReportedLinkPostInvoice;
      UnderlineTextView textProblemReportedLinkPostInvoice = ViewBindings.findChildViewById(rootView, id);
      if (textProblemReportedLinkPostInvoice == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ViewOrderDetailTimelineProblemReportedBinding((LinearLayout) rootView,
          customerSatisfactionHelpLayout, customerSatisfactionHelpTextview,
          textProblemReportedLinkPostInvoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after a break, with id left at the failed lookup; for example, it names the
    // third id when both customer satisfaction views exist but textProblemReportedLinkPostInvoice
    // does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
