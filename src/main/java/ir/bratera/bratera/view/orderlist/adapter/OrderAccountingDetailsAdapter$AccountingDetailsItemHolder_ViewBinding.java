/*
 * Fills the title, value and toman text views of one accounting detail row holder from its item
 * view. Each lookup is required and fails with a message naming the field if the layout lacks that
 * id. unbind does nothing, leaving the holder's fields set.
 */
package ir.bratera.bratera.view.orderlist.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class OrderAccountingDetailsAdapter$AccountingDetailsItemHolder_ViewBinding implements Unbinder {
  public OrderAccountingDetailsAdapter$AccountingDetailsItemHolder_ViewBinding(
      OrderAccountingDetailsAdapter.AccountingDetailsItemHolder target, View source) {
    target.tvOrderAccountingDetailsItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_orderAccountingDetailsItemTitle, "field 'tvOrderAccountingDetailsItemTitle'", TextView.class);
    target.tvOrderAccountingDetailsItemValue = Utils.findRequiredViewAsType(source, R.id.tv_orderAccountingDetailsItemValue, "field 'tvOrderAccountingDetailsItemValue'", TextView.class);
    target.toman = Utils.findRequiredViewAsType(source, R.id.toman, "field 'toman'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
