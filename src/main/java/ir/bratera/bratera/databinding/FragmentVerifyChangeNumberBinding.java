/*
 * Gives typed access to the change-number verification layout: an OtpEditText, a resend TextView
 * and a hint TextView under a ConstraintLayout root. inflate builds the layout and hands it to
 * bind. bind finds all three views by id and either returns an instance holding them or throws,
 * naming the first id it could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.uikit.OtpEditText;

public final class FragmentVerifyChangeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OtpEditText editOtp;

  @NonNull
  public final TextView tvResendVerificationCodeButton;

  @NonNull
  public final TextView verifyMobileNumberHintTextview;

  private FragmentVerifyChangeNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull OtpEditText editOtp, @NonNull TextView tvResendVerificationCodeButton,
      @NonNull TextView verifyMobileNumberHintTextview) {
    this.rootView = rootView;
    this.editOtp = editOtp;
    this.tvResendVerificationCodeButton = tvResendVerificationCodeButton;
    this.verifyMobileNumberHintTextview = verifyMobileNumberHintTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. Attaching happens separately so that the
    // returned view stays the inflated root. Calling with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_verify_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyChangeNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (edit_otp, then tv_resend_verification_code_button, then
    // verify_mobile_number_hint_textview) and stop at the first null. id is overwritten before
    // each search, so it always matches the view that triggered the break.
    missingId: {
      id = R.id.edit_otp;
      OtpEditText editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.tv_resend_verification_code_button;
      TextView tvResendVerificationCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvResendVerificationCodeButton == null) {
        break missingId;
      }

      id = R.id.verify_mobile_number_hint_textview;
      TextView verifyMobileNumberHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobileNumberHintTextview == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so every value passed to the constructor is
      // non-null; the root must be a ConstraintLayout for the cast to succeed.
      return new FragmentVerifyChangeNumberBinding((ConstraintLayout) rootView, editOtp,
          tvResendVerificationCodeButton, verifyMobileNumberHintTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
