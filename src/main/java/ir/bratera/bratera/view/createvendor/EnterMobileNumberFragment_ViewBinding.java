/*
 * Binds the mobile-number screen's text field, rules text, proceed button and progress bar to
 * EnterMobileNumberFragment fields. Debounced taps on the proceed button are forwarded to
 * onProceedToCreateVendorButtonClick. Each lookup fails with the quoted description if the id is
 * missing or of another type.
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

public class EnterMobileNumberFragment_ViewBinding implements Unbinder {
  public EnterMobileNumberFragment_ViewBinding(final EnterMobileNumberFragment target,
      View source) {
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.tvVendorCreationRules = Utils.findRequiredViewAsType(source, R.id.tv_vendor_creation_rules, "field 'tvVendorCreationRules'", TextView.class);
    View view;
    // The button is fetched untyped first so the same view can be cast into the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.btn_proceed_to_create_vendor, "field 'btnProceedToCreateVendor' and method 'onProceedToCreateVendorButtonClick'");
    target.btnProceedToCreateVendor = Utils.castView(view, R.id.btn_proceed_to_create_vendor, "field 'btnProceedToCreateVendor'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProceedToCreateVendorButtonClick();
      }
    });
    target.pbCheckMobileNumberExistenceProgress = Utils.findRequiredViewAsType(source, R.id.pb_check_mobile_number_existence_progress, "field 'pbCheckMobileNumberExistenceProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
