/*
 * Connects OrderListFragment's view fields to the inflated layout and wires the search toggle
 * button. Each lookup is a required one, so a layout missing any of these ids fails at bind time
 * with a message that names the field. The toggle button is found once, stored as an ImageButton,
 * and given a DebouncingOnClickListener. That listener drops rapid repeat clicks before calling
 * onToggleOrderListSearchViewButtonClick. unbind does nothing, so fields and the listener stay in
 * place.
 */
package ir.bratera.bratera.view.orderlist;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    View view;
    // The same View serves both the field cast and the click listener, so the description names
    // both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ib_toggleOrderListSearchView, "field 'ibToggleOrderListSearchView' and method 'onToggleOrderListSearchViewButtonClick'");
    target.ibToggleOrderListSearchView = Utils.castView(view, R.id.ib_toggleOrderListSearchView, "field 'ibToggleOrderListSearchView'", ImageButton.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToggleOrderListSearchViewButtonClick();
      }
    });
    target.etSearchInOrders = Utils.findRequiredViewAsType(source, R.id.et_searchInOrders, "field 'etSearchInOrders'", EditText.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
