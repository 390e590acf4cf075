/*
 * Shows a vendor's settlement summary and lets the vendor ask for a settlement. On first view
 * creation it fetches a report through SettlementReportViewModel; the success callback fills the
 * unsettled, settled and can-not-settle cards and sets the request button for one of three states:
 * a settlement already pending, none allowed, or one allowed (with the Sheba alert shown when the
 * view model rejects the number). Swipe-to-refresh reruns the same fetch. The settlementValue and
 * isShebaNumberValid fields are written only by that callback and read later by the click
 * handlers. A button click leads to a confirmation dialog and then requestSettlement.
 */
package ir.bratera.bratera.view.settlementreport;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.orderlist.FilteredOrderListFragment;
import ir.bratera.bratera.view.settings.VendorSettingsActivity;
import ir.bratera.bratera.view.settlement.SettlementCanNotSettleOrderListFragment;
import ir.bratera.bratera.view.settlement.SettlementFragment;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.SettlementReportViewModel;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.graphql.GetSettlementReportQuery;

import java.util.Date;

public class SettlementReportFragment extends BaseFragment {

    @BindView(R.id.pb_settlement_report_loading_progress)
    ProgressBar pbSettlementReportLoadingProgress;
    @BindView(R.id.ll_settlement_report_container)
    LinearLayout llSettlementReportContainer;
    @BindView(R.id.card_view_unsettled_info)
    CardView cardViewUnsettledInfo;
    @BindView(R.id.card_view_open_can_not_settle_order_list)
    CardView cardViewOpenCanNotSettleOrderList;
    @BindView(R.id.siv_open_can_not_settle_order_list)
    SettlementInfoView sivOpenCanNotSettleOrderList;
    @BindView(R.id.text_open_can_not_settle_order_list)
    TextView textOpenCanNotSettleOrderList;
    @BindView(R.id.siv_accounting_settled)
    SettlementInfoView sivAccountingSettled;
    @BindView(R.id.card_view_settlement_guide)
    CardView cardViewSettlementGuide;
    @BindView(R.id.card_view_orders_sales_details_report)
    CardView cardViewOrdersSalesDetailsReport;
    @BindView(R.id.card_view_accounting_description)
    CardView cardViewAccountingDescription;
    @BindView(R.id.card_view_sheba_alert)
    CardView cardViewShebaAlert;
    @BindView(R.id.siv_accounting_unsettled)
    SettlementInfoView sivAccountingUnsettled;
    @BindView(R.id.btn_request_settlement)
    MaterialButton btnRequestSettlement;
    @BindView(R.id.text_accepted_cleared_amount)
    TextView textAcceptedClearedAmount;
    @BindView(R.id.text_show_invoice)
    TextView textShowInvoice;
    @BindView(R.id.text_show_un_satisfied_registration_orders)
    TextView textShowUnSatisfiedRegistrationOrders;
    @BindView(R.id.text_un_satisfied_orders)
    TextView textUnSatisfiedOrders;
    @BindView(R.id.text_cost_un_satisfied_orders)
    TextView textCostUnSatisfiedOrders;
    @BindView(R.id.progress_bar_request_settlement)
    ProgressBar pbRequestSettlement;
    @BindView(R.id.sr_settlement_report)
    SwipeRefreshLayout srSettlementReport;

    /**
     * Unsettled total as a string from the latest report that had one; a report without a total,
     * or with no unsettled info, leaves the previous value in place.
     */
    private String settlementValue;
    private SettlementReportViewModel viewModel;
    private ShowCaseViewModel showCaseViewModel;
    /**
     * Written only in the branch where a settlement may be requested and defaults to false, so a
     * click before any report has loaded shows the invalid-Sheba message rather than the
     * confirmation.
     */
    private boolean isShebaNumberValid;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup, including creating both view models and the refresh listener, happens only
        // when isNew is true; other calls do nothing beyond the superclass.
        if (isNew) {
            setToolbarTitle(2131887091);
            viewModel = new ViewModelProvider(this).get(SettlementReportViewModel.class);
            showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);
            // Hiding the card means the guide link is not offered when the view model's link fails
            // URLUtil's check, which protects the Uri.parse and startActivity in
            // onShowSettlementGuideClick.
            if (!URLUtil.isValidUrl(viewModel.getSchoolSettlementLink())) {
                cardViewSettlementGuide.setVisibility(View.GONE);
            }

