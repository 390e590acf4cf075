/*
 * Holds typed references to the twelve child views of the fragment_cash_credit_dialog layout under
 * a FrameLayout root. These are TextViews, two CustomInputLayouts, two LinearLayout containers, a
 * LoadingCustomView and a CustomButtonLayout. Both inflate methods inflate the layout without
 * attaching it through the inflater, optionally add it to the parent, and then pass the root to
 * bind. bind resolves every view by ID in a fixed order and constructs the binding only when all
 * are present. The first lookup that finds nothing ends the search, and bind throws a
 * NullPointerException naming that ID. No state changes after construction; every view field is
 * final and non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomButtonLayout;
import ir.bratera.bratera.uikit.CustomInputLayout;
import ir.bratera.bratera.uikit.LoadingCustomView;

public final class FragmentCashCreditDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout so callers need no cast to use FrameLayout
   * API on it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fragmentCashCreditAmountDescTextview;

  @NonNull
  public final CustomInputLayout fragmentCashCreditCardNumberEdittext;

  @NonNull
  public final TextView fragmentCashCreditCardNumberTextview;

  @NonNull
  public final CustomInputLayout fragmentCashCreditCardOwnerNameEdittext;

  @NonNull
  public final TextView fragmentCashCreditCardOwnerNameTextview;

  @NonNull
  public final TextView fragmentCashCreditChangeCardTextview;

  /**
   * This container and fragmentCashCreditShowCardDataContainer are separate LinearLayouts, each
   * looked up by its own ID; neither lookup depends on the other.
   */
  @NonNull
  public final LinearLayout fragmentCashCreditGetCardDataContainer;

  /**
   * Typed as the app's LoadingCustomView; the lookup result is assigned to this type without a
   * check, so the view with this ID in the layout must be that class.
   */
  @NonNull
  public final LoadingCustomView fragmentCashCreditProgress;

  @NonNull
  public final LinearLayout fragmentCashCreditShowCardDataContainer;

  @NonNull
  public final TextView fragmentCashCreditSubmitSuccessfulTextview;

  @NonNull
  public final CustomButtonLayout fragmentCashCreditSubmitTextview;

  @NonNull
  public final TextView fragmentCashCreditTitle;

  private FragmentCashCreditDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fragmentCashCreditAmountDescTextview,
      @NonNull CustomInputLayout fragmentCashCreditCardNumberEdittext,
      @NonNull TextView fragmentCashCreditCardNumberTextview,
      @NonNull CustomInputLayout fragmentCashCreditCardOwnerNameEdittext,
      @NonNull TextView fragmentCashCreditCardOwnerNameTextview,
      @NonNull TextView fragmentCashCreditChangeCardTextview,
      @NonNull LinearLayout fragmentCashCreditGetCardDataContainer,
      @NonNull LoadingCustomView fragmentCashCreditProgress,
      @NonNull LinearLayout fragmentCashCreditShowCardDataContainer,
      @NonNull TextView fragmentCashCreditSubmitSuccessfulTextview,
      @NonNull CustomButtonLayout fragmentCashCreditSubmitTextview,
      @NonNull TextView fragmentCashCreditTitle) {
    this.rootView = rootView;
    this.fragmentCashCreditAmountDescTextview = fragmentCashCreditAmountDescTextview;
    this.fragmentCashCreditCardNumberEdittext = fragmentCashCreditCardNumberEdittext;
    this.fragmentCashCreditCardNumberTextview = fragmentCashCreditCardNumberTextview;
    this.fragmentCashCreditCardOwnerNameEdittext = fragmentCashCreditCardOwnerNameEdittext;
    this.fragmentCashCreditCardOwnerNameTextview = fragmentCashCreditCardOwnerNameTextview;
    this.fragmentCashCreditChangeCardTextview = fragmentCashCreditChangeCardTextview;
    this.fragmentCashCreditGetCardDataContainer = fragmentCashCreditGetCardDataContainer;
    this.fragmentCashCreditProgress = fragmentCashCreditProgress;
    this.fragmentCashCreditShowCardDataContainer = fragmentCashCreditShowCardDataContainer;
    this.fragmentCashCreditSubmitSuccessfulTextview = fragmentCashCreditSubmitSuccessfulTextview;
    this.fragmentCashCreditSubmitTextview = fragmentCashCreditSubmitTextview;
    this.fragmentCashCreditTitle = fragmentCashCreditTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashCreditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and attachToParent false, so the root carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashCreditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot keeps the return value the inflated root, which bind needs;
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_cash_credit_dialog, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException, so
    // callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashCreditDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks to the code after it, which turns the last value
    // written to id into an error message.
    missingId: {
      // Lookups run in the order listed, so when several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.fragment_cash_credit_amount_desc_textview;
      TextView fragmentCashCreditAmountDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditAmountDescTextview == null) {
        break missingId;
      }

      // This ID mixes camelCase ("cardNumber") with the snake_case used elsewhere; the lookup must
      // match the layout's ID exactly, so renaming it in one place requires renaming it in the
      // other.
      id = R.id.fragment_cash_credit_cardNumber_edittext;
      CustomInputLayout fragmentCashCreditCardNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardNumberEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_number_textview;
      TextView fragmentCashCreditCardNumberTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardNumberTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_owner_name_edittext;
      CustomInputLayout fragmentCashCreditCardOwnerNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardOwnerNameEdittext == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_card_owner_name_textview;
      TextView fragmentCashCreditCardOwnerNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditCardOwnerNameTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_change_card_textview;
      TextView fragmentCashCreditChangeCardTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditChangeCardTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_get_card_data_container;
      LinearLayout fragmentCashCreditGetCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditGetCardDataContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_progress;
      LoadingCustomView fragmentCashCreditProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditProgress == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_show_card_data_container;
      LinearLayout fragmentCashCreditShowCardDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditShowCardDataContainer == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_submit_successful_textview;
      TextView fragmentCashCreditSubmitSuccessfulTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditSubmitSuccessfulTextview == null) {
        break missingId;
      }

      // Despite the Textview suffix, this lookup expects a CustomButtonLayout; the declared type,
      // not the name, decides what the view must be.
      id = R.id.fragment_cash_credit_submit_textview;
      CustomButtonLayout fragmentCashCreditSubmitTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditSubmitTextview == null) {
        break missingId;
      }

      id = R.id.fragment_cash_credit_title;
      TextView fragmentCashCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCashCreditTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is a different class makes this throw
      // a ClassCastException even when every child was found.
      return new FragmentCashCreditDialogBinding((FrameLayout) rootView,
          fragmentCashCreditAmountDescTextview, fragmentCashCreditCardNumberEdittext,
          fragmentCashCreditCardNumberTextview, fragmentCashCreditCardOwnerNameEdittext,
          fragmentCashCreditCardOwnerNameTextview, fragmentCashCreditChangeCardTextview,
          fragmentCashCreditGetCardDataContainer, fragmentCashCreditProgress,
          fragmentCashCreditShowCardDataContainer, fragmentCashCreditSubmitSuccessfulTextview,
          fragmentCashCreditSubmitTextview, fragmentCashCreditTitle);
    }
    // Example: if the first five lookups succeed and the change-card TextView is missing, id holds
    // R.id.fragment_cash_credit_change_card_textview, getResourceName expands it to its full
    // resource name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
