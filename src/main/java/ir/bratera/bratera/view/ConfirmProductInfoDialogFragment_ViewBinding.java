/*
 * Looks up the confirmation dialog's four text views by id in the inflated view, checks that each
 * is a TextView and stores it on the target. It then attaches debouncing click listeners to the
 * confirm and decline buttons, which call the matching target methods. The buttons have no fields,
 * so only their listeners refer to them, and unbind has an empty body.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ConfirmProductInfoDialogFragment_ViewBinding implements Unbinder {
  public ConfirmProductInfoDialogFragment_ViewBinding(final ConfirmProductInfoDialogFragment target,
      View source) {
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not a
    // TextView.
    target.tvProductPriceInToman = Utils.findRequiredViewAsType(source, R.id.tvProductPriceInToman, "field 'tvProductPriceInToman'", TextView.class);
    target.tvProductNetWeightInKilogram = Utils.findRequiredViewAsType(source, R.id.tvProductNetWeightInKilogram, "field 'tvProductNetWeightInKilogram'", TextView.class);
    target.tvProductPackagedWeightInKilogram = Utils.findRequiredViewAsType(source, R.id.tvProductPackagedWeightInKilogram, "field 'tvProductPackagedWeightInKilogram'", TextView.class);
    target.tvProductStatus = Utils.findRequiredViewAsType(source, R.id.tvProductStatus, "field 'tvProductStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmProductInfo, "method 'onConfirmProductInfoButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmProductInfoButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDoNotConfirmProductInfo, "method 'onDoNotConfirmProductInfoButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoNotConfirmProductInfoButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
