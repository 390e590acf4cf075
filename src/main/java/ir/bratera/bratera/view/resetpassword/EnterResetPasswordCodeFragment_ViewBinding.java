/*
 * Looks up the code field, check button and progress view of EnterResetPasswordCodeFragment by id
 * and stores them in its fields, failing with the quoted field name if the layout lacks one. No
 * click listener is attached, because the check starts from the text watcher, so the button only
 * trades visibility with the progress view.
 */
package ir.bratera.bratera.view.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;

public class EnterResetPasswordCodeFragment_ViewBinding implements Unbinder {

  public EnterResetPasswordCodeFragment_ViewBinding(EnterResetPasswordCodeFragment target, View source) {
    target.etResetPasswordCode = Utils.findRequiredViewAsType(source, R.id.et_reset_password_code, "field 'etResetPasswordCode'", EditText.class);
    target.btnCheckResetPasswordCode = Utils.findRequiredViewAsType(source, R.id.btn_check_reset_password_code, "field 'btnCheckResetPasswordCode'", Button.class);
    target.cpvCheckResetPasswordCodeProgressbar = Utils.findRequiredViewAsType(source, R.id.cpv_check_reset_password_code_progressbar, "field 'cpvCheckResetPasswordCodeProgressbar'", CircularProgressView.class);
  }

  @Override
  public void unbind() {

  }
}
