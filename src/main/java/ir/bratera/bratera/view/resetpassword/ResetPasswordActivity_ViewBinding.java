/*
 * Binds the three step indicator images of ResetPasswordActivity by id into its fields, failing
 * with the quoted field name if the layout lacks one. The activity's turnOn methods, and so
 * goToStep, use these fields.
 */
package ir.bratera.bratera.view.resetpassword;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {

  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target, View source) {
    target.ivResetPasswordStepIndicator1 = Utils.findRequiredViewAsType(source, R.id.iv_reset_password_step_indicator_1, "field 'ivResetPasswordStepIndicator1'", ImageView.class);
    target.ivResetPasswordStepIndicator2 = Utils.findRequiredViewAsType(source, R.id.iv_reset_password_step_indicator_2, "field 'ivResetPasswordStepIndicator2'", ImageView.class);
    target.ivResetPasswordStepIndicator3 = Utils.findRequiredViewAsType(source, R.id.iv_reset_password_step_indicator_3, "field 'ivResetPasswordStepIndicator3'", ImageView.class);
  }

  @Override
  public void unbind() {

  }
}
