/*
 * Binds etShareVendorText in ShareVendorDialogFragment and makes btn_share call share through a
 * debounced listener, which drops rapid repeat taps; unbind leaves both in place.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ShareVendorDialogFragment_ViewBinding implements Unbinder {
  public ShareVendorDialogFragment_ViewBinding(final ShareVendorDialogFragment target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.et_share_vendor_text, "field 'etShareVendorText'");
    target.etShareVendorText = Utils.castView(view, R.id.et_share_vendor_text, "field 'etShareVendorText'", EditText.class);
    // btn_share has no field; its view is used only to attach the listener, and the lookup fails
    // with the quoted description if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
