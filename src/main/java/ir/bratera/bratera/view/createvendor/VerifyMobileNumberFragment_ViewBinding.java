/*
 * Binds VerifyMobileNumberFragment's hint text, code field, check button, progress bar and resend
 * text. Debounced taps on the check button and on the resend text are forwarded to their handlers.
 * Each lookup fails with its quoted description if the id is missing or of another type.
 */
package ir.bratera.bratera.view.createvendor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class VerifyMobileNumberFragment_ViewBinding implements Unbinder {
  public VerifyMobileNumberFragment_ViewBinding(final VerifyMobileNumberFragment target,
      View source) {
    target.tvVerifyMobileNumberHint = Utils.findRequiredViewAsType(source, R.id.tv_verify_mobile_number_hint, "field 'tvVerifyMobileNumberHint'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    View view;
    // Fetched untyped so the same view can be cast into the button field and receive the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_check_verification_code, "field 'btnCheckVerificationCode' and method 'onCheckVerificationCodeButtonClick'");
    target.btnCheckVerificationCode = Utils.castView(view, R.id.btn_check_verification_code, "field 'btnCheckVerificationCode'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckVerificationCodeButtonClick();
      }
    });
    target.pbCheckVerificationCodeProgress = Utils.findRequiredViewAsType(source, R.id.pb_check_verification_code_progress, "field 'pbCheckVerificationCodeProgress'", ProgressBar.class);
    // The resend control is a TextView with a click listener. The fragment enables and disables it
    // to gate resends, so taps reach onResendVerificationCodeButtonClick only while it is enabled.
    view = Utils.findRequiredView(source, R.id.tv_resend_verification_code_button, "field 'tvResendVerificationCodeButton' and method 'onResendVerificationCodeButtonClick'");
    target.tvResendVerificationCodeButton = Utils.castView(view, R.id.tv_resend_verification_code_button, "field 'tvResendVerificationCodeButton'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResendVerificationCodeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
