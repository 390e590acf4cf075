/*
 * Attaches EnterNewPasswordFragment to its layout by finding the password field, reset button and
 * progress view by id and storing them in the fragment's fields. Clicks on the reset button are
 * forwarded to onResetPasswordButtonClick, and a missing id makes the required lookup fail with
 * the quoted field name.
 */
package ir.bratera.bratera.view.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;

public class EnterNewPasswordFragment_ViewBinding implements Unbinder {

  public EnterNewPasswordFragment_ViewBinding(final EnterNewPasswordFragment target, View source) {
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onResetPasswordButtonClick'");
    target.btnResetPassword = Utils.castView(view, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
    // Repeated clicks that arrive before the first is handled are dropped, so one quick double tap
    // sends one reset request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onResetPasswordButtonClick();
      }
    });
    target.cpvResetPasswordProgressbar = Utils.findRequiredViewAsType(source, R.id.cpv_reset_password_progressbar, "field 'cpvResetPasswordProgressbar'", CircularProgressView.class);
  }

  @Override
  public void unbind() {

  }
}
