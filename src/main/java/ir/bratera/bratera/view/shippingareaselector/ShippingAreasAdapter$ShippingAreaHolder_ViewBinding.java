/*
 * Fills a shipping area row holder's title field by id and sends debounced clicks on the row's
 * remove button to onRemoveShippingAreaButtonClick. A missing or mistyped view makes construction
 * throw, naming the field or method.
 */
package ir.bratera.bratera.view.shippingareaselector;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ShippingAreasAdapter$ShippingAreaHolder_ViewBinding implements Unbinder {
  public ShippingAreasAdapter$ShippingAreaHolder_ViewBinding(final ShippingAreasAdapter.ShippingAreaHolder target,
      View source) {
    target.tvShippingAreaTitle = Utils.findRequiredViewAsType(source, R.id.tvShippingAreaTitle, "field 'tvShippingAreaTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibRemoveShippingAreaButton, "method 'onRemoveShippingAreaButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveShippingAreaButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
