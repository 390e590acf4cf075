/*
 * Shows one vendor order, identified by a hashed id passed as a fragment argument, and drives its
 * shipping workflow. refresh loads the order through OrderViewModel. On success, the content view
 * stub is inflated once, then the customer, product, accounting, coupon and timeline sections are
 * filled from the single order held in the order field. The timeline view reports user actions
 * back through the listener methods here. These run view-model mutations and, on success, call
 * refresh so the sections are rebuilt from fresh data. A shared blocking progress dialog, a flag
 * that lets only one guided tour run at a time, and camera scanning into the timeline's
 * tracking-code box complete the flow.
 */
package ir.bratera.bratera.view.orderlist;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.source.remote.PostTrackingDataCrawler;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BarcodeScannerActivity;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.ChangeCourierMethodDialogFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.PrintPostInvoiceFragment;
import ir.bratera.bratera.view.WebViewUtils;
import ir.bratera.bratera.view.conversation.ConversationContainerFragment;
import ir.bratera.bratera.view.customers.CustomerFragment;
import ir.bratera.bratera.view.orderdetail.OrderDetailTimelineView;
import ir.bratera.bratera.view.orderdetail.OrderDetailTimelineView.TimelineState;
import ir.bratera.bratera.view.orderlist.adapter.OrderAccountingDetailsAdapter;
import ir.bratera.bratera.view.orderlist.adapter.OrderCouponDetailsAdapter;
import ir.bratera.bratera.view.orderlist.adapter.OrderedProductsAdapter;
import ir.bratera.bratera.view.settlementreport.SettlementReportFragment;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.viewmodel.orders.CourierMethod;
import ir.bratera.bratera.viewmodel.orders.OrderViewModel;
import ir.bratera.graphql.GetOrderQuery;
import ir.bratera.graphql.PostGatewayInquiryPostCostMutation;
import ir.bratera.graphql.type.OrderExactStatusEnums;
import ir.bratera.graphql.type.OrderStageEnum;
import ir.bratera.graphql.type.PostReceiptInput;
import ir.bratera.graphql.type.PostReceiptMoreInfoInput;

/**
 * Implements three listener interfaces so the timeline view, the ordered-products adapter and the
 * problem-confirmation screen can call back into this fragment. Most callbacks read order.getId()
 * directly, so they assume an order has already been loaded.
 */
public class OrderFragment extends BaseFragment implements OrderDetailTimelineView.Listener, OrderedProductsAdapter.OrderedProductListener, ConfirmOrderSubmitProblemFragment.Listener {
    @BindView(R.id.order_loading_progress)
    ContentLoadingProgressBar clpOrderLoadingProgress;
    /**
     * Placeholder for the order content. inflateContentView replaces it once with the real layout,
     * whose views are then reached through contentView.
     */
    @BindView(R.id.order_fragment_order_content_viewstub)
    ViewStub vsOrderContent;
    /**
     * Null until the first successful load. The section methods dereference it, so they must only
     * run after inflateContentView.
     */
    private ContentView contentView;
    /**
     * Both buttons start null, and checkNeedShowCase only compares them against null. While they
     * are null, the tours that point at them are skipped.
     */
    private Button btnSubmitOrderPreparation = null;
    private ImageButton btnOpenBarcodeScanner = null;
    /**
     * Read once from the arguments in onViewCreated and reused by each refresh.
     */
    private String hashedOrderId;
    private OrderViewModel viewModel;
    /**
     * Holds the one dialog opened by showProgressDialog. closeProgressDialog clears it, so a
     * repeated close does nothing.
     */
    private AlertDialog progressDialog;
    /**
     * Replaced on each successful load by the first order in the response.
     */
    private GetOrderQuery.Order order;

    /**
     * These three are filled by initOrderDetailTimelineView from the first vendor parcel and then
     * passed on to the timeline view.
     */
    private double shippingCost;
    private GetOrderQuery.ShippingMethod1 shippingMethod;
    private GetOrderQuery.ParcelDates parcelDates;
    /**
     * Records which guided tours have already been shown, so each is offered only while still due.
     */
    ShowCaseViewModel showCaseViewModel;
    /**
     * Gate for checkNeedShowCase. It is cleared while a tour runs and set again when the tour ends
     * or when no tour is due, so only one tour starts at a time. volatile makes writes from the
     * tour callbacks visible to the synchronized check.
     */
    volatile boolean canStartShowCase = true;
    private TrackersViewModel trackersViewModel;

    /**
     * Stores the id under the key hashedOrderId, the same key onViewCreated reads back.
     */
    public static OrderFragment newInstance(String hashedOrderId) {
        Bundle args = new Bundle();
        args.putString("hashedOrderId", hashedOrderId);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The layout BaseFragment inflates as this fragment's root, returned by its resource id.
     */
    @Override
    protected int getLayoutResId() {
        return 2131558557;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup and the first load run only when BaseFragment's isNew is set. A null argument
        // bundle leaves the view models unset. A null id creates the view models but starts no
        // load.
        if (isNew) {
            if (getArguments() != null) {
                viewModel = ViewModelProviders.of(this).get(OrderViewModel.class);
                showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);
                trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
                hashedOrderId = getArguments().getString("hashedOrderId");
                if (hashedOrderId != null) {
                    // Passing true opens the blocking dialog, which the load's result handler
                    // closes.
                    refresh(true);
                }
            }
        }
    }

