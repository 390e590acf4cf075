/*
 * Binds the views of the fragment_financial_settings layout, whose root is a ScrollView, to final
 * fields for direct access. Either inflate overload inflates the layout and hands the root to
 * bind, which can also be called on a tree inflated elsewhere. bind resolves all eleven required
 * ids one after another, stopping at the first that is absent, and constructs the binding only
 * when every one was found. A missing view ends in a NullPointerException naming its resource.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Instances are created only by bind through the private constructor, so every public field refers
 * to a view that was found under the root.
 */
public final class FragmentFinancialSettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so binding a tree whose root is
   * another type throws ClassCastException once all lookups pass.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText bankAccountOwnerNameEdittext;

  @NonNull
  public final Spinner banksSpinner;

  @NonNull
  public final RelativeLayout banksSpinnerContainerRelativelayout;

  @NonNull
  public final ImageView banksSpinnerIconImageview;

  @NonNull
  public final TextView irTextview;

  @NonNull
  public final EditText shebaNumberEdittext;

  @NonNull
  public final RelativeLayout shebaNumberEdittextContainerRelativelayout;

  @NonNull
  public final TextView shebaNumberVerificationStatusTextview;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  private FragmentFinancialSettingsBinding(@NonNull ScrollView rootView,
      @NonNull EditText bankAccountOwnerNameEdittext, @NonNull Spinner banksSpinner,
      @NonNull RelativeLayout banksSpinnerContainerRelativelayout,
      @NonNull ImageView banksSpinnerIconImageview, @NonNull TextView irTextview,
      @NonNull EditText shebaNumberEdittext,
      @NonNull RelativeLayout shebaNumberEdittextContainerRelativelayout,
      @NonNull TextView shebaNumberVerificationStatusTextview, @NonNull TextView textView95,
      @NonNull TextView textView96, @NonNull TextView textView97) {
    this.rootView = rootView;
    this.bankAccountOwnerNameEdittext = bankAccountOwnerNameEdittext;
    this.banksSpinner = banksSpinner;
    this.banksSpinnerContainerRelativelayout = banksSpinnerContainerRelativelayout;
    this.banksSpinnerIconImageview = banksSpinnerIconImageview;
    this.irTextview = irTextview;
    this.shebaNumberEdittext = shebaNumberEdittext;
    this.shebaNumberEdittextContainerRelativelayout = shebaNumberEdittextContainerRelativelayout;
    this.shebaNumberVerificationStatusTextview = shebaNumberVerificationStatusTextview;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, leaving the returned root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root instead of
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_financial_settings, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which therefore needs a non-null parent to avoid a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in field order and only the first absent id is reported; for example, if
    // textView96 and textView97 are both missing, the message names textView96.
    missingId: {
      id = R.id.bank_account_owner_name_edittext;
      EditText bankAccountOwnerNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountOwnerNameEdittext == null) {
        break missingId;
      }

      id = R.id.banks_spinner;
      Spinner banksSpinner = ViewBindings.findChildViewById(rootView, id);
      if (banksSpinner == null) {
        break missingId;
      }

      id = R.id.banks_spinner_container_relativelayout;
      RelativeLayout banksSpinnerContainerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (banksSpinnerContainerRelativelayout == null) {
        break missingId;
      }

      id = R.id.banks_spinner_icon_imageview;
      ImageView banksSpinnerIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (banksSpinnerIconImageview == null) {
        break missingId;
      }

      id = R.id.ir_textview;
      TextView irTextview = ViewBindings.findChildViewById(rootView, id);
      if (irTextview == null) {
        break missingId;
      }

      id = R.id.sheba_number_edittext;
      EditText shebaNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (shebaNumberEdittext == null) {
        break missingId;
      }

      id = R.id.sheba_number_edittext_container_relativelayout;
      RelativeLayout shebaNumberEdittextContainerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (shebaNumberEdittextContainerRelativelayout == null) {
        break missingId;
      }

      id = R.id.sheba_number_verification_status_textview;
      TextView shebaNumberVerificationStatusTextview = ViewBindings.findChildViewById(rootView, id);
      if (shebaNumberVerificationStatusTextview == null) {
        break missingId;
      }

      // The three numbered text views are required like the others; losing any one of them fails
      // the whole bind.
      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views; the ScrollView cast happens here,
      // after the searches.
      return new FragmentFinancialSettingsBinding((ScrollView) rootView,
          bankAccountOwnerNameEdittext, banksSpinner, banksSpinnerContainerRelativelayout,
          banksSpinnerIconImageview, irTextview, shebaNumberEdittext,
          shebaNumberEdittextContainerRelativelayout, shebaNumberVerificationStatusTextview,
          textView95, textView96, textView97);
    }
    // Entered only via break with id still holding the failed lookup; getResourceName yields the
    // full name, one ending in :id/banks_spinner if the spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get no partially filled binding, only this NullPointerException carrying the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
