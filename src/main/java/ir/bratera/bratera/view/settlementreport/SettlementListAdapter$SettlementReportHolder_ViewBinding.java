/*
 * Looks up the three text views of one settlement row inside the given row view and stores them
 * directly in the holder's fields, so the holder's bind method can set their text. Each lookup
 * fails with an error naming the field if the id is absent or the view is not a TextView.
 */
package ir.bratera.bratera.view.settlementreport;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class SettlementListAdapter$SettlementReportHolder_ViewBinding implements Unbinder {

  public SettlementListAdapter$SettlementReportHolder_ViewBinding(
    SettlementListAdapter.SettlementReportHolder target, View source) {
    target.viewTextTitle =
      Utils.findRequiredViewAsType(
        source,
        R.id.view_text_settlement_report_title,
        "field 'viewTextTitle'",
        TextView.class);
    target.viewTextDate =
      Utils.findRequiredViewAsType(
        source,
        R.id.view_text_settlement_report_date,
        "field 'viewTextDate'",
        TextView.class);
    target.viewTextValue =
      Utils.findRequiredViewAsType(
        source,
        R.id.view_text_settlement_report_value,
        "field 'viewTextValue'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
