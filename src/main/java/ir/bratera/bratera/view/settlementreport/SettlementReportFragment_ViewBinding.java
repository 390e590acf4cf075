/*
 * Connects SettlementReportFragment to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and assigns it to the fragment, then attaches click
 * listeners that forward to the fragment's handler methods. It must be given the root view after
 * inflation, and a missing or mistyped view fails at bind time with a message naming the field or
 * method. DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a
 * double tap on the request button opens only one dialog.
 */
package ir.bratera.bratera.view.settlementreport;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.google.android.material.button.MaterialButton;

public class SettlementReportFragment_ViewBinding implements Unbinder {
  /**
   * Fields are assigned in the order written here, and every one is set before any listener can
   * fire, because the listeners are only attached in this constructor.
   */
  public SettlementReportFragment_ViewBinding(final SettlementReportFragment target, View view) {
    target.pbSettlementReportLoadingProgress = Utils.findRequiredViewAsType(view, R.id.pb_settlement_report_loading_progress, "field 'pbSettlementReportLoadingProgress'", ProgressBar.class);
    target.llSettlementReportContainer = Utils.findRequiredViewAsType(view, R.id.ll_settlement_report_container, "field 'llSettlementReportContainer'", LinearLayout.class);
    target.cardViewUnsettledInfo = Utils.findRequiredViewAsType(view, R.id.card_view_unsettled_info, "field 'cardViewUnsettledInfo'", CardView.class);
    target.sivAccountingUnsettled = Utils.findRequiredViewAsType(view, R.id.siv_accounting_unsettled, "field 'sivAccountingUnsettled'", SettlementInfoView.class);
    target.cardViewOpenCanNotSettleOrderList = Utils.findRequiredViewAsType(view, R.id.card_view_open_can_not_settle_order_list, "field 'cardViewOpenCanNotSettleOrderList'", CardView.class);
    target.sivOpenCanNotSettleOrderList = Utils.findRequiredViewAsType(view, R.id.siv_open_can_not_settle_order_list, "field 'sivOpenCanNotSettleOrderList'", SettlementInfoView.class);
    // A view that is both a field and a click target is found once with findRequiredView, then
    // cast for the field, so one lookup serves both uses.
    View view2 = Utils.findRequiredView(view, R.id.text_open_can_not_settle_order_list, "field 'textOpenCanNotSettleOrderList' and method 'onOpenCanNotSettleOrderListClick'");
    target.textOpenCanNotSettleOrderList = Utils.castView(view2, R.id.text_open_can_not_settle_order_list, "field 'textOpenCanNotSettleOrderList'", TextView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenCanNotSettleOrderListClick();
      }
    });
    target.sivAccountingSettled = Utils.findRequiredViewAsType(view, R.id.siv_accounting_settled, "field 'sivAccountingSettled'", SettlementInfoView.class);
    target.cardViewSettlementGuide = Utils.findRequiredViewAsType(view, R.id.card_view_settlement_guide, "field 'cardViewSettlementGuide'", CardView.class);
    // The click is forwarded even though the fragment hides this card after each successful load.
    View view3 = Utils.findRequiredView(view, R.id.card_view_orders_sales_details_report, "field 'cardViewOrdersSalesDetailsReport' and method 'onOrdersSalesDetailsReportClick'");
    target.cardViewOrdersSalesDetailsReport = Utils.castView(view3, R.id.card_view_orders_sales_details_report, "field 'cardViewOrdersSalesDetailsReport'", CardView.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrdersSalesDetailsReportClick();
      }
    });
    target.cardViewAccountingDescription = Utils.findRequiredViewAsType(view, R.id.card_view_accounting_description, "field 'cardViewAccountingDescription'", CardView.class);
    target.cardViewShebaAlert = Utils.findRequiredViewAsType(view, R.id.card_view_sheba_alert, "field 'cardViewShebaAlert'", CardView.class);
    // The request button goes through the debouncing listener like every other click target here,
    // so the Sheba check and confirmation dialog run once per tap.
    View view4 = Utils.findRequiredView(view, R.id.btn_request_settlement, "field 'btnRequestSettlement' and method 'onRequestSettlementButtonClick'");
    target.btnRequestSettlement = Utils.castView(view4, R.id.btn_request_settlement, "field 'btnRequestSettlement'", MaterialButton.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestSettlementButtonClick();
      }
    });
    target.textAcceptedClearedAmount = Utils.findRequiredViewAsType(view, R.id.text_accepted_cleared_amount, "field 'textAcceptedClearedAmount'", TextView.class);
    // The invoice link forwards to onShowInvoiceClick, which reads the fragment's stored unsettled
    // total.
    View view5 = Utils.findRequiredView(view, R.id.text_show_invoice, "field 'textShowInvoice' and method 'onShowInvoiceClick'");
    target.textShowInvoice = Utils.castView(view5, R.id.text_show_invoice, "field 'textShowInvoice'", TextView.class);
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowInvoiceClick();
      }
    });
    View view6 = Utils.findRequiredView(view, R.id.text_show_un_satisfied_registration_orders, "field 'textShowUnSatisfiedRegistrationOrders' and method 'onShowUnSatisfiedRegistrationOrdersClick'");
    target.textShowUnSatisfiedRegistrationOrders = Utils.castView(view6, R.id.text_show_un_satisfied_registration_orders, "field 'textShowUnSatisfiedRegistrationOrders'", TextView.class);
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowUnSatisfiedRegistrationOrdersClick();
      }
    });
    // These two text views are only assigned; no listener is attached.
    target.textUnSatisfiedOrders = Utils.findRequiredViewAsType(view, R.id.text_un_satisfied_orders, "field 'textUnSatisfiedOrders'", TextView.class);
    target.textCostUnSatisfiedOrders = Utils.findRequiredViewAsType(view, R.id.text_cost_un_satisfied_orders, "field 'textCostUnSatisfiedOrders'", TextView.class);
    target.pbRequestSettlement = Utils.findRequiredViewAsType(view, R.id.progress_bar_request_settlement, "field 'pbRequestSettlement'", ProgressBar.class);
    target.srSettlementReport = Utils.findRequiredViewAsType(view, R.id.sr_settlement_report, "field 'srSettlementReport'", SwipeRefreshLayout.class);
    // Views bound only for clicks are not stored on the fragment; only their listeners keep a
    // reference to the target.
    View view7 = Utils.findRequiredView(view, R.id.btn_open_settlement_list, "method 'onOpenSettlementListButtonClick'");
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenSettlementListButtonClick();
      }
    });
    View view8 = Utils.findRequiredView(view, R.id.siv_show_sheba_alert, "method 'onEnterShebaNumberButtonClick'");
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterShebaNumberButtonClick();
      }
    });
    View view9 = Utils.findRequiredView(view, R.id.text_show_settlement_guide, "method 'onShowSettlementGuideClick'");
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowSettlementGuideClick();
      }
    });
    // The help and back icons forward to showHelpBottomSheet and back.
    View view10 = Utils.findRequiredView(view, R.id.iv_help, "method 'showHelpBottomSheet'");
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelpBottomSheet();
      }
    });
    View view11 = Utils.findRequiredView(view, R.id.iv_back, "method 'back'");
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * This unbind clears no fields and detaches no listeners, so the fragment keeps its view
   * references after the call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
