/*
 * Attaches a debounced click listener to btn_create_vendor that calls
 * NoVendorFoundActivity.onCreateVendorButtonClick; the screen binds no fields, and unbind leaves
 * the listener in place.
 */
package ir.bratera.bratera.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class NoVendorFoundActivity_ViewBinding implements Unbinder {
  public NoVendorFoundActivity_ViewBinding(final NoVendorFoundActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_create_vendor, "method 'onCreateVendorButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateVendorButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
