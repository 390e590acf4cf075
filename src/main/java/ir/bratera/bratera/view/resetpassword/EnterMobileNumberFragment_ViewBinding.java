/*
 * Connects EnterMobileNumberFragment to its inflated layout: it looks up the three views by id,
 * stores them in the fragment's fields and routes clicks on the send button to
 * onSendResetPasswordCodeButtonClick. Each lookup is required, so a layout missing one of these
 * ids fails at bind time with the quoted field name in the message.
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

public class EnterMobileNumberFragment_ViewBinding implements Unbinder {

  public EnterMobileNumberFragment_ViewBinding(final EnterMobileNumberFragment target, View source) {
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_send_reset_password_code, "field 'btnSendResetPasswordCode' and method 'onSendResetPasswordCodeButtonClick'");
    target.btnSendResetPasswordCode = Utils.castView(view, R.id.btn_send_reset_password_code, "field 'btnSendResetPasswordCode'", Button.class);
    // The debouncing listener drops repeated clicks that arrive before the first one is processed,
    // so a quick double tap starts one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendResetPasswordCodeButtonClick();
      }
    });
    target.cpvSendResetPasswordCodeProgressbar = Utils.findRequiredViewAsType(source, R.id.cpv_send_reset_password_code_progressbar, "field 'cpvSendResetPasswordCodeProgressbar'", CircularProgressView.class);
  }

  @Override
  public void unbind() {

  }
}