    /**
     * Nulling the field makes later calls do nothing, so several result handlers can each call
     * this in turn.
     */
    private void closeProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Builds a non-cancelable dialog holding only a spinner, so the user cannot dismiss it or act
     * until a result handler calls closeProgressDialog. Nothing is shown while the fragment has no
     * activity.
     */
    private void showProgressDialog() {
        if (getActivity() != null) {
            ProgressBar progressBar = new ProgressBar(getActivity());
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(progressBar);
            builder.setCancelable(false);
            progressDialog = builder.show();
            if (progressDialog != null && progressDialog.getWindow() != null) {
                // A transparent window background leaves only the spinner visible.
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Maps the order's exact status to the timeline step the view should draw, then checks for a
     * guided tour. The step starts as APPROVE, so a status the switch does not set keeps APPROVE.
     * For example, a vendor-parcel order in status DEADLINE_IS_MISSED and stage SHIPPING ends as
     * SEND_WARNING. The same status on a warehouse-only order falls to the default branch and
     * becomes DELIVERY or DELIVERY_DONE.
     */
    private void changeOrderState() {
        if (order == null || order.getStatus() == null) {
            return;
        }
        TimelineState timelineState = TimelineState.APPROVE;
        boolean isWarehouse = getIsWarehouse();
        OrderExactStatusEnums orderStatusEnum = order.getOrderStatus();
        if (!isWarehouse) {
            // The tracking-code box is updated only for the three preparation-phase statuses
            // below. Other statuses leave it as it was.
            switch (orderStatusEnum) {
                case NEW_ORDER:
                    timelineState = getApproveState();
                    break;
                case PREPARATION_IN_PROGRESS:
                    contentView.orderDetailTimelineView.setDeadlineIsReached(false);
                    showTrackingCodeEditText();
                    timelineState = TimelineState.SEND;
                    break;
                case DEADLINE_IS_REACHED:
                    contentView.orderDetailTimelineView.setDeadlineIsReached(true);
                    showTrackingCodeEditText();
                    // The stage decides between the approve warning and the send step. With a null
                    // stage or any other stage, the step stays at the initial APPROVE.
                    if (order.getOrderStage() != null && order.getOrderStage().equals(OrderStageEnum.PREPARATION)) {
                        timelineState = TimelineState.APPROVE_WARNING;
                    } else if (order.getOrderStage() != null && order.getOrderStage().equals(OrderStageEnum.SHIPPING)) {
                        timelineState = TimelineState.SEND;
                    }
                    break;
                case DEADLINE_IS_MISSED:
                    showTrackingCodeEditText();
                    if (order.getOrderStage() != null && order.getOrderStage().equals(OrderStageEnum.PREPARATION)) {
                        timelineState = TimelineState.APPROVE_WARNING;
                    } else if (order.getOrderStage() != null && order.getOrderStage().equals(OrderStageEnum.SHIPPING)) {
                        timelineState = TimelineState.SEND_WARNING;
                    }
                    break;
                case CANCELED_BEFORE_POSTING:
                    timelineState = TimelineState.CANCEL;
                    break;
                case WAITING_FOR_POSTMAN:
                    timelineState = TimelineState.POSTMAN;
                    break;
                case POSTED:
                    // Once posted, the step depends on whether the first vendor parcel's delivery
                    // date has passed.
                    timelineState = getDeliveryState();
                    break;
                case PROBLEM_IS_REPORTED:
                    timelineState = TimelineState.PROBLEM_REPORTED;
                    break;
                case IS_NOT_SETTLED:
                    timelineState = TimelineState.CHECKOUT_INTRO;
                    break;
                case IS_SETTLED:
                    timelineState = TimelineState.CHECKOUT_DONE;
                    break;
            }
        } else { //timeline state for warehouse is diffrent so we must check warehouse and use this switch
            switch (orderStatusEnum) {
                case CANCELED_BEFORE_POSTING:
                    timelineState = TimelineState.CANCEL;
                    break;
                case PROBLEM_IS_REPORTED:
                    timelineState = TimelineState.PROBLEM_REPORTED;
                    break;
                case IS_NOT_SETTLED:
                    timelineState = TimelineState.CHECKOUT_INTRO;
                    break;
                case IS_SETTLED:
                    timelineState = TimelineState.CHECKOUT_DONE;
                    break;
                // Other statuses, including new and in-preparation ones, show a delivery step for
                // warehouse-only orders.
                default:
                    timelineState = getDeliveryState();
                    break;
            }
        }
        contentView.orderDetailTimelineView.setTimelineState(timelineState);
        checkNeedShowCase();
    }

    /**
     * Starts at most one guided tour. synchronized, together with clearing canStartShowCase before
     * any tour begins, stops overlapping starts, such as the two calls made during one load.
     * Nothing starts while the product-list tour is still due. Tours are tried in this order:
     * confirm order, conversation with the customer, barcode scan. When none applies, the flag is
     * restored at once. The first two tours call this method again when they end, chaining into
     * the next due tour; the barcode tour ends the chain.
     */
    final synchronized void checkNeedShowCase() {
        if (canStartShowCase) {
            canStartShowCase = false;
            if (!showCaseViewModel.needShowCaseProductList()) {
                if (showCaseViewModel.needShowCaseConfirmOrder() && btnSubmitOrderPreparation != null) {
                    showCaseConfirmOrder();
                } else if (showCaseViewModel.needShowCaseConversationWithCustomer()) {
                    showCaseConversationWithCustomer();
                } else if (showCaseViewModel.needShowCaseBarcodeScan() && btnOpenBarcodeScanner != null) {
                    showCaseBarcodeScan();
                } else {
                    canStartShowCase = true;
                }
            }
        }
    }


    /**
     * Results reach CustomObserver's success or exception branch, and both branches close the
     * progress dialog first.
     */
    private void getOrder(String hashedOrderId) {
        viewModel.
                getOrder(hashedOrderId)
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<GetOrderQuery.Result>() {
                    @Override
                    public void onSuccess(GetOrderQuery.Result response) {
                        closeProgressDialog();
                        // A null result means the order cannot be shown, so a message appears and
                        // the hosting activity is closed.
                        if (response == null) {
                            showToast(2131886455);
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                            return;
                        }
                        // Only the first entry of the returned order list is used.
                        order = response.getVendor().getOrders().getOrder().get(0);
                        setToolbarTitle(getString(2131886811, order.getId()));
                        // The order of these calls matters. The stub must be inflated before any
                        // section touches contentView. The timeline must be set up before
                        // changeOrderState gives it a step. The product list is configured before
                        // its adapter is attached.
                        inflateContentView();
                        initOrderDetailTimelineView();
                        checkNeedShowCase();
                        showBasicInfo();
                        showCustomerNote();
                        setupOrderedProductsRecyclerView();
                        showOrderedProducts();
                        changeOrderState();
                        showShippingReceiptInfo(order);
                        showAccountingDetails();
                        showCouponInfo(order.getCoupon());
                    }

                    @Override
                    public void onException(Exception e) {
                        closeProgressDialog();
                        handleApiException(e);
                    }
                }));
    }

    /**
     * Inflating a ViewStub removes it from its parent, so a second inflate would throw. The null
     * check lets later refreshes reuse the same views and bindings.
     */
    private void inflateContentView() {
        if (contentView == null) {
            View view = vsOrderContent.inflate();
            contentView = new ContentView(view);
        }
    }

    private void setupOrderedProductsRecyclerView() {
        if (getActivity() == null) {
            return;
        }
        contentView.rvOrderedProductsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With nested scrolling off, the outer scroll view scrolls the whole page instead of the
        // list scrolling on its own.
        contentView.rvOrderedProductsList.setNestedScrollingEnabled(false);
        // This runs on every successful load, so the divider decoration is added only once.
        if (contentView.rvOrderedProductsList.getItemDecorationCount() == 0)
            contentView.rvOrderedProductsList.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    /**
     * Moves the order to the SHIPPING stage. The button is hidden while the request runs, so it
     * cannot be pressed twice, and shown again on either outcome. Success reloads the order so the
     * timeline advances.
     */
    private void submitOrderPreparation(Button btnSubmitPreparation) {
        btnSubmitPreparation.setVisibility(View.GONE);
        showProgressDialog();
        viewModel.processOrder(OrderStageEnum.SHIPPING).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                btnSubmitPreparation.setVisibility(View.VISIBLE);
                closeProgressDialog();
                refresh(true);
            }

            @Override
            public void onException(Exception e) {
                btnSubmitPreparation.setVisibility(View.VISIBLE);
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    /**
     * Opens the customer screen by user id. The logged id is read from order, so an order must be
     * loaded.
     */
    private void goToProfile(String userId) {
        getMainViewModel().pushFragment(CustomerFragment.newInstance(CustomerFragment.IdType.USER_ID, userId));
        logEvent("orderShowCustomerProfile", order.getUser().getId());
    }

    /**
     * Shows the accounting list, or only the not-available message when the finance report is null
     * or has no items.
     */
    private void showAccountingDetails() {
        if (order.getFinanceReport() == null ||
                order.getFinanceReport().getReportItems() == null ||
                order.getFinanceReport().getReportItems().isEmpty()) {
            contentView.tvOrderAccountingDetailsNotAvailable.setVisibility(View.VISIBLE);
            contentView.rlOrderAccountingDetailsContainer.setVisibility(View.GONE);
        } else {
            contentView.tvOrderAccountingDetailsNotAvailable.setVisibility(View.GONE);
            contentView.rlOrderAccountingDetailsContainer.setVisibility(View.VISIBLE);

            contentView.rvOrderAccountingDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
            contentView.rvOrderAccountingDetails.setAdapter(new OrderAccountingDetailsAdapter(order.getFinanceReport().getReportItems()));
            contentView.rvOrderAccountingDetails.setNestedScrollingEnabled(false);//to move the scrollable level to above recyclerview. (not elements inside each card)
            if (order.getFinanceReport().getTotal() != null && order.getFinanceReport().getTotal().getAmount() != null) {
                // The total is narrowed with intValue before Utils.rialToToman, so any fraction is
                // dropped. Without a total, the text keeps its previous value.
                contentView.tvFinalOrderAmount.setText(String.valueOf(Utils.rialToToman(order.getFinanceReport().getTotal().getAmount().intValue())));
            }
        }
    }

    /**
     * Shows the tracking section only when the view model holds a code. The copy and tracking
     * handlers read the code again when clicked rather than capturing it now.
     */
    private void showShippingReceiptInfo(GetOrderQuery.Order order) {
        if (viewModel.getTrackingCode() != null) {
            contentView.llShippingReceiptTrackingCodeLayout.setVisibility(View.VISIBLE);
            contentView.tvShippingReceiptTrackingCode.setText(viewModel.getTrackingCode());
            contentView.ibCopyShippingReceiptTrackingCode.setOnClickListener(v -> {
                if (getActivity() != null) {
                    Utils.copyTextToClipboard(getActivity(), viewModel.getTrackingCode());
                    showToast(2131886720);
                    logEvent("orderTrackingCodeCopied", viewModel.getTrackingCode());
                }
            });
            contentView.tvTrackingFromPost.setVisibility(View.VISIBLE);
            // Only method 4040 changes the link label; for any other method the layout's own text
            // stays.
            if (viewModel.getPostReceiptShippingMethodInt() == 4040) { // if is tipax
                contentView.tvTrackingFromPost.setText(2131887256);
            }
            contentView.tvTrackingFromPost.setOnClickListener(v -> {
                trackOrderInPostSite(viewModel.getPostReceiptShippingMethodInt(), viewModel.getTrackingCode());
            });
        } else {
            contentView.llShippingReceiptTrackingCodeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The settlement report opens only when a main view model exists, but the event is logged in
     * either case.
     */
    @Override
    public void onCheckoutClicked() {
        if (getMainViewModel() != null) {
            getMainViewModel().pushFragment(new SettlementReportFragment());
        }
        logEvent("orderOpenSettlementReportFragment", order.getId());
    }

    @Override
    public void onOrderTrackingInPostSiteClicked() {
        // Ignored while no tracking code is known, since the tracking page is keyed by that code.
        if (viewModel.getTrackingCode() != null) {
            trackOrderInPostSite(viewModel.getPostReceiptShippingMethodInt(), viewModel.getTrackingCode());
        }
    }

    @Override
    public void onHaveSendingIssueClicked() {
        // Needs a loaded order with an id. The problem screen opens only if the order has a user.
        // It gets this fragment as its listener so it can call
        // sendMessageToConversationWithVendorProblemOrder back.
        if (order == null || order.getId() == null) {
            return;
        }
        if (order.getUser() != null) {
            getMainViewModel().pushFragment(ConfirmOrderSubmitProblemFragment.newInstance(OrderFragment.this, order.getId(), order.getUser().getId(), order.getUser().getHashId()));
        }
        logEvent("orderOnHaveSendingIssueClicked", order.getId());
    }

    @Override
    public void onRequestParcelCollection(MaterialButton btnRequestParcelCollection) {
        requestParcelCollection(btnRequestParcelCollection);
        logEvent("orderOnRequestParcelCollectionClicked", order.getId());
    }

    @Override
    public void onSubmitParcelCollectionClicked(MaterialButton btnSubmitParcelCollection) {
        submitParcelCollection(btnSubmitParcelCollection);
        logEvent("orderOnSubmitParcelCollectionClicked", order.getId());
    }

    /**
     * Follows the same hide, dialog and reload pattern as submitOrderPreparation, applied to the
     * parcel-collection request.
     */
    private void requestParcelCollection(MaterialButton btnRequestParcelCollection) {
        btnRequestParcelCollection.setVisibility(View.GONE);
        showProgressDialog();
        viewModel.requestParcelCollection().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                btnRequestParcelCollection.setVisibility(View.VISIBLE);
                closeProgressDialog();
                refresh(true);
            }

            @Override
            public void onException(Exception e) {
                btnRequestParcelCollection.setVisibility(View.VISIBLE);
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    /**
     * The same pattern again, for submitting the parcel collection.
     */
    private void submitParcelCollection(MaterialButton btnSubmitParcelCollection) {
        btnSubmitParcelCollection.setVisibility(View.GONE);
        showProgressDialog();
        viewModel.submitParcelCollection().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                btnSubmitParcelCollection.setVisibility(View.VISIBLE);
                closeProgressDialog();
                refresh(true);
            }

            @Override
            public void onException(Exception e) {
                btnSubmitParcelCollection.setVisibility(View.VISIBLE);
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    /**
     * Checks the courier tracking code, then asks for confirmation before any request is sent.
     * When the view model needs no code from the user, the code is ignored and only the shipping
     * stage is submitted. Post codes need 20 to 24 characters. SEND_BY_TIPAX codes need at least
     * 13 and have no upper limit. For example, a 22-character post code passes and an 18-character
     * one shows the length error. A 12-character SEND_BY_TIPAX code fails the minimum.
     */
    private void sendConfirmation(String trackingCode, CourierMethod courierMethod, MaterialButton btnSent) {
        if (viewModel.shouldGetPostTrackingCodeFromUser()) {
            // An empty or null code shows a courier-specific prompt instead.
            if (TextUtils.isEmpty(trackingCode)) {
                showToast(courierMethod == CourierMethod.SEND_BY_TIPAX ? 2131886418 : 2131886419);
                return;
            }

            int maxTrackingCodeLength = courierMethod == CourierMethod.SEND_BY_TIPAX ? Integer.MAX_VALUE : 24;
            int minTrackingCodeLength = courierMethod == CourierMethod.SEND_BY_TIPAX ? 13 : 20;
            if (trackingCode.length() < minTrackingCodeLength || trackingCode.length() > maxTrackingCodeLength) {
                showToast(2131886451);
                return;
            }

            if (courierMethod == CourierMethod.SEND_BY_TIPAX) {
                showSureDialog(() -> submitTipaxReceipt(trackingCode));
            } else {
                // For post codes, the parcel data is first fetched by tracking code, and
                // submitPostReceipt turns it into the receipt.
                showSureDialog(() -> getPostReceiptInfo(btnSent, trackingCode));
            }
        } else {
            showSureDialog(() -> submitShipping(btnSent));
        }
    }

    /**
     * Moves the order to SHIPPING_RECEIPT_SUBMISSION without any receipt data. This path is used
     * when the view model needs no tracking code from the user.
     */
    private void submitShipping(Button btnSubmitShipping) {
        btnSubmitShipping.setVisibility(View.GONE);
        showProgressDialog();
        viewModel.processOrder(OrderStageEnum.SHIPPING_RECEIPT_SUBMISSION).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void response) {
                btnSubmitShipping.setVisibility(View.VISIBLE);
                closeProgressDialog();
                refresh(true);
            }

            @Override
            public void onException(Exception e) {
                btnSubmitShipping.setVisibility(View.VISIBLE);
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    /**
     * First of two requests for a post receipt. The dialog is closed on success, and
     * submitPostReceipt at once opens a new one for the second request.
     */
    private void getPostReceiptInfo(Button btnSubmitShipping, String trackingCode) {
        btnSubmitShipping.setVisibility(View.GONE);
        showProgressDialog();
        viewModel.getPostTrackingData(trackingCode).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<PostTrackingDataCrawler.PostTrackingData>() {
            @Override
            public void onSuccess(PostTrackingDataCrawler.PostTrackingData response) {
                btnSubmitShipping.setVisibility(View.VISIBLE);
                closeProgressDialog();
                submitPostReceipt(trackingCode, response);
            }

            @Override
            public void onException(Exception e) {
                btnSubmitShipping.setVisibility(View.VISIBLE);
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    /**
     * Builds the receipt from the fetched post data. Cost and weight arrive as strings, are parsed
     * as long and are cast to int; the insurance cost is parsed as int. A non-numeric string
     * throws NumberFormatException before the request is made.
     */
    private void submitPostReceipt(String trackingCode, PostTrackingDataCrawler.PostTrackingData postTrackingData) {
        if (order == null || order.getId() == null) {
            return;
        }
        showProgressDialog();

        PostReceiptInput.Builder postReceiptInputBuilder = PostReceiptInput.builder();
        postReceiptInputBuilder.orderId(order.getId());
        postReceiptInputBuilder.shippingCost((int) Long.parseLong(postTrackingData.getPostCost()));
        // The posting date is read as a Jalali date and converted to Gregorian for the request.
        postReceiptInputBuilder.shippingDate(Utils.getGregorianDateFromJalaliDate(postTrackingData.getPostingDate()));
        postReceiptInputBuilder.trackingCode(trackingCode);
        postReceiptInputBuilder.parcelWeight((int) Long.parseLong(postTrackingData.getParcelWeight()));
        postReceiptInputBuilder.receiverName(postTrackingData.getReceiverName());
        postReceiptInputBuilder.receiverPostalCode(postTrackingData.getReceiverPostalCode());

        PostReceiptMoreInfoInput.Builder moreInfoInputBuilder = PostReceiptMoreInfoInput.builder();
        moreInfoInputBuilder.postType(postTrackingData.getPostType());
        moreInfoInputBuilder.receiverLocation(postTrackingData.getReceiverLocation());
        moreInfoInputBuilder.senderName(postTrackingData.getSenderName());
        moreInfoInputBuilder.senderLocation(postTrackingData.getSenderLocation());
        moreInfoInputBuilder.senderPostalCode(postTrackingData.getSenderPostalCode());
        moreInfoInputBuilder.insuranceCost(Integer.parseInt(postTrackingData.getInsuranceCost()));

        // The Boolean result is not checked; any success reloads the order.
        viewModel.submitShippingReceipt(postReceiptInputBuilder, moreInfoInputBuilder.build()).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean isNeedRefresh) {
                closeProgressDialog();
                refresh(true);
            }

            @Override
            public void onException(Exception e) {
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    /**
     * The SEND_BY_TIPAX receipt carries no fetched data: only the order id, method 4040, the code,
     * and the order's own date as the shipping date. It requires a loaded order with an id and a
     * date.
     */
    private void submitTipaxReceipt(String trackingCode) {
        if (order == null || order.getId() == null || order.getDate() == null) {
            return;
        }
        showProgressDialog();

        PostReceiptInput.Builder postReceiptInputBuilder = PostReceiptInput.builder();
        postReceiptInputBuilder.orderId(order.getId());
        postReceiptInputBuilder.shippingMethod(4040);
        postReceiptInputBuilder.trackingCode(trackingCode);
        postReceiptInputBuilder.shippingDate(order.getDate());

        viewModel.submitTipaxShippingReceipt(postReceiptInputBuilder).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean isNeedRefresh) {
                closeProgressDialog();
                refresh(true);
            }

            @Override
            public void onException(Exception e) {
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }


    /**
     * Fills the customer card, shipping summary and deadline, and wires the handlers that open the
     * profile, the dialer and the conversation. It reads the user, the city with its parent, and
     * the street address directly, so these must be present.
     */
    private void showBasicInfo() {
        String customerAvatarUrl = order.getUser().getAvatar() != null ? order.getUser().getAvatar().getUrl() : null;
        // The avatar loads only while the context is usable by Glide. A null URL falls back to the
        // placeholder image, cropped to a circle.
        if(Utils.isValidContextForGlide(getContext())) {
            Glide.with(getContext())
                    .load(customerAvatarUrl)
                    .placeholder(2131231393)
                    .apply(RequestOptions.circleCropTransform())
                    .into(contentView.srivCustomerAvatar);
        }

        // orderCount stays 0 unless every link down to the shopping count is present, and 0 hides
        // the count row.
        int orderCount = 0;
        if (order != null && order.getUser() != null && order.getUser().getShoppingInfo() != null && order.getUser().getShoppingInfo().getShoppingCount() != null) {
            orderCount = order.getUser().getShoppingInfo().getShoppingCount();
        }
        // Branches on the count. A count of 1 shows the first-order text and its offer. Counts
        // from 2 to 9 show only the count. Exactly 10 also shows a second offer. Above 10 shows
        // only the count. For example, a count of 10 formats the count string and sets the second
        // offer text.
        if (orderCount > 0) {
            contentView.llCustomerOrderCount.setVisibility(View.VISIBLE);
            contentView.tvCustomerOrderCount.setOnClickListener(view -> goToProfile(order.getUser().getId()));
            if (orderCount > 1) {
                contentView.tvCustomerOrderCount.setText(getString(2131886702, orderCount));
                if (orderCount == 10) {
                    contentView.llOrderOffer.setVisibility(View.VISIBLE);
                    contentView.tvOrderOffer.setText(2131887217);
                }
            } else {
                contentView.tvCustomerOrderCount.setText(2131886567);
                contentView.llOrderOffer.setVisibility(View.VISIBLE);
                contentView.tvOrderOffer.setText(2131886566);
            }
        } else {
            contentView.llCustomerOrderCount.setVisibility(View.GONE);
        }
        // Tapping the number first turns a leading zero into 98, so the dialer opens with the
        // international number.
        if (order.getCustomerMobile() != null && !TextUtils.isEmpty(order.getCustomerMobile())) {
            contentView.ivCustomerPhoneNumberIcon.setVisibility(View.VISIBLE);
            contentView.tvCustomerPhoneNumber.setVisibility(View.VISIBLE);
            contentView.tvCustomerPhoneNumber.setText(order.getCustomerMobile());
            contentView.tvCustomerPhoneNumber.setOnClickListener((v -> {
                openCallActivity(getInternationalFormat(order.getCustomerMobile()));
            }));
        } else {
            contentView.tvCustomerPhoneNumber.setVisibility(View.GONE);
            contentView.ivCustomerPhoneNumberIcon.setVisibility(View.GONE);
        }

        contentView.tvCustomerName.setText(order.getCustomerName());
        // The text is the parent city title, the city title and the trimmed street address, then
        // on a new line the postal-code label and value. It is built once, so the copy handler
        // copies exactly what is shown.
        String customerAddress = String.format("%s - %s - %s\n%s: %s",
                order.getCity().getParent().getTitle(),
                order.getCity().getTitle(),
                order.getCustomerAddress().trim(),
                getString(2131886842),
                order.getRecipientPostalCode());
        contentView.tvCustomerAddress.setText(customerAddress);
        contentView.tvCustomerAddress.setOnClickListener((v -> {
            if (getContext() != null) {
                Utils.copyTextToClipboard(getContext(), customerAddress);
                showToast(2131886121);
            }
        }));

        // get shipping method and cost from vendor parcel if exists, otherwise from warehouse parcel
        if (order.getVendorParcel() != null && order.getVendorParcel().size() > 0) {
            // Only the first vendor parcel supplies the method and cost.
            GetOrderQuery.VendorParcel orderParcel = order.getVendorParcel().get(0);
            if (orderParcel.getShippingMethod() != null) {
                contentView.tvShippingMethod.setVisibility(View.VISIBLE);
                contentView.tvShippingMethodTitle.setVisibility(View.VISIBLE);
                contentView.tvShippingMethod.setText(orderParcel.getShippingMethod().getMethod().getTitle());
            }
            if (orderParcel.getShippingCost() != null) {
                contentView.tvShippingCost.setVisibility(View.VISIBLE);
                contentView.tvShippingCostTitle.setVisibility(View.VISIBLE);
                contentView.tvShippingCost.setText(Utils.getFormattedPriceWithToman(getContext(), Utils.rialToToman(orderParcel.getShippingCost().intValue())));
            }
        } else if (order.getWarehouseParcel() != null && order.getWarehouseParcel().size() > 0) {
            GetOrderQuery.WarehouseParcel orderParcel = order.getWarehouseParcel().get(0);
            if (orderParcel.getShippingMethod() != null) {
                contentView.tvShippingMethod.setVisibility(View.VISIBLE);
                contentView.tvShippingMethodTitle.setVisibility(View.VISIBLE);
                contentView.tvShippingMethod.setText(orderParcel.getShippingMethod().getMethod().getTitle());
            }
            if (orderParcel.getShippingCost() != null) {
                contentView.tvShippingCost.setVisibility(View.VISIBLE);
                contentView.tvShippingCostTitle.setVisibility(View.VISIBLE);
                contentView.tvShippingCost.setText(Utils.getFormattedPriceWithToman(getContext(), Utils.rialToToman(orderParcel.getShippingCost().intValue())));
            }
        } else {
            // These rows are hidden only when the order has no parcels at all. A parcel missing a
            // method or cost leaves those rows at their current visibility.
            contentView.tvShippingCost.setVisibility(View.GONE);
            contentView.tvShippingCostTitle.setVisibility(View.GONE);
            contentView.tvShippingMethod.setVisibility(View.GONE);
            contentView.tvShippingMethodTitle.setVisibility(View.GONE);
        }

        // Without a deadline, the deadline text keeps whatever it showed before.
        if (order.getDeadline() != null) {
            String sendDeadlineJalali = Utils.getJalaliDate(order.getDeadline());
            contentView.tvOrderDeadline.setText(sendDeadlineJalali);
        }

        contentView.tvOrderDetailConversation.setOnClickListener(v -> {
            // The conversation is keyed by the user's hash id, turned into a string.
            getMainViewModel().pushFragment(ConversationContainerFragment.newInstance(String.valueOf(order.getUser().getHashId()), null));
            logEvent("orderDetailConversationButtonClicked", order.getId());
        });

        contentView.srivCustomerAvatar.setOnClickListener(view -> goToProfile(order.getUser().getId()));
        contentView.tvCustomerName.setOnClickListener(view -> goToProfile(order.getUser().getId()));
    }

    /**
     * Only the first vendor parcel's note is shown. With no note, the container keeps its current
     * visibility.
     */
    private void showCustomerNote() {
        if (order.getVendorParcel() != null && !order.getVendorParcel().isEmpty()) {
            if (order.getVendorParcel().get(0) != null) {
                String note = order.getVendorParcel().get(0).getNote();
                if (note != null) {
                    contentView.llOrderCustomerNoteContainer.setVisibility(View.VISIBLE);
                    contentView.tvOrderCustomerNote.setText(note.trim());
                }
            }
        }
    }

    /**
     * Only the first 0 is replaced, and only when the number starts with it. For example, 0123
     * becomes 98123, and openCallActivity then dials +98123.
     */
    private String getInternationalFormat(String mobileNumber) {
        if (mobileNumber.startsWith("0")) {
            mobileNumber = mobileNumber.replaceFirst("0", "98");
        }
        return mobileNumber;
    }

    @Override
    public void onCalculateCourierCostClicked(TimelineState timelineState, String orderWeight, MaterialButton btnCalculateCourierCost) {
        // A null or empty weight shows the same prompt. Otherwise the keyboard is hidden and the
        // text is parsed as a whole number, which throws NumberFormatException on non-digits.
        if (orderWeight == null) {
            showToast(2131886424);
        } else if (!orderWeight.isEmpty()) {
            if (getActivity() != null) {
                Utils.hideKeyboard(getActivity());
            }
            getCalculateCourierCost(timelineState, Integer.parseInt(orderWeight), btnCalculateCourierCost);
        } else {
            showToast(2131886424);
        }
    }

    private void getCalculateCourierCost(TimelineState timelineState, Integer parcelWeight, MaterialButton btnCalculateCourierCost) {
        postGatewayInquiryPostCost(timelineState, btnCalculateCourierCost, parcelWeight);
        logEvent("orderOnCalculateCourierCostClicked", order.getId());
    }

    /**
     * During the cost inquiry the button is disabled, not hidden. The timeline switches to
     * calculated-cost mode only when the first returned parcel has both a delivery cost and a tax.
     * Otherwise only the button and dialog are restored.
     */
    private void postGatewayInquiryPostCost(TimelineState timelineState, MaterialButton btnCalculateCourierCost, int parcelWeight) {
        btnCalculateCourierCost.setEnabled(false);
        showProgressDialog();
        viewModel.postGatewayInquiryPostCost(parcelWeight).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<PostGatewayInquiryPostCostMutation.Result>() {
            @Override
            public void onSuccess(PostGatewayInquiryPostCostMutation.Result response) {
                if (response != null &&
                        response.getParcels() != null &&
                        response.getParcels().get(0) != null &&
                        response.getParcels().get(0).getPostGatewayData() != null &&
                        response.getParcels().get(0).getPostGatewayData().getDeliveryCost() != null &&
                        response.getParcels().get(0).getPostGatewayData().getTax() != null) {
                    contentView.orderDetailTimelineView.setRequestParcelCollectionCalculatedCostMode(true);
                    contentView.orderDetailTimelineView.setRequestParcelCollectionWeight(parcelWeight);
                    // Difference from the order's original weight: entering 1500 against an
                    // original 1200 gives 300.
                    contentView.orderDetailTimelineView.setRequestParcelCollectionWeightDifferentFromOriginWeight(parcelWeight - viewModel.getOriginWeight().intValue());
                    // The shown cost is the delivery cost plus tax, each truncated to int, so
                    // 50000.0 and 4500.0 give 54500.
                    contentView.orderDetailTimelineView.setRequestParcelCollectionCost(response.getParcels().get(0).getPostGatewayData().getDeliveryCost().intValue() + response.getParcels().get(0).getPostGatewayData().getTax().intValue());
                    contentView.orderDetailTimelineView.setRequestParcelCollectionMessage(null);
                    // Rebuilds the courier views for the current step: the SEND variant for SEND,
                    // the warning variant for any other step.
                    if (timelineState == TimelineState.SEND) {
                        contentView.orderDetailTimelineView.initSendCourierMethodViews();
                    } else {
                        contentView.orderDetailTimelineView.initSendWarningCourierMethodViews();
                    }
                }
                btnCalculateCourierCost.setEnabled(true);
                closeProgressDialog();
            }

            @Override
            public void onException(Exception e) {
                btnCalculateCourierCost.setEnabled(true);
                closeProgressDialog();
                handleApiException(e);
            }
        }));
    }

    @Override
    public void onSendInTimeClicked(MaterialButton btnSendInTime, ProgressBar clOnTimeSentButtonProgressBarContainer) {
        // Sending in time submits the preparation step, which moves the order to SHIPPING.
        submitOrderPreparation(btnSendInTime);
        logEvent("orderOnSendInTimeClicked", order.getId());
    }

    @Override
    public void onSentClicked(String courierOrderCode, CourierMethod courierMethod, MaterialButton btnSent) {
        sendConfirmation(courierOrderCode, courierMethod, btnSent);
        logEvent("orderOnSentClicked", order.getId());
    }

    /**
     * Opens the courier picker as a child dialog, offering parcel collection only when the view
     * model allows it. After a pick, the timeline takes the new method, its parcel-collection
     * state is reset, and its courier views are rebuilt for the current step.
     */
    private void openCourierMethodModal(TimelineState timelineState, CourierMethod courierMethod, TextView tvChangeCourierMethod) {
        ChangeCourierMethodDialogFragment changeCourierMethodDialogFragment = ChangeCourierMethodDialogFragment.newInstance(
                courierMethod,
                viewModel.shouldEnableRequestParcelCollection());
        changeCourierMethodDialogFragment.setListener(selectedCourierMethod -> {
            contentView.orderDetailTimelineView.setCourierMethod(selectedCourierMethod);
            resetRequestParcelCollectionViews();
            if (timelineState == TimelineState.SEND) {
                contentView.orderDetailTimelineView.initSendCourierMethodViews();
            } else {
                contentView.orderDetailTimelineView.initSendWarningCourierMethodViews();
            }
            trackersViewModel.logEventChangeCourierMethod("orderOnCourierMethodChanged", order.getId(), selectedCourierMethod.name());
        });
        changeCourierMethodDialogFragment.show(getChildFragmentManager(), null);
    }

    /**
     * Returns the parcel-collection views to their uncalculated state. The weight goes back to the
     * view model's gateway weight, and the cost, weight difference and message are cleared.
     */
    private void resetRequestParcelCollectionViews() {
        contentView.orderDetailTimelineView.setRequestParcelCollectionCalculatedCostMode(false);
        contentView.orderDetailTimelineView.setRequestParcelCollectionWeight(viewModel.getOrderPostGatewayWeight());
        contentView.orderDetailTimelineView.setRequestParcelCollectionWeightDifferentFromOriginWeight(null);
        contentView.orderDetailTimelineView.setRequestParcelCollectionCost(null);
        contentView.orderDetailTimelineView.setRequestParcelCollectionMessage(null);
    }

    /**
     * Passes order data to the timeline before changeOrderState sets its step. Parcel-based values
     * are set only when a first vendor parcel exists. The listener, parcel-collection availability
     * and default courier method are set in every case. The default is REQUEST_PARCEL_COLLECTION
     * when collection is enabled, otherwise SEND_BY_POST.
     */
    private void initOrderDetailTimelineView() {
        String sendDeadlineJalali = Utils.getJalaliDate(order.getDeadline());
        contentView.orderDetailTimelineView.setOrderPaidAt(order.getPaidAt());
        contentView.orderDetailTimelineView.setVendorHasProblemToPrepareOrder(order.getVendorHasProblemToPrepareOrder());
        contentView.orderDetailTimelineView.setSendDate(sendDeadlineJalali);
        // Days left until the deadline, narrowed from the long difference to int.
        contentView.orderDetailTimelineView.setSendRemainingDays((int) (long) Utils.getDateDiffsFromNow(order.getDeadline(), Utils.Unit.DAY));
        if (order != null && order.getVendorParcel() != null && !order.getVendorParcel().isEmpty()) {
            // Reset before reading, so a parcel without a cost shows 0 rather than a previous
            // order's value.
            shippingCost = 0;
            if (order.getVendorParcel().get(0).getShippingCost() != null)
                shippingCost = Utils.rialToToman((long) order.getVendorParcel().get(0).getShippingCost().doubleValue());
            shippingMethod = order.getVendorParcel().get(0).getShippingMethod();
            parcelDates = order.getVendorParcel().get(0).getParcelDates();
            contentView.orderDetailTimelineView.setEstimatedDeliveryDays(Utils.getDateDiffsFromNow(order.getVendorParcel().get(0).getParcelDates().getDeliveryDate(), Utils.Unit.DAY));
            contentView.orderDetailTimelineView.setShipmentCost((long) shippingCost);
            contentView.orderDetailTimelineView.setShipmentMethod(shippingMethod);
            contentView.orderDetailTimelineView.setOrderApproveDate(parcelDates.getConfirmDate());
            contentView.orderDetailTimelineView.setEstimatedDeliveryDays(Utils.getDateDiffsFromNow(parcelDates.getDeliveryDate(), Utils.Unit.DAY));
            contentView.orderDetailTimelineView.setPostReceiptsShipmentMethod(viewModel.getPostReceiptShippingMethod());
            contentView.orderDetailTimelineView.setSentByPostman(viewModel.sentByPostman());
            contentView.orderDetailTimelineView.setRequestParcelCollectionWeight(viewModel.getOrderPostGatewayWeight());
            contentView.orderDetailTimelineView.setRequestParcelCollectionWeightDifferentFromOriginWeight(viewModel.getOrderPostGatewayWeightDifferentFromOriginWeight());
            contentView.orderDetailTimelineView.setRequestParcelCollectionCost(viewModel.getOrderPostGatewayDeliveryCost());
            contentView.orderDetailTimelineView.setRequestParcelCollectionMessage(viewModel.getOrderPostGatewayMessage());
        }
        contentView.orderDetailTimelineView.setListener(this);
        contentView.orderDetailTimelineView.setShouldEnableRequestParcelCollection(viewModel.shouldEnableRequestParcelCollection());
        contentView.orderDetailTimelineView.setCourierMethod(viewModel.shouldEnableRequestParcelCollection() ? CourierMethod.REQUEST_PARCEL_COLLECTION : CourierMethod.SEND_BY_POST);
        contentView.orderDetailTimelineView.setVisibility(View.VISIBLE);
    }

    /**
     * APPROVE_WARNING once the first vendor parcel's confirm date has passed, otherwise APPROVE.
     */
    private TimelineState getApproveState() {
        if (!isApproveTimeReached()) {
            return TimelineState.APPROVE;
        } else {
            return TimelineState.APPROVE_WARNING;
        }
    }

    private void showTrackingCodeEditText() {
        if (order == null) {
            return;
        }
        // The view model decides whether the box is shown or hidden, and the order status is
        // passed to the view either way.
        if (viewModel.shouldGetPostTrackingCodeFromUser()) {
            contentView.orderDetailTimelineView.showTrackerBox(order.getOrderStatus());
        } else {
            contentView.orderDetailTimelineView.hideTrackerBox(order.getOrderStatus());
        }
    }

    /**
     * DELIVERY_DONE once the first vendor parcel's delivery date has passed, otherwise DELIVERY.
     */
    private TimelineState getDeliveryState() {
        if (!isDeliveryTimeReached()) {
            return TimelineState.DELIVERY;
        } else {
            return TimelineState.DELIVERY_DONE;
        }
    }


    /**
     * Hides the whole coupon block when the order has no coupon. Otherwise it shows the coupon
     * result rows and the code when present. It then sets the free-shipping and warehouse rows
     * from the first ordered product alone. couponInfo is the object the caller read from
     * order.getCoupon().
     */
    private void showCouponInfo(GetOrderQuery.Coupon couponInfo) {
        if (order.getCoupon() == null) {
            contentView.vCouponInfoLayout.setVisibility(View.GONE);
            return;
        }
        if (order.getCoupon().getResults() != null && !order.getCoupon().getResults().isEmpty()) {
            contentView.rvOrderCouponDetails.setLayoutManager(new LinearLayoutManager(getActivity()));
            contentView.rvOrderCouponDetails.setAdapter(new OrderCouponDetailsAdapter(order.getCoupon().getResults()));
            contentView.rvOrderCouponDetails.setNestedScrollingEnabled(false);
        } else {
            contentView.rvOrderCouponDetails.setVisibility(View.GONE);
        }
        if (order.getCoupon().getCode() != null) {
            contentView.tvUsedCouponCodeForOrder.setText(couponInfo.getCode());
            contentView.tvUsedCouponCodeForOrder.setVisibility(View.VISIBLE);
        } else {
            contentView.tvUsedCouponCodeForOrder.setVisibility(View.GONE);
        }

        // True when a first ordered product exists; that product's free-shipping flag is checked
        // separately below. With no products, the rows below keep their current visibility.
        boolean isAnyProductFreeShipping = order.getOrderedProducts() != null && !order.getOrderedProducts().isEmpty() &&
                order.getOrderedProducts().get(0) != null;
        if (isAnyProductFreeShipping) {
            GetOrderQuery.OrderedProduct product = order.getOrderedProducts().get(0);
            if (product.getIsFreeShipping()) {
                contentView.tvVendorFreeShipping.setVisibility(View.VISIBLE);
                contentView.tvBrateraFreeShippingCommission.setVisibility(View.VISIBLE);
                // The commission text is filled with the product's percent, turned into a string.
                contentView.tvBrateraFreeShippingCommission.setText(getResources().getString(2131886138, String.valueOf(product.getBrateraPercent())));
            } else {
                contentView.tvVendorFreeShipping.setVisibility(View.GONE);
                contentView.tvBrateraFreeShippingCommission.setVisibility(View.GONE);
            }
            if (getIsWarehouse()) {
                contentView.tvWarehouseShippingCost.setVisibility(View.VISIBLE);
                contentView.tvWarehouseCost.setVisibility(View.VISIBLE);
            } else {
                contentView.tvWarehouseShippingCost.setVisibility(View.GONE);
                contentView.tvWarehouseCost.setVisibility(View.GONE);
            }
            if (product.getIsFreeShipping() && getIsWarehouse()) {
                contentView.tvFreeShippingFromWarehouse.setVisibility(View.VISIBLE);
            } else {
                contentView.tvFreeShippingFromWarehouse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Counts as warehouse-only when there are warehouse parcels and the vendor parcels are null or
     * empty. An order with both kinds counts as a vendor order.
     */
    private boolean getIsWarehouse() {
        return order.getWarehouseParcel() != null && order.getWarehouseParcel().size() > 0 && (order.getVendorParcel() == null || (order.getVendorParcel() != null && order.getVendorParcel().size() == 0));
    }

    @Override
    public void showProblemClicked(GetOrderQuery.OrderedProduct orderedProduct) {
        getMainViewModel().pushFragment(ProblemReportedFragment.newInstance(orderedProduct));
        logEvent("orderShowProblemDetailClicked", order.getId());
    }

    /**
     * A new adapter is built on each load, replacing the previous one with the fresh product list.
     */
    private void showOrderedProducts() {
        OrderedProductsAdapter orderedProductsAdapter = new OrderedProductsAdapter(order.getOrderedProducts());
        orderedProductsAdapter.setListener(this);
        contentView.rvOrderedProductsList.setAdapter(orderedProductsAdapter);
    }

    /**
     * The header icon container acts as a back button, popping this fragment from the main stack.
     */
    @OnClick(R.id.order_icon_images_container)
    void onBackButtonClick() {
        getMainViewModel().popFragment();
    }

    /**
     * Returns true when the first vendor parcel's confirm date has already passed.
     */
    private boolean isApproveTimeReached() {
        // The list must be non-null. An empty list returns false before any date is read.
        return !order.getVendorParcel().isEmpty() && Utils.getDateDiffsFromNow(order.getVendorParcel().get(0).getParcelDates().getConfirmDate(), Utils.Unit.MILLISECONDS) < 0;
    }

    /**
     * Returns true when the first vendor parcel's delivery date has already passed.
     */
    private boolean isDeliveryTimeReached() {
        // The same rule applies here: an empty list returns false before the delivery date is
        // read.
        return !order.getVendorParcel().isEmpty() && Utils.getDateDiffsFromNow(order.getVendorParcel().get(0).getParcelDates().getDeliveryDate(), Utils.Unit.MILLISECONDS) < 0;
    }

    /**
     * Each call starts a new observed load. The argument only controls the blocking dialog, which
     * sendMessageToConversationWithVendorProblemOrder skips for a reload in the background.
     */
    public void refresh(boolean shouldShowProgress) {
        if (shouldShowProgress) {
            showProgressDialog();
        }
        getOrder(hashedOrderId);
    }


    @Override
    public void sendMessageToConversationWithVendorProblemOrder() {
        refresh(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // If the content was never inflated, there is no countdown to stop.
        if (contentView != null) {
            if (contentView.orderDetailTimelineView != null) {
                contentView.orderDetailTimelineView.stopCountDown();
            }
        }
    }

    @Override
    public void onScanBarcodeClicked() {
        openBarcodeScanner();
        logEvent("orderOpenBarcodeScannerButton", order.getId());
    }

    /**
     * Request code 2 is used for the camera permission and 1 for the scanner activity. The result
     * handlers below match on these same numbers.
     */
    private void openBarcodeScanner() {
        if (getActivity() != null) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 2);
            } else {
                startActivityForResult(new Intent(getActivity(), BarcodeScannerActivity.class), 1);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On grant, the scanner opens by re-entering openBarcodeScanner, which now passes the
        // permission check. A denial does nothing.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openBarcodeScanner();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A scanned barcode replaces the text in the timeline's tracking-code field, if that field
        // exists. Without the field or the barcode extra, a scan event is still logged, with a
        // null value. This runs only after content has been inflated, since it reads contentView
        // directly.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data != null) {
                if (contentView.orderDetailTimelineView.getTrackingCodeEditText() != null) {
                    if (data.hasExtra("barcode")) {
                        String barcode = data.getStringExtra("barcode");
                        contentView.orderDetailTimelineView.getTrackingCodeEditText().setText(barcode);
                        logEvent("orderOnBarcodeScanned", barcode);
                        return;
                    }
                }
                logEvent("orderOnBarcodeScanned", null);
            }
        }
    }

    /**
     * Asks for confirmation and runs the callback only on the positive button. Without an activity
     * nothing is shown, and the action never runs.
     */
    private void showSureDialog(Runnable sureCallback) {
        if (getActivity() != null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
            dialog.setMessage(2131886131);
            dialog.setPositiveButton(2131887365, (dialog1, which) -> {
                if (sureCallback != null) {
                    sureCallback.run();
                }
            });
            dialog.setNegativeButton(2131886770, (dialog12, which) -> {
                dialog12.dismiss();
            });
            dialog.show();
        }
    }

    private void trackOrderInPostSite(int shippingMethod, String trackingCode) {
        // Method 4040 opens a fixed tracking page without the code, and the code is only logged.
        // Any other method opens the post tracking page with the code as the id query parameter.
        // If opening fails, the page is opened again without the code, using the context instead
        // of the activity.
        if (shippingMethod == 4040) {//tipax
            WebViewUtils.openLinkChromeCustomTab(getActivity(), "https://tracking.tipaxco.com/%D8%B1%D9%87%DA%AF%DB%8C%D8%B1%DB%8C-%D9%85%D8%B1%D8%B3%D9%88%D9%84%D9%87");
            logEvent("OrderShowTrackingStatusInTipaxSite", trackingCode);
        } else {//post
            try {
                WebViewUtils.openLinkChromeCustomTab(getActivity(), "http://tracking.post.ir?id=" + trackingCode);
                logEvent("OrderShowTrackingStatusInPostSite", trackingCode);
            } catch (Exception exception) {
                WebViewUtils.openLinkChromeCustomTab(getContext(), "http://tracking.post.ir");
                logEvent("OrderShowTrackingStatusInPostSite", trackingCode);
            }
        }
    }

    @Override
    public void onChangeCourierMethodClicked(TimelineState timelineState, CourierMethod courierMethod, TextView tvChangeCourierMethod) {
        openCourierMethodModal(timelineState, courierMethod, tvChangeCourierMethod);
        logEvent("orderOpenChangeCourierMethodClicked", order.getId());
    }

    /**
     * Expects the number in international form without a plus sign, which is added here.
     * ACTION_DIAL only fills in the dialer, so no call permission is needed.
     */
    private void openCallActivity(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:+" + phone.trim()));
        startActivity(intent);
    }

    /**
     * Scrolls the action card into view, then points the tour at the barcode button. The scroll is
     * posted 200 ms later and the prompt 100 ms after that. The scroll target adds the card's top
     * to its grandparent's top, so 400 plus 50 scrolls to 450. Finishing or dismissing marks this
     * tour as seen and reopens the gate without chaining to another tour.
     */
    private void showCaseBarcodeScan() {
        if (getActivity() != null) {
            new Handler().postDelayed(() -> {
                View parent = ((View) contentView.cvOrderActionContainer.getParent().getParent());
                int top = parent.getTop();
                int childTop = contentView.cvOrderActionContainer.getTop();
                contentView.nsvOrderContent.smoothScrollTo(0, top + childTop);
                new Handler().postDelayed(() -> {
                    ShowCaseHelper.showCase(getActivity(),
                            btnOpenBarcodeScanner,
                            ShowCaseHelper.ShapePrompt.RECTANGLE,
                            2131887139,
                            2131887138,
                            new ShowCaseHelper.ShowCaseCallback() {
                                @Override
                                public void onFinished() {
                                    canStartShowCase = true;
                                    showCaseViewModel.setShowCaseBarcodeScan();
                                }

                                @Override
                                public void onStateDismissed() {
                                    canStartShowCase = true;
                                    showCaseViewModel.setShowCaseBarcodeScan();
                                }
                            });
                }, 100);
            }, 200);
        }
    }

    /**
     * The same scroll-then-prompt sequence, aimed at the product title card and the conversation
     * button. Its end handlers call checkNeedShowCase so the next due tour can follow.
     */
    private void showCaseConversationWithCustomer() {
        if (getActivity() != null) {
            new Handler().postDelayed(() -> {
                View parent = ((View) contentView.productMainTitleView.getParent().getParent());
                int top = parent.getTop();
                int childTop = contentView.productMainTitleView.getTop();
                contentView.nsvOrderContent.smoothScrollTo(0, top + childTop);
                new Handler().postDelayed(() -> {
                    ShowCaseHelper.showCase(
                            getActivity(),
                            contentView.tvOrderDetailConversation,
                            ShowCaseHelper.ShapePrompt.RECTANGLE,
                            2131887149,
                            2131887148,
                            new ShowCaseHelper.ShowCaseCallback() {
                                @Override
                                public void onFinished() {
                                    canStartShowCase = true;
                                    showCaseViewModel.setShowCaseConversationWithCustomer();
                                    checkNeedShowCase();
                                }

                                @Override
                                public void onStateDismissed() {
                                    canStartShowCase = true;
                                    showCaseViewModel.setShowCaseConversationWithCustomer();
                                    checkNeedShowCase();
                                }
                            }
                    );
                }, 100);
            }, 200);
        }
    }

    /**
     * The same sequence over the action card, aimed at the confirm button. It also ends by
     * checking for the next tour.
     */
    private void showCaseConfirmOrder() {
        if (getActivity() != null) {
            new Handler().postDelayed(() -> {
                View parent = ((View) contentView.cvOrderActionContainer.getParent().getParent());
                int top = parent.getTop();
                int childTop = contentView.cvOrderActionContainer.getTop();
                contentView.nsvOrderContent.smoothScrollTo(0, top + childTop);
                new Handler().postDelayed(() -> {
                    ShowCaseHelper.showCase(getActivity(),
                            btnSubmitOrderPreparation,
                            ShowCaseHelper.ShapePrompt.RECTANGLE,
                            2131887145,
                            2131887144,
                            new ShowCaseHelper.ShowCaseCallback() {
                                @Override
                                public void onFinished() {
                                    canStartShowCase = true;
                                    showCaseViewModel.setShowCaseConfirmOrder();
                                    checkNeedShowCase();
                                }

                                @Override
                                public void onStateDismissed() {
                                    canStartShowCase = true;
                                    showCaseViewModel.setShowCaseConfirmOrder();
                                    checkNeedShowCase();
                                }
                            }
                    );
                }, 100);
            }, 200);
        }
    }

    @Override
    public void onPrintPostInvoice(MaterialTextView tvPrintPostInvoice) {
        // The printable invoice opens only when both the order id and the hash id are present; the
        // event is logged in either case.
        if (getMainViewModel() != null && order.getHashId() != null && order.getId() != null) {
            getMainViewModel().pushFragment(PrintPostInvoiceFragment.newInstance(order.getId(), order.getHashId()));
        }
        logEvent("orderOnPrintPostInvoiceClicked", order.getId());
    }

    @Override
    public void onCustomerSatisfactionHelpClicked() {
        // Opens the help page in a custom tab and logs the order id.
        WebViewUtils.openLinkChromeCustomTab(getContext(), "https://help.bratera.com/vendor/the-problem");
        logEvent("orderCustomerSatisfactionHelpClicked", order.getId());
    }

    /**
     * Holds the views of the inflated order content layout. It is created once by
     * inflateContentView and reused across refreshes.
     */
    class ContentView {
        @BindView(R.id.iv_customer_phone_number_icon)
        ImageView ivCustomerPhoneNumberIcon;
        @BindView(R.id.tv_customer_phone_number)
        TextView tvCustomerPhoneNumber;
        @BindView(R.id.tv_order_settled_notice)
        TextView tvOrderSettledNotice;
        @BindView(R.id.cv_order_action_container)
        CardView cvOrderActionContainer;
        @BindView(R.id.sriv_customer_avatar)
        SelectableRoundedImageView srivCustomerAvatar;
        @BindView(R.id.tv_customer_name)
        TextView tvCustomerName;
        @BindView(R.id.tv_order_detail_conversation)
        TextView tvOrderDetailConversation;
        @BindView(R.id.tv_customer_address)
        TextView tvCustomerAddress;
        @BindView(R.id.tv_shipping_method)
        TextView tvShippingMethod;
        @BindView(R.id.tv_shipping_method_title)
        TextView tvShippingMethodTitle;
        @BindView(R.id.tv_shipping_cost)
        TextView tvShippingCost;
        @BindView(R.id.tv_shipping_cost_title)
        TextView tvShippingCostTitle;
        @BindView(R.id.tv_order_deadline)
        TextView tvOrderDeadline;
        @BindView(R.id.ll_shipping_receipt_tracking_code_layout)
        LinearLayout llShippingReceiptTrackingCodeLayout;
        @BindView(R.id.tv_shipping_receipt_tracking_code)
        TextView tvShippingReceiptTrackingCode;
        @BindView(R.id.ib_copy_shipping_receipt_tracking_code)
        TextView ibCopyShippingReceiptTrackingCode;
        @BindView(R.id.tv_tracking_from_post)
        TextView tvTrackingFromPost;
        @BindView(R.id.ll_order_customer_note_container)
        LinearLayout llOrderCustomerNoteContainer;
        @BindView(R.id.tv_order_customer_note)
        TextView tvOrderCustomerNote;
        @BindView(R.id.rv_order_products)
        RecyclerView rvOrderedProductsList;
        @BindView(R.id.nsv_order_content)
        NestedScrollView nsvOrderContent;
        @BindView(R.id.tv_order_accounting_details_not_available)
        TextView tvOrderAccountingDetailsNotAvailable;
        @BindView(R.id.rl_order_accounting_details_container)
        RelativeLayout rlOrderAccountingDetailsContainer;
        @BindView(R.id.rv_order_accounting_details)
        RecyclerView rvOrderAccountingDetails;
        @BindView(R.id.rv_order_coupon_details)
        RecyclerView rvOrderCouponDetails;
        @BindView(R.id.tv_vendor_free_shipping)
        TextView tvVendorFreeShipping;
        @BindView(R.id.tv_bratera_free_shipping_commission)
        TextView tvBrateraFreeShippingCommission;
        @BindView(R.id.tv_warehouse_shipping_cost)
        TextView tvWarehouseShippingCost;
        @BindView(R.id.tv_warehouse_cost)
        TextView tvWarehouseCost;
        @BindView(R.id.tv_free_shipping_from_warehouse)
        TextView tvFreeShippingFromWarehouse;
        @BindView(R.id.tv_final_order_amount)
        TextView tvFinalOrderAmount;
        @BindView(R.id.v_coupon_info_layout)
        View vCouponInfoLayout;
        @BindView(R.id.tv_used_coupon_code_for_order)
        TextView tvUsedCouponCodeForOrder;
        @BindView(R.id.tv_customer_order_count)
        TextView tvCustomerOrderCount;
        @BindView(R.id.ll_customer_order_count)
        LinearLayout llCustomerOrderCount;
        @BindView(R.id.tv_order_offer)
        TextView tvOrderOffer;
        @BindView(R.id.ll_order_offer)
        LinearLayout llOrderOffer;
        @BindView(R.id.product_main_title_view)
        CardView productMainTitleView;
        @BindView(R.id.order_detail_timeline_view)
        OrderDetailTimelineView orderDetailTimelineView;

        /**
         * Binds each annotated field from the given root, which must be the view returned by the
         * stub's inflate.
         */
        ContentView(View orderContentContainer) {
            ButterKnife.bind(this, orderContentContainer);
        }
    }
}
