/*
 * Binds the vendor notice dialog's text field, set button and progress bar, and routes the
 * button's clicks to setVendorNotice.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class SetVendorNoticeDialogFragment_ViewBinding implements Unbinder {
  public SetVendorNoticeDialogFragment_ViewBinding(final SetVendorNoticeDialogFragment target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.et_vendor_notice, "field 'etVendorNotice'");
    target.etVendorNotice = Utils.castView(view, R.id.et_vendor_notice, "field 'etVendorNotice'", EditText.class);
    // The set button is both a field and the click source, found by one lookup; each lookup fails
    // with the quoted description if the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.btn_set_vendor_notice, "field 'btnSetVendorNotice' and method 'setVendorNotice'");
    target.btnSetVendorNotice = Utils.castView(view, R.id.btn_set_vendor_notice, "field 'btnSetVendorNotice'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVendorNotice();
      }
    });
    view = Utils.findRequiredView(source, R.id.pb_set_vendor_notice_progress, "field 'pbSetVendorNoticeProgress'");
    target.pbSetVendorNoticeProgress = Utils.castView(view, R.id.pb_set_vendor_notice_progress, "field 'pbSetVendorNoticeProgress'", ProgressBar.class);
  }

  /**
   * Leaves all bindings in place.
   */
  @Override
  public void unbind() {
  }
}