            // OR-ing the underline flag into the current flags keeps any paint flags already set
            // on each link.
            textShowInvoice.setPaintFlags(textShowInvoice.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textShowUnSatisfiedRegistrationOrders.setPaintFlags(textShowUnSatisfiedRegistrationOrders.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            textOpenCanNotSettleOrderList.setPaintFlags(textOpenCanNotSettleOrderList.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            getTotalSettlementAmounts();

            // Each pull reruns the fetch; both result callbacks call disableRefresh so the spinner
            // stops on success and on failure.
            srSettlementReport.setOnRefreshListener(this::getTotalSettlementAmounts);
        }
    }

    /**
     * Shows the prompt only while the view model still reports it as needed; both callbacks in
     * showCaseVendorSetting then record it as done.
     */
    private synchronized void checkNeedShowCase() {
        if (showCaseViewModel.needShowCaseCheckout()) {
            showCaseVendorSetting();
        }
    }

    /**
     * Considers only the first entry of the settlements list, and only while the view model says
     * no payment dialog has been seen.
     */
    private void decisionForDisplayDialogSettlement(GetSettlementReportQuery.Report result) {
        if (!viewModel.settlementHadSeen() && result.getSettlementsReport() != null && result.getSettlementsReport().size() > 0 && result.getSettlementsReport().get(0) != null) {
            long daysBetweenTowDate = Utils.daysBetweenTowDate(Utils.getDateAndHour(result.getSettlementsReport().get(0).getPaidAt()), new Date());
            // A day difference of 3 shows the dialog; a difference of 7, or a negative one, does
            // not.
            if (daysBetweenTowDate >= 0 && daysBetweenTowDate < 7) {
                showDialogSettlementIsDone(Utils.getJalaliDate(result.getSettlementsReport().get(0).getPaidAt()), Utils.rialToToman(result.getSettlementsReport().get(0).getAmount()));
                // Marking it seen stops later refreshes from showing the same dialog again.
                viewModel.setSettlementAsSeen(true);
            }
        }
    }

    /**
     * The check lets both callbacks call this whether or not the fetch was started by a pull.
     */
    private void disableRefresh() {
        if (srSettlementReport.isRefreshing()) {
            srSettlementReport.setRefreshing(false);
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private void getTotalSettlementAmounts() {
        // The fragment is the lifecycle owner, so callbacks stop once it is destroyed; the lint
        // suppression covers using the fragment instead of its view lifecycle owner.
        viewModel.getSettlementReport().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<GetSettlementReportQuery.Report>() {
            @Override
            public void onException(Exception e) {
                // On failure the loading bar is hidden but the container stays as it was, so after
                // a failed first load the report stays hidden.
                disableRefresh();
                pbSettlementReportLoadingProgress.setVisibility(View.GONE);
                handleApiException(e);
            }

            @Override
            public void onSuccess(GetSettlementReportQuery.Report result) {
                disableRefresh();
                // Only the three card updates depend on an attached activity; the button and
                // description updates below run either way.
                if (getActivity() != null) {
                    SettlementInfo unsettledSettlement = viewModel.getUnsettledInfo(result);
                    // A null from the view model hides the card rather than showing empty data.
                    if (unsettledSettlement != null) {
                        if (unsettledSettlement.getTotal() != null && unsettledSettlement.getTotal().getValue() != null) {
                            settlementValue = unsettledSettlement.getTotal().getValue();
                        }
                        sivAccountingUnsettled.setData(unsettledSettlement);
                        cardViewUnsettledInfo.setVisibility(View.VISIBLE);
                    } else {
                        cardViewUnsettledInfo.setVisibility(View.GONE);
                    }

                    SettlementInfo settledSettlement = viewModel.getSettledInfo(result);
                    if (settledSettlement != null) {
                        sivAccountingSettled.setData(settledSettlement);
                        sivAccountingSettled.setVisibility(View.VISIBLE);
                    } else {
                        sivAccountingSettled.setVisibility(View.GONE);
                    }

                    SettlementInfo canNotSettledSettlement = viewModel.getCanNotSettledInfo(result);
                    if (canNotSettledSettlement != null) {
                        sivOpenCanNotSettleOrderList.setData(canNotSettledSettlement);
                        cardViewOpenCanNotSettleOrderList.setVisibility(View.VISIBLE);
                    } else {
                        cardViewOpenCanNotSettleOrderList.setVisibility(View.GONE);
                    }
                }
                // Hidden after every successful load.
                cardViewOrdersSalesDetailsReport.setVisibility(View.GONE);

                // The description card shows when the view model's flag is false and hides when it
                // is true.
                if (!viewModel.getShowAccountingPageDescription()) {
                    cardViewAccountingDescription.setVisibility(View.VISIBLE);
                } else {
                    cardViewAccountingDescription.setVisibility(View.GONE);
                }

                // Waiting hides the button and shows the accepted-amount text. Not requestable
                // leaves a disabled, retinted and relabelled button with the invoice link hidden.
                // Requestable enables the button, whose tint and the Sheba alert follow the Sheba
                // check.
                if (result.getWaitingForSettlement()) {
                    isWaitingForSettlement(true);
                } else {
                    if (!result.getCanRequestSettlement()) {
                        btnRequestSettlement.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), 2131099826));
                        btnRequestSettlement.setText(2131887093);
                        btnRequestSettlement.setEnabled(false);
                        textShowInvoice.setVisibility(View.GONE);
                        // The recent-payment dialog is considered in both non-waiting branches but
                        // never while a settlement is pending.
                        decisionForDisplayDialogSettlement(result);
                    } else {
                        isWaitingForSettlement(false);
                        // The button stays enabled even when the number fails;
                        // onRequestSettlementButtonClick reads isShebaNumberValid to show the
                        // warning instead of the confirmation.
                        if (viewModel.isShebaNumberValid(result.getShebaNumber())) {
                            isValidShebaNumber(true);
                            isShebaNumberValid = true;
                            btnRequestSettlement.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), R.color.vendorBlue));
                        } else {
                            isValidShebaNumber(false);
                            isShebaNumberValid = false;
                            btnRequestSettlement.setBackgroundTintList(ContextCompat.getColorStateList(getActivity(), 2131099826));
                        }

                        // Runs after isWaitingForSettlement(false) has made the button visible,
                        // since showCaseVendorSetting needs btnRequestSettlement.isShown() to be
                        // true.
                        checkNeedShowCase();
                        decisionForDisplayDialogSettlement(result);
                    }
                }

