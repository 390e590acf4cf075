/*
 * Assigns ShippingAreaSelectorFragment's two radio buttons, add button and area list from the
 * inflated layout by id, and sends the add button's clicks to onAddShippingAreaButtonClick. The
 * add button is looked up once and serves both as the field, after a checked cast to TextView, and
 * as the click target. Every lookup throws, naming the field or method, if the view is absent or
 * of the wrong type. Clicks are debounced.
 */
package ir.bratera.bratera.view.shippingareaselector;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ShippingAreaSelectorFragment_ViewBinding implements Unbinder {
  public ShippingAreaSelectorFragment_ViewBinding(final ShippingAreaSelectorFragment target,
      View source) {
    target.rbCountryWideShipping = Utils.findRequiredViewAsType(source, R.id.rbCountryWideShipping, "field 'rbCountryWideShipping'", RadioButton.class);
    target.rbSpecificCitiesShipping = Utils.findRequiredViewAsType(source, R.id.rbSpecificCitiesShipping, "field 'rbSpecificCitiesShipping'", RadioButton.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvAddShippingAreaButton, "field 'tvAddShippingAreaButton' and method 'onAddShippingAreaButtonClick'");
    target.tvAddShippingAreaButton = Utils.castView(view, R.id.tvAddShippingAreaButton, "field 'tvAddShippingAreaButton'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddShippingAreaButtonClick();
      }
    });
    target.rvShippingAreas = Utils.findRequiredViewAsType(source, R.id.rvShippingAreas, "field 'rvShippingAreas'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
