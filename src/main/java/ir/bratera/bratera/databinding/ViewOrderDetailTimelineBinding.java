/*
 * Binds the order-detail timeline, a LinearLayout holding eleven step sections (approve, approve
 * warning, cancel, checkout done, checkout intro, delivery, delivery done, postman, problem
 * reported, send, send warning), each exposed as its own nested binding. inflate builds the layout
 * and passes the root to bind. bind finds each section's root by id in a fixed order and at once
 * calls that section's own bind on it, so every section's children are checked as well. The result
 * is a tree of bindings whose fields are all set, letting callers reach
 * viewOrderDetailTimeLineApproveWarning.buttonCancelOrderWarning without further lookups. A
 * missing view at either level aborts with an exception.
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

import ir.bratera.bratera.R;

public final class ViewOrderDetailTimelineBinding implements ViewBinding {
  /**
   * Top view of the timeline layout; getRoot returns it, and bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field from here on is a nested binding over one section, not a raw View. Its getRoot()
   * gives the section's root, and its own fields give that section's children.
   */
  @NonNull
  public final ViewOrderDetailTimelineApproveBinding viewOrderDetailTimeLineApprove;

  @NonNull
  public final ViewOrderDetailTimelineApproveWarningBinding viewOrderDetailTimeLineApproveWarning;

  @NonNull
  public final ViewOrderDetailTimelineCancelBinding viewOrderDetailTimeLineCancel;

  @NonNull
  public final ViewOrderDetailTimelineCheckoutDoneBinding viewOrderDetailTimeLineCheckoutDone;

  @NonNull
  public final ViewOrderDetailTimelineCheckoutIntroBinding viewOrderDetailTimeLineCheckoutIntro;

  @NonNull
  public final ViewOrderDetailTimelineDeliveryBinding viewOrderDetailTimeLineDelivery;

  @NonNull
  public final ViewOrderDetailTimelineDeliveryDoneBinding viewOrderDetailTimeLineDeliveryDone;

  @NonNull
  public final ViewOrderDetailTimelinePostmanBinding viewOrderDetailTimeLinePostman;

  @NonNull
  public final ViewOrderDetailTimelineProblemReportedBinding viewOrderDetailTimeLineProblemReported;

  @NonNull
  public final ViewOrderDetailTimelineSendBinding viewOrderDetailTimeLineSend;

  @NonNull
  public final ViewOrderDetailTimelineSendWarningBinding viewOrderDetailTimeLineSendWarning;

  /**
   * Private, so instances come only from bind, which has already found and bound every argument.
   */
  private ViewOrderDetailTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull ViewOrderDetailTimelineApproveBinding viewOrderDetailTimeLineApprove,
      @NonNull ViewOrderDetailTimelineApproveWarningBinding viewOrderDetailTimeLineApproveWarning,
      @NonNull ViewOrderDetailTimelineCancelBinding viewOrderDetailTimeLineCancel,
      @NonNull ViewOrderDetailTimelineCheckoutDoneBinding viewOrderDetailTimeLineCheckoutDone,
      @NonNull ViewOrderDetailTimelineCheckoutIntroBinding viewOrderDetailTimeLineCheckoutIntro,
      @NonNull ViewOrderDetailTimelineDeliveryBinding viewOrderDetailTimeLineDelivery,
      @NonNull ViewOrderDetailTimelineDeliveryDoneBinding viewOrderDetailTimeLineDeliveryDone,
      @NonNull ViewOrderDetailTimelinePostmanBinding viewOrderDetailTimeLinePostman,
      @NonNull ViewOrderDetailTimelineProblemReportedBinding viewOrderDetailTimeLineProblemReported,
      @NonNull ViewOrderDetailTimelineSendBinding viewOrderDetailTimeLineSend,
      @NonNull ViewOrderDetailTimelineSendWarningBinding viewOrderDetailTimeLineSendWarning) {
    this.rootView = rootView;
    this.viewOrderDetailTimeLineApprove = viewOrderDetailTimeLineApprove;
    this.viewOrderDetailTimeLineApproveWarning = viewOrderDetailTimeLineApproveWarning;
    this.viewOrderDetailTimeLineCancel = viewOrderDetailTimeLineCancel;
    this.viewOrderDetailTimeLineCheckoutDone = viewOrderDetailTimeLineCheckoutDone;
    this.viewOrderDetailTimeLineCheckoutIntro = viewOrderDetailTimeLineCheckoutIntro;
    this.viewOrderDetailTimeLineDelivery = viewOrderDetailTimeLineDelivery;
    this.viewOrderDetailTimeLineDeliveryDone = viewOrderDetailTimeLineDeliveryDone;
    this.viewOrderDetailTimeLinePostman = viewOrderDetailTimeLinePostman;
    this.viewOrderDetailTimeLineProblemReported = viewOrderDetailTimeLineProblemReported;
    this.viewOrderDetailTimeLineSend = viewOrderDetailTimeLineSend;
    this.viewOrderDetailTimeLineSendWarning = viewOrderDetailTimeLineSendWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when asked; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_order_detail_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: a break leaves id set to the failed lookup,
    // and the code after the block turns it into an exception.
    missingId: {
      id = R.id.viewOrderDetailTimeLineApprove;
      // Only the section's root is looked up here; the nested bind on the following line resolves
      // that section's children.
      View viewOrderDetailTimeLineApprove = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineApprove == null) {
        break missingId;
      }
      // Binding right after each lookup means a fault in an earlier section surfaces before later
      // sections are searched at all.
      ViewOrderDetailTimelineApproveBinding binding_viewOrderDetailTimeLineApprove = ViewOrderDetailTimelineApproveBinding.bind(viewOrderDetailTimeLineApprove);

      id = R.id.viewOrderDetailTimeLineApproveWarning;
      View viewOrderDetailTimeLineApproveWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineApproveWarning == null) {
        break missingId;
      }
      // A nested bind throws its own NullPointerException naming the child it could not find, not
      // this section's id. For example, an approve-warning section lacking txtSendWarning fails
      // inside ViewOrderDetailTimelineApproveWarningBinding.bind with that id in the message.
      ViewOrderDetailTimelineApproveWarningBinding binding_viewOrderDetailTimeLineApproveWarning = ViewOrderDetailTimelineApproveWarningBinding.bind(viewOrderDetailTimeLineApproveWarning);

      id = R.id.viewOrderDetailTimeLineCancel;
      View viewOrderDetailTimeLineCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineCancel == null) {
        break missingId;
      }
      // The cancel section's bind only checks that the view is non-null and a LinearLayout, so
      // this step adds no child lookups.
      ViewOrderDetailTimelineCancelBinding binding_viewOrderDetailTimeLineCancel = ViewOrderDetailTimelineCancelBinding.bind(viewOrderDetailTimeLineCancel);

      id = R.id.viewOrderDetailTimeLineCheckoutDone;
      View viewOrderDetailTimeLineCheckoutDone = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineCheckoutDone == null) {
        break missingId;
      }
      // This nested bind requires the section to contain textCheckoutDoneLinkPostInvoice as an
      // UnderlineTextView.
      ViewOrderDetailTimelineCheckoutDoneBinding binding_viewOrderDetailTimeLineCheckoutDone = ViewOrderDetailTimelineCheckoutDoneBinding.bind(viewOrderDetailTimeLineCheckoutDone);

      id = R.id.viewOrderDetailTimeLineCheckoutIntro;
      View viewOrderDetailTimeLineCheckoutIntro = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineCheckoutIntro == null) {
        break missingId;
      }
      // This nested bind requires both buttonRequestCheckout and textCheckoutIntroLinkPostInvoice
      // inside the checkout intro section, checked in that order.
      ViewOrderDetailTimelineCheckoutIntroBinding binding_viewOrderDetailTimeLineCheckoutIntro = ViewOrderDetailTimelineCheckoutIntroBinding.bind(viewOrderDetailTimeLineCheckoutIntro);

      id = R.id.viewOrderDetailTimeLineDelivery;
      View viewOrderDetailTimeLineDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineDelivery == null) {
        break missingId;
      }
      ViewOrderDetailTimelineDeliveryBinding binding_viewOrderDetailTimeLineDelivery = ViewOrderDetailTimelineDeliveryBinding.bind(viewOrderDetailTimeLineDelivery);

      id = R.id.viewOrderDetailTimeLineDeliveryDone;
      View viewOrderDetailTimeLineDeliveryDone = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineDeliveryDone == null) {
        break missingId;
      }
      ViewOrderDetailTimelineDeliveryDoneBinding binding_viewOrderDetailTimeLineDeliveryDone = ViewOrderDetailTimelineDeliveryDoneBinding.bind(viewOrderDetailTimeLineDeliveryDone);

      id = R.id.viewOrderDetailTimeLinePostman;
      View viewOrderDetailTimeLinePostman = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLinePostman == null) {
        break missingId;
      }
      ViewOrderDetailTimelinePostmanBinding binding_viewOrderDetailTimeLinePostman = ViewOrderDetailTimelinePostmanBinding.bind(viewOrderDetailTimeLinePostman);

      id = R.id.viewOrderDetailTimeLineProblemReported;
      View viewOrderDetailTimeLineProblemReported = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineProblemReported == null) {
        break missingId;
      }
      ViewOrderDetailTimelineProblemReportedBinding binding_viewOrderDetailTimeLineProblemReported = ViewOrderDetailTimelineProblemReportedBinding.bind(viewOrderDetailTimeLineProblemReported);

      id = R.id.viewOrderDetailTimeLineSend;
      View viewOrderDetailTimeLineSend = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineSend == null) {
        break missingId;
      }
      ViewOrderDetailTimelineSendBinding binding_viewOrderDetailTimeLineSend = ViewOrderDetailTimelineSendBinding.bind(viewOrderDetailTimeLineSend);

      id = R.id.viewOrderDetailTimeLineSendWarning;
      View viewOrderDetailTimeLineSendWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderDetailTimeLineSendWarning == null) {
        break missingId;
      }
      // The last section; reaching past this point means all eleven were found and bound.
      ViewOrderDetailTimelineSendWarningBinding binding_viewOrderDetailTimeLineSendWarning = ViewOrderDetailTimelineSendWarningBinding.bind(viewOrderDetailTimeLineSendWarning);

      // The cast needs the timeline's root to be a LinearLayout; any other root type throws
      // ClassCastException even after all eleven sections have bound.
      return new ViewOrderDetailTimelineBinding((LinearLayout) rootView,
          binding_viewOrderDetailTimeLineApprove, binding_viewOrderDetailTimeLineApproveWarning,
          binding_viewOrderDetailTimeLineCancel, binding_viewOrderDetailTimeLineCheckoutDone,
          binding_viewOrderDetailTimeLineCheckoutIntro, binding_viewOrderDetailTimeLineDelivery,
          binding_viewOrderDetailTimeLineDeliveryDone, binding_viewOrderDetailTimeLinePostman,
          binding_viewOrderDetailTimeLineProblemReported, binding_viewOrderDetailTimeLineSend,
          binding_viewOrderDetailTimeLineSendWarning);
    }
    // Only failures of this method's own section lookups get here; nested bind failures have
    // already thrown with their own child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
