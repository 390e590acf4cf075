/*
 * Finds the vendor-management button in the success screen and forwards each debounced tap to the
 * fragment's onGoToVendorManagementButtonClick. No field is assigned, so the fragment keeps no
 * reference to the button.
 */
package ir.bratera.bratera.view.createvendor;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class VendorSuccessfullyCreatedFragment_ViewBinding implements Unbinder {
  public VendorSuccessfullyCreatedFragment_ViewBinding(final VendorSuccessfullyCreatedFragment target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_to_vendor_management, "method 'onGoToVendorManagementButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToVendorManagementButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