                // The report container is first revealed here, only after a successful load.
                pbSettlementReportLoadingProgress.setVisibility(View.GONE);
                llSettlementReportContainer.setVisibility(View.VISIBLE);
            }
        }));
    }

    private void isValidShebaNumber(boolean valid) {
        cardViewShebaAlert.setVisibility(valid ? View.GONE : View.VISIBLE);
    }

    /**
     * true disables and hides the button and shows the accepted-amount text; false does the
     * reverse.
     */
    private void isWaitingForSettlement(boolean waiting) {
        btnRequestSettlement.setEnabled(!waiting);
        textAcceptedClearedAmount.setVisibility(waiting ? View.VISIBLE : View.GONE);
        btnRequestSettlement.setVisibility(waiting ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return 2131558590;
    }

    /**
     * The progress bar takes the button's place until either callback restores it.
     */
    private void requestSettlement() {
        toggleRequestProgressbarVisibility(true);
        viewModel.requestSettlement().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onException(Exception e) {
                toggleRequestProgressbarVisibility(false);
                handleApiException(e);
            }

            @Override
            public void onSuccess(Void result) {
                // Clearing the seen flag lets the payment dialog appear for the next settlement
                // paid within the seven-day window.
                viewModel.setSettlementAsSeen(false);
                showDialogAcceptedRequestSettlement();
                toggleRequestProgressbarVisibility(false);
                // Order matters: the toggle above makes the button visible, and this call then
                // hides it; reversing the two would leave the button showing while the request is
                // pending.
                isWaitingForSettlement(true);
            }
        }));
    }

    private void showCaseVendorSetting() {
        // isShown is false when the button or an ancestor is not visible, for example in the
        // waiting state, so no prompt is anchored to a hidden view.
        if (getActivity() != null && btnRequestSettlement.isShown()) {
            ShowCaseHelper.showCase(getActivity(), btnRequestSettlement, ShowCaseHelper.ShapePrompt.RECTANGLE, 2131887143, 2131887142, new ShowCaseHelper.ShowCaseCallback() {
                @Override
                public void onFinished() {
                    // Finishing and dismissing both record the prompt as done, so it is not shown
                    // again either way.
                    showCaseViewModel.setShowCaseCheckout();
                }

                @Override
                public void onStateDismissed() {
                    showCaseViewModel.setShowCaseCheckout();
                }
            });
        }
    }

    private void showDialogAcceptedRequestSettlement() {
        showSettlementDialog(2131887011, getString(2131887073));
    }

    /**
     * cleared is the amount already converted by rialToToman; it is formatted and inserted with
     * the paid date into the message string.
     */
    private void showDialogSettlementIsDone(String paidAt, int cleared) {
        showSettlementDialog(2131887086, getString(2131887087, paidAt, String.valueOf(Utils.getFormattedPrice(cleared))));
    }

    /**
     * Builds a cancelable dialog with a single neutral button that dismisses it.
     */
    private void showSettlementDialog(int headerId, String description) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(headerId);
        builder.setMessage(description);
        builder.setNeutralButton(2131886122, (dialog, id) -> dialog.dismiss());
        builder.setCancelable(true);
        AlertDialog dialog;
        try {
            dialog = builder.create();
            // Layout direction on views needs API 17 (JELLY_BEAN_MR1), and the window null check
            // avoids a crash when the dialog has no window yet.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1 && dialog.getWindow() != null) {
                dialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }
            dialog.show();
        } catch (Exception e) {
            dialog = builder.create();
            dialog.show();
        }
        // Finds the platform title view by its resource name; when findViewById returns null the
        // instanceof check fails and the title styling is skipped.
        int textViewId = dialog.getContext().getResources().getIdentifier("android:id/alertTitle", null, null);
        View titleView = dialog.findViewById(textViewId);
        if (titleView instanceof TextView) {
            TextView titleText = (TextView) titleView;
            titleText.setTextColor(getResources().getColor(2131099761));
            titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
        }
    }

    private void toggleRequestProgressbarVisibility(boolean show) {
        pbRequestSettlement.setVisibility(show ? View.VISIBLE : View.GONE);
        // INVISIBLE instead of GONE keeps the button's space so the layout does not shift while
        // the progress bar shows.
        btnRequestSettlement.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick
    void onOrdersSalesDetailsReportClick() {
    }

    @OnClick(R.id.btn_open_settlement_list)
    void onOpenSettlementListButtonClick() {
        getMainViewModel().pushFragment(new SettlementListFragment());
    }

    @OnClick(R.id.iv_back)
    void back() {
        getMainViewModel().popFragment();
    }

    @OnClick(R.id.siv_show_sheba_alert)
    void onEnterShebaNumberButtonClick() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), VendorSettingsActivity.class);
            // Passes the boolean extra showFinancialSettingsTab so the settings screen is asked to
            // open its financial tab.
            intent.putExtra("showFinancialSettingsTab", true);
            startActivity(intent);
        }

    }

    @OnClick(R.id.iv_help)
    void showHelpBottomSheet() {
        if (getActivity() != null) {
            final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
            dialog.setContentView(2131558690);
            dialog.show();
        }
    }

    @OnClick
    void onOpenCanNotSettleOrderListClick() {
        getMainViewModel().pushFragment(new SettlementCanNotSettleOrderListFragment());
    }

    @OnClick(R.id.text_show_settlement_guide)
    void onShowSettlementGuideClick() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.getSchoolSettlementLink()));
        // FLAG_ACTIVITY_NEW_TASK makes the link open in a separate task.
        intent.setFlags(Intent.FLAG_ACTIVITY_TASK_ON_HOME | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick
    void onShowInvoiceClick() {
        if (getContext() != null) {
            // This passes the last unsettled total captured in onSuccess, in rials, converted to
            // tomans as the rows are. It is null until one has been stored.
            getMainViewModel().pushFragment(SettlementFragment.newInstance(Utils.getFormattedPriceWithToman(getContext(), Utils.rialToToman(settlementValue))));
        }
    }

    @OnClick
    void onShowUnSatisfiedRegistrationOrdersClick() {
        // Pushes the order list filtered by the unsatisfied-registration key.
        getMainViewModel().pushFragment(FilteredOrderListFragment.newInstance(FilteredOrderListFragment.Satisfaction.KEY_SHOW_UNSATISFIED_REGISTRATION_ORDERS));
    }

    @OnClick
    void onRequestSettlementButtonClick() {
        if (getActivity() != null) {
            // With an invalid number only an informational dialog appears; with a valid one the
            // positive button of the confirmation dialog starts requestSettlement.
            if (!isShebaNumberValid) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                builder.setMessage(2131887096);
                builder.setNeutralButton(2131886122, (dialog, id) -> {
                    dialog.dismiss();
                });
                builder.show();
            } else {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
                builder.setMessage(2131886131);
                builder.setPositiveButton(2131887365, (dialog, id) -> requestSettlement());
                builder.setNegativeButton(2131886770, (dialog, id) -> dialog.dismiss());
                builder.show();
            }
        }
    }
}
