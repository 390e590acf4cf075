/*
 * Connects the fragment_auth_enter_mobile_number layout to typed fields: a ConstraintLayout root
 * with a SimpleTextField for the mobile number, one fill button, one text button and two styled
 * text views. inflate loads the layout, and bind resolves the five ids in order, throwing on the
 * first absent one. Only after that does the private constructor store them. getRoot returns the
 * root that bind was given.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeTextButton;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.title.TitleBoldTextView;

public final class FragmentAuthEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five fields are final and set once by the constructor, so a binding cannot be re-pointed
   * at another view tree; binding a new tree means calling bind again.
   */
  @NonNull
  public final SimpleTextField editMobileNumber;

  @NonNull
  public final XLargeTextButton gotoLoginWithPassword;

  @NonNull
  public final XLargeFillButton sendVerificationCodeRequestButton;

  @NonNull
  public final TitleBoldTextView textView62;

  @NonNull
  public final BodyRegularTextView textView68;

  private FragmentAuthEnterMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleTextField editMobileNumber, @NonNull XLargeTextButton gotoLoginWithPassword,
      @NonNull XLargeFillButton sendVerificationCodeRequestButton,
      @NonNull TitleBoldTextView textView62, @NonNull BodyRegularTextView textView68) {
    this.rootView = rootView;
    this.editMobileNumber = editMobileNumber;
    this.gotoLoginWithPassword = gotoLoginWithPassword;
    this.sendVerificationCodeRequestButton = sendVerificationCodeRequestButton;
    this.textView62 = textView62;
    this.textView68 = textView68;
  }

  @NonNull
  public static FragmentAuthEnterMobileNumberBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.editMobileNumber;
      SimpleTextField editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      // The layout id is goto_login_with_password while the field is gotoLoginWithPassword; if the
      // id is renamed in the layout, it must be renamed here too for the lookup to succeed.
      id = R.id.goto_login_with_password;
      XLargeTextButton gotoLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginWithPassword == null) {
        break missingId;
      }

      id = R.id.send_verification_code_request_button;
      // findChildViewById casts to XLargeFillButton, so a view of another class under this id
      // fails with ClassCastException.
      XLargeFillButton sendVerificationCodeRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendVerificationCodeRequestButton == null) {
        break missingId;
      }

      id = R.id.textView62;
      TitleBoldTextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.textView68;
      BodyRegularTextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; the root itself must be a
      // ConstraintLayout for the cast to pass.
      return new FragmentAuthEnterMobileNumberBinding((ConstraintLayout) rootView, editMobileNumber,
          gotoLoginWithPassword, sendVerificationCodeRequestButton, textView62, textView68);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAuthEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachToRoot stays false, so inflate returns
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_auth_enter_mobile_number, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
