/*
 * Wraps the customer cancel-order dialog layout, rooted in a RelativeLayout, and exposes its three
 * note views, two reason text views, title and two buttons as typed fields. inflate builds the
 * view tree and passes it to bind. bind finds each of the eight children by ID, stops at the first
 * one that is absent, and passes only a full set to the private constructor. A missing view is
 * reported as a NullPointerException that carries the resource name of its ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

public final class FragmentCancelOrderByCustomerDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The note fields are plain TextView while the reason and title fields are AppCompatTextView;
   * each lookup result is assigned to the declared type, so the layout's view must be of that type
   * or a subtype.
   */
  @NonNull
  public final TextView fragmentCancelOrderDialogNote1Textview;

  @NonNull
  public final TextView fragmentCancelOrderDialogNote2Textview;

  @NonNull
  public final TextView fragmentCancelOrderDialogNote3Textview;

  /**
   * This reason field and the one below use two distinct IDs, each looked up on its own, so the
   * layout must contain both.
   */
  @NonNull
  public final AppCompatTextView fragmentCancelOrderDialogReason;

  @NonNull
  public final AppCompatTextView fragmentCancelOrderDialogReasonTextview;

  /**
   * One of the two buttons; its IDs and the yes button's are checked separately, and both must be
   * present.
   */
  @NonNull
  public final MaterialButton fragmentCancelOrderDialogTalkToCustomerButton;

  @NonNull
  public final AppCompatTextView fragmentCancelOrderDialogTitleTextview;

  @NonNull
  public final MaterialButton fragmentCancelOrderDialogYesButton;

  /**
   * Only stores references; bind has already checked that all eight views are non-null.
   */
  private FragmentCancelOrderByCustomerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentCancelOrderDialogNote1Textview,
      @NonNull TextView fragmentCancelOrderDialogNote2Textview,
      @NonNull TextView fragmentCancelOrderDialogNote3Textview,
      @NonNull AppCompatTextView fragmentCancelOrderDialogReason,
      @NonNull AppCompatTextView fragmentCancelOrderDialogReasonTextview,
      @NonNull MaterialButton fragmentCancelOrderDialogTalkToCustomerButton,
      @NonNull AppCompatTextView fragmentCancelOrderDialogTitleTextview,
      @NonNull MaterialButton fragmentCancelOrderDialogYesButton) {
    this.rootView = rootView;
    this.fragmentCancelOrderDialogNote1Textview = fragmentCancelOrderDialogNote1Textview;
    this.fragmentCancelOrderDialogNote2Textview = fragmentCancelOrderDialogNote2Textview;
    this.fragmentCancelOrderDialogNote3Textview = fragmentCancelOrderDialogNote3Textview;
    this.fragmentCancelOrderDialogReason = fragmentCancelOrderDialogReason;
    this.fragmentCancelOrderDialogReasonTextview = fragmentCancelOrderDialogReasonTextview;
    this.fragmentCancelOrderDialogTalkToCustomerButton = fragmentCancelOrderDialogTalkToCustomerButton;
    this.fragmentCancelOrderDialogTitleTextview = fragmentCancelOrderDialogTitleTextview;
    this.fragmentCancelOrderDialogYesButton = fragmentCancelOrderDialogYesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderByCustomerDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to a null parent with no attach, so no container supplies layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderByCustomerDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is left to the branch below.
    // attachToParent true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_cancel_order_by_customer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderByCustomerDialogBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup; after a break it names the missing view for the message at the
    // end.
    int id;
    // Lookups follow a fixed order and the first failure breaks out. For example, with note2 and
    // the yes button both missing, note2 comes first and is the one reported.
    missingId: {
      id = R.id.fragment_cancel_order_dialog_note1_textview;
      TextView fragmentCancelOrderDialogNote1Textview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogNote1Textview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_note2_textview;
      TextView fragmentCancelOrderDialogNote2Textview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogNote2Textview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_note3_textview;
      TextView fragmentCancelOrderDialogNote3Textview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogNote3Textview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_reason;
      AppCompatTextView fragmentCancelOrderDialogReason = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogReason == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_reason_textview;
      AppCompatTextView fragmentCancelOrderDialogReasonTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogReasonTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_talk_to_customer_button;
      MaterialButton fragmentCancelOrderDialogTalkToCustomerButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogTalkToCustomerButton == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_title_textview;
      AppCompatTextView fragmentCancelOrderDialogTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogTitleTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_yes_button;
      MaterialButton fragmentCancelOrderDialogYesButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogYesButton == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentCancelOrderByCustomerDialogBinding((RelativeLayout) rootView,
          fragmentCancelOrderDialogNote1Textview, fragmentCancelOrderDialogNote2Textview,
          fragmentCancelOrderDialogNote3Textview, fragmentCancelOrderDialogReason,
          fragmentCancelOrderDialogReasonTextview, fragmentCancelOrderDialogTalkToCustomerButton,
          fragmentCancelOrderDialogTitleTextview, fragmentCancelOrderDialogYesButton);
    }
    // Translates the numeric ID into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through both inflate overloads without being declared.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
