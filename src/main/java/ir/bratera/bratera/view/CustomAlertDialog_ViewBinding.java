/*
 * Assigns CustomAlertDialog's view container and its left and right buttons from the given view by
 * id, throwing with the field name if any is missing or of the wrong type. No listeners are
 * attached, and unbind has an empty body.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CustomAlertDialog_ViewBinding implements Unbinder {
  public CustomAlertDialog_ViewBinding(CustomAlertDialog target, View source) {
    target.flViewContainer = Utils.findRequiredViewAsType(source, R.id.flViewContainer, "field 'flViewContainer'", FrameLayout.class);
    target.btnLeft = Utils.findRequiredViewAsType(source, R.id.btnLeft, "field 'btnLeft'", Button.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btnRight, "field 'btnRight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
