/*
 * Finds the back button by id and stores it in the activity's field. It attaches a debouncing
 * click listener that calls back(), so the button behaves like the system back key. A missing or
 * wrongly typed view fails with the quoted field description.
 */
package ir.bratera.bratera.view.createvendor;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CreateVendorActivity_ViewBinding implements Unbinder {
  public CreateVendorActivity_ViewBinding(final CreateVendorActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'back'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
