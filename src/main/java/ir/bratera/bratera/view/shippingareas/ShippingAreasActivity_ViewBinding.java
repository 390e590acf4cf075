/*
 * Connects ShippingAreasActivity's spinner and city list fields to their views by id and routes
 * clicks on the province container and back button to its handler methods. Each lookup throws,
 * naming the field or method, if the id is missing or the view has the wrong type. Both click
 * listeners are debounced, so taps in quick succession run the handler once.
 */
package ir.bratera.bratera.view.shippingareas;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ShippingAreasActivity_ViewBinding implements Unbinder {
  public ShippingAreasActivity_ViewBinding(final ShippingAreasActivity target, View source) {
    target.spProvinces = Utils.findRequiredViewAsType(source, R.id.spProvinces, "field 'spProvinces'", Spinner.class);
    target.rvCityList = Utils.findRequiredViewAsType(source, R.id.rvCityList, "field 'rvCityList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.provinceListContainer, "method 'onProvinceListContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvinceListContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
