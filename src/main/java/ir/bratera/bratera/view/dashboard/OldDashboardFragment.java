/*
 * Builds the vendor dashboard screen. Each resume and each swipe refresh loads DashboardData
 * through DashboardViewModel, and that one result is fanned out to the slider, onboarding steps,
 * unread-notification preview, vendor warnings, score row, event summary, trend posts, ad
 * statistics and a sales-and-visits chart. The isNew block in onViewCreated must run before any
 * load, because it creates the view models and the default 30-day chart range that later requests
 * read. Fields carry state between callbacks and clicks: the chart date strings, the notice text,
 * the unread count and the last DashboardData. Most remote results come back through
 * CustomObserver listeners split into onSuccess and onException.
 */
package ir.bratera.bratera.view.dashboard;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.R;
import com.github.islamkhsh.CardSliderViewPager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;
import com.microsoft.appcenter.crashes.Crashes;

import ir.bratera.bratera.BuildConfig;
import ir.bratera.bratera.appupdater.AppUpdaterDialogFragment;
import ir.bratera.bratera.data.model.dashboard.DashboardData;
import ir.bratera.bratera.data.model.dashboard.VendorStatsChartItem;
import ir.bratera.bratera.data.model.entity.AppVersionInfo;
import ir.bratera.bratera.data.model.entity.Notification;
import ir.bratera.bratera.data.model.entity.TrendPost;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.local.ReferralSharedPrefs;
import ir.bratera.bratera.misc.TimeUtils;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.notifcenter.presentation.ui.fragment.NotifCenterFragment;
import ir.bratera.bratera.producteditor.ProductEditorActivity;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.DownloadCustomerAppDialogFragment;
import ir.bratera.bratera.view.MainActivity;
import ir.bratera.bratera.view.SetVendorNoticeDialogFragment;
import ir.bratera.bratera.view.dashboard.ads.view.view.AdsStatisticView;
import ir.bratera.bratera.view.dashboard.ads.viewmodel.AdsViewModel;
import ir.bratera.bratera.view.dashboard.chart.entity.ChartData;
import ir.bratera.bratera.dashboard.components.chart.data.entity.TimeRange;
import ir.bratera.bratera.view.dashboard.chart.view.DashboardChartTimeRangeSpinnerAdapter;
import ir.bratera.bratera.view.dashboard.notification.RecentUnreadNotificationsPreviewFragment;
import ir.bratera.bratera.view.dashboard.slider.entity.MetadataType;
import ir.bratera.bratera.view.dashboard.slider.entity.ResultItem;
import ir.bratera.bratera.view.dashboard.slider.view.DashboardSliderAdapter;
import ir.bratera.bratera.view.dashboard.slider.view.VideoPlayActivity;
import ir.bratera.bratera.view.dashboard.trend_posts.TrendPostsAdapter;
import ir.bratera.bratera.dashboard.components.vendor_event_summary.view.DashboardEventSummary;
import ir.bratera.bratera.view.dashboard.vendor_event_summary.view.DashboardEventSummaryView;
import ir.bratera.bratera.view.dashboard.vendor_onboarding.VendorOnboardingFragment;
import ir.bratera.bratera.view.referral.ReferralFragment;
import ir.bratera.bratera.view.referral.SmsSenderActivity;
import ir.bratera.bratera.view.settings.VendorSettingsActivity;
import ir.bratera.bratera.view.showcase.ShowCaseHelper;
import ir.bratera.bratera.viewmodel.DashboardViewModel;
import ir.bratera.bratera.viewmodel.ShowCaseViewModel;
import ir.bratera.bratera.viewmodel.TrackersViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OldDashboardFragment extends BaseFragment {

    @BindView(R.id.cardView_dashboard_slide)
    CardView cardViewDashboardSlide;

    @BindView(R.id.viewPager_dashboard_slide)
    CardSliderViewPager viewPagerDashboardSlide;

    @BindView(R.id.ll_dashboard_layout)
    LinearLayout llDashboardLayout;
    @BindView(R.id.sp_filter)
    Spinner spinnerFilter;
    @BindView(R.id.pb_dashboard_progress)
    ProgressBar pbDashboardProgress;
    @BindView(R.id.tv_vendor_sale_and_time_count)
    TextView tvVendorSaleAndTimeCount;
    @BindView(R.id.tv_vendor_send_guarantee)
    TextView tvVendorSendGuarantee;
    @BindView(R.id.tv_vendor_answering_time)
    TextView tvVendorAnsweringTime;
    @BindView(R.id.tv_vendor_send_guarantee_title)
    TextView tvVendorSendGuaranteeTitle;
    @BindView(R.id.tv_customer_satisfaction)
    TextView tvCustomerSatisfaction;
    @BindView(R.id.tv_customer_satisfaction_title)
    TextView tvCustomerSatisfactionTitle;

    @BindView(R.id.tv_text_from_date)
    TextView textFromDate;
    @BindView(R.id.tv_text_until_date)
    TextView textUntilDate;

    @BindView(R.id.iv_image_bar_chart)
    ImageView imageBarChart;
    @BindView(R.id.iv_image_line_chart_cubic)
    ImageView imageLineChartCubic;
    @BindView(R.id.lc_sales_and_visits_bar_chart)
    BarChart lcSalesAndVisitsBarChart;
    @BindView(R.id.lc_sales_and_visits_line_chart_cubic)
    LineChart lcSalesAndVisitsLineChartCubic;
    @BindView(R.id.rl_salamresan_button_container)
    RelativeLayout rlSalamresanButtonContainer;
    @BindView(R.id.v_dashboard_score)
    View vDashboardScore;


    @BindView(R.id.cv_salamresan_button_dashboard_widget)
    CardView cvSalamresanButtonDashboardWidget;

    @BindView(R.id.tv_invited_users_count)
    TextView tvInvitedUsersCount;

    @BindView(R.id.nsv_dashboard_content)
    NestedScrollView nsvDashboardContent;
    @BindView(R.id.cv_unread_notifications_preview)
    CardView cvUnreadNotificationsPreview;
    @BindView(R.id.tv_unread_notifications_count)
    TextView tvUnreadNotificationsCount;
    @BindView(R.id.cv_bratera_school)
    CardView brateraSchoolCard;
    @BindView(R.id.btn_open_bratera_school)
    Button brateraSchoolButton;
    @BindView(R.id.notification_center_layout)
    FrameLayout notificationCenterLayout;
    @BindView(R.id.rv_trend_posts_content)
    RecyclerView rvTrendPosts;
    @BindView(R.id.pb_trend_posts_loading_progress)
    ProgressBar pbTrendPostsLoadingProgress;
    @BindView(R.id.info_bratera_app)
    CardView layoutInfoBrateraApp;
    @BindView(R.id.cv_vendor_status_warning)
    CardView cvVendorStatusWarning;
    @BindView(R.id.tv_vendor_status_warning_description)
    TextView tvVendorStatusWarningDescription;
    @BindView(R.id.tv_vendor_status_warning_title)
    TextView tvVendorStatusWarningTitle;
    @BindView(R.id.rl_show_vendor_notice_dialog_button)
    RelativeLayout showVendorNoticeDialogButtonRelativeLayout;
    @BindView(R.id.dashboard_event_summary_view)
    DashboardEventSummaryView eventSummaryView;
    @BindView(R.id.fl_vendor_onboarding_container)
    FrameLayout flVendorOnboardingContainer;
    @BindView(R.id.sl_dashboard)
    SwipeRefreshLayout srlDashboard;
    @BindView(R.id.tv_current_version_number)
    TextView tvCurrentVersionNumber;
    @BindView(R.id.ib_show_admin_login_dialog)
    ImageButton ibShowAdminLoginDialog;
    @BindView(R.id.cv_toolbar)
    Toolbar cvToolbar;
    @BindView(R.id.iv_vendor_status_help)
    AppCompatImageView ivVendorStatusHelp;
    @BindView(R.id.adStatisticView)
    AdsStatisticView adStatisticView;
    @BindView(R.id.tv_vendor_referral)
    TextView tvVendorReferral;
    /**
     * Child fragment holding the onboarding steps. showVendorOnboarding creates it on the first
     * load that needs it, then on later loads updates it in place while it is still added.
     */
    private VendorOnboardingFragment vendorOnboardingFragment;
    /**
     * Created on the first non-empty slider result. Later results only replace its data, so the
     * pager keeps the same adapter and its click handler.
     */
    private DashboardSliderAdapter sliderAdapter;
    /**
     * Cached handle to the child preview fragment. When its view is gone,
     * getRecentUnreadNotifications looks it up again by its tag before creating a new one.
     */
    private RecentUnreadNotificationsPreviewFragment recentUnreadNotificationsPreviewFragment;
    /**
     * Starts true and is set false the first time showCase runs from a data load.
     */
    private boolean firstDataReceive = true;
    /**
     * Recomputed on every dashboard load, and forced false whenever a vendor warning is shown
     * instead.
     */
    private boolean shouldShowSalamresanPage = false;
    private DashboardViewModel viewModel;
    /**
     * Taken from each load and decremented locally as preview items are reported unread-handled,
     * so the badge can change between loads.
     */
    private int unreadNotificationsCount;
    /**
     * Latest vendor notice text. It is seeded from the load and overwritten by the notice dialog's
     * listener so the dialog reopens with the saved text.
     */
    private String notice;
    /**
     * Set true on fresh view setup and cleared after the first chart draw, so the 5x horizontal
     * zoom is applied once per view rather than on every date change.
     */
    private boolean shouldZoomInChart;
    /**
     * Time of the first tap in the current five-tap window, in epoch milliseconds. A value of 0
     * means no window is open.
     */
    private long toolbarTapStartTime;
    private int toolbarTapCount;
    private TrackersViewModel trackersViewModel;
    private AdsViewModel adsViewModel;
    ShowCaseViewModel showCaseViewModel;

    /**
     * The Jalali strings are only shown in the date labels. startDate, endDate and nowDate use
     * hyphens and are what the chart request and the picker bounds compare.
     */
    private String startJalaliDate = null;
    private String endJalaliDate = null;
    private String startDate = null;
    private String endDate = null;
    private String nowDate = null;
    /**
     * Last non-null dashboard result. startSmsSenderActivity and hasSmsSendingPermission read it,
     * so they are only safe to call after a successful load.
     */
    private DashboardData dashboardData;

    /**
     * Chooses which of the two chart views is visible. Both charts are always filled with the same
     * data.
     */
    private enum ChartMode {
        CUBIC,
        BAR
    }

    private void setupEventSummary() {
        // Event summary items hand back a string that is passed unchanged to the main view model's
        // deep-link resolver.
        eventSummaryView.setListener(s -> getMainViewModel().deepLinkResolver(s));
    }

    /**
     * Moves the launch-stage flags forward. Once the menu and navigation showcases are both done,
     * the second launch is recorded; once the school showcase is done, the third launch is
     * recorded. showCase later reads isLaunchAppThirdTime to decide whether to show the
     * notice-button showcase.
     */
    private void checkForShowCase() {
        if (!showCaseViewModel.needShowCaseMenu() && !showCaseViewModel.needShowCaseNavigation()) {
            showCaseViewModel.setLaunchAppSecondTime();
        }
        if (!showCaseViewModel.needShowCaseBrateraSchool()) {
            showCaseViewModel.setLaunchAppThirdTime();
        }
    }

    // Five taps on the toolbar within three seconds reveal the admin login button
    @SuppressLint("ClickableViewAccessibility")
    private void setupAdminLoginButton() {
        // Only ACTION_UP is handled. Returning true consumes the release; every other action
        // returns false and passes through.
        cvToolbar.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                long currentTime = System.currentTimeMillis();
                long timeSinceFirstTap = currentTime - toolbarTapStartTime;

                // Counts a tap only while a window is open and no more than 3000 ms have passed
                // since its first tap; otherwise the window restarts with this tap as number 1.
                // For example, taps at 0, 500, 1000, 1500 and 2000 ms reach 5 and reveal the
                // button, while a tap at 3200 ms starts over at 1.
                if (toolbarTapStartTime != 0 && timeSinceFirstTap <= 3 * 1000) {
                    toolbarTapCount++;
                } else {
                    toolbarTapStartTime = currentTime;
                    toolbarTapCount = 1;
                }
                // The check is exact equality, so the button is revealed once, on the fifth tap.
                // Further taps in the same window do not hide it again.
                if (toolbarTapCount == 5) {
                    ibShowAdminLoginDialog.setVisibility(View.VISIBLE);
                }
                return true;
            }
            return false;
        });

    }

    private void setupToolbarButtons() {
        if (getActivity() != null) {
            // Draws a black Material lock icon at action-bar size into the hidden admin button. It
            // is skipped when the fragment has no activity.
            ibShowAdminLoginDialog.setImageDrawable(
                    new IconDrawable(getActivity(), MaterialIcons.md_lock)
                            .actionBarSize()
                            .colorRes(R.color.black)
            );
        }
    }

    private void brateraSchoolVisibility() {
        // Hides the school card when the stored link is not a valid URL. Nothing here shows it
        // again, so the open button is only reachable when the link parsed as valid at view
        // creation.
        boolean validUrl = URLUtil.isValidUrl(viewModel.getBrateraSchoolLink());
        if (!validUrl) brateraSchoolCard.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_dashboard;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs one-time setup only when BaseFragment's isNew is true. viewModel and the other view
        // models are assigned only here, and onResume's getDashboardData depends on them, so this
        // block must run before any load.
        if (isNew) {
            setupAdminLoginButton();
            setupToolbarButtons();
            setToolbarTitle(R.string.dashboard);
            shouldZoomInChart = true;
            // The view models are scoped to this fragment, so they keep their state across view
            // re-creation for as long as the fragment instance lives.
            viewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
            showCaseViewModel = new ViewModelProvider(this).get(ShowCaseViewModel.class);
            trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
            adsViewModel = new ViewModelProvider(this).get(AdsViewModel.class);
            brateraSchoolVisibility();
            checkForShowCase();
            checkForUpdate();
            String toolbarVersionNumberStringFormat = String.format("%s %s", getString(R.string.version), "3.12.4-GP");
            tvCurrentVersionNumber.setText(toolbarVersionNumberStringFormat);
            // A pull-to-refresh repeats the update check and reloads everything. The spinner is
            // stopped only later, inside the load's success path or its null-data path.
            srlDashboard.setOnRefreshListener(() -> {
                checkForUpdate();
                getDashboardData();
            });
            tvVendorReferral.setText(viewModel.getVendorReferralTitle());
            // Ad statistics stay hidden until addsGetSummaryList receives a successful response
            // after a load.
            adStatisticView.setVisibility(View.GONE);
            // Sets the default chart mode and date range before any load, because getChartData
            // reads startDate and endDate.
            configChartCard();
            setupEventSummary();
        }
    }

    private void addsGetSummaryList(DashboardData data) {
        // Called on every dashboard load with the vendor ids from that result, so each refresh
        // adds another observer. A failed response leaves the ad view in whatever state it had.
        adsViewModel.getSummaryListLiveData(data.getUserId(), data.getUserHashId()).observe(getViewLifecycleOwner(), response -> {
            if (response.isSuccessful()) {
                // The flag from the dashboard view model is passed to the ad view along with the
                // data and decides part of how the statistics are shown.
                boolean needVendorAdsShowCafeBazaar = viewModel.needVendorAdsShowCafeBazaar();
                adStatisticView.setVisibility(View.VISIBLE);
                adStatisticView.setAdStatistic(response.getData(), needVendorAdsShowCafeBazaar);
            }
        });
    }

    private void checkForUpdate() {
        AppVersionInfo info = viewModel.getLatestAppVersionInfo();
        // A missing version info skips both dialogs. The forced check comes first, so a build
        // below the minimum active code never gets the optional dialog. For example, build 40 with
        // minimum 38, latest 42 and the optional flag set shows the optional dialog, while build
        // 37 shows the forced one.
        if (info != null) {
            if (BuildConfig.VERSION_CODE < info.getMinimumActiveVersionCode()) {
                // Forced update
                showUpdateDialog(true, info.getDescription());
            } else if (BuildConfig.VERSION_CODE < info.getVersionCode() && info.isNeedShowOptionalUpdate()) {
                // Optional update
                showUpdateDialog(false, info.getDescription());
            }
        }
    }

    private void configChartCard() {
        if (getActivity() != null) {
            // Bar mode is the default, so its icon is tinted and the line chart is hidden from the
            // start.
            showChart(ChartMode.BAR);
            DashboardChartTimeRangeSpinnerAdapter adapter = new DashboardChartTimeRangeSpinnerAdapter(getActivity());
            spinnerFilter.setAdapter(adapter);

            // The spinner offers a single time range with id "1". The actual range sent for chart
            // data comes from the date fields, not from the spinner.
            List<TimeRange> timeRanges = new ArrayList<>();
            timeRanges.add(new TimeRange("1", "روزانه"));
            adapter.setData(timeRanges);

            spinnerFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The default range is the last 30 days ending today. The Julian-formatted strings
            // have "/" replaced with "-" for the request and the comparisons, while the
            // Iranian-formatted strings fill the two date labels.
            Date now = new Date();
            nowDate = Utils.getJulianFormattedDate(now).replace("/", "-");
            endDate = nowDate;
            endJalaliDate = Utils.getIranianFormattedDate(now);
            startDate = Utils.getJulianFormattedDate(Utils.getDateOfDaysAgo(now, 30)).replace("/", "-");
            startJalaliDate = Utils.getIranianFormattedDate(Utils.getDateOfDaysAgo(now, 30));
            textFromDate.setText(startJalaliDate);
            textUntilDate.setText(endJalaliDate);

        }


    }

    @OnClick(R.id.spinnerFilterContainer)
    void onSpinnerFilterContainerClick() {
        // The whole container forwards its click to the spinner, so the dropdown opens from
        // anywhere in the row.
        spinnerFilter.performClick();
    }

    @OnClick(R.id.imageBarChart)
    void onImageBarChartClick() {
        showChart(ChartMode.BAR);
    }

    @OnClick(R.id.imageLineChartCubic)
    void onImageLineChartCubicClick() {
        showChart(ChartMode.CUBIC);
    }

    @OnClick(R.id.layoutMoreChart)
    void onLayoutMoreChartClick() {
    }

    @OnClick(R.id.layoutFromDate)
    void onLayoutFromDateClick() {
        // A new from-date is accepted only if it is not after nowDate and is strictly before
        // endDate; otherwise a toast explains the rejection and nothing changes. For example, with
        // the end date at today, picking today as the from-date is rejected because it is not
        // before the end date. On success the chart is refetched for the new range.
        TimeUtils.startDialogDatePicker(getActivity(), TimeUtils.Selector.FROM_DATE, (selectedJalaliDate, selectedDate) -> {
            if (Utils.getDate(selectedDate).after(Utils.getDate(nowDate))) {
                showToast(R.string.selectedDateIsAfterToday);
            } else if (!Utils.getDate(selectedDate).before(Utils.getDate(endDate))) {
                showToast(R.string.fromDateMustBeBeforeUntilDate);
            } else {
                startJalaliDate = selectedJalaliDate;
                startDate = selectedDate;
                textFromDate.setText(selectedJalaliDate);
                getChartData();
            }
        });
    }

    @OnClick(R.id.layoutToDate)
    void onLayoutToDateClick() {
        // This mirrors the from-date rule: the until-date must not be after nowDate and must be
        // strictly after startDate. Equal dates are rejected by both pickers, so the range always
        // spans at least two distinct days.
        TimeUtils.startDialogDatePicker(getActivity(), TimeUtils.Selector.UNTIL_DATE, (selectedJalaliDate, selectedDate) -> {
            if (Utils.getDate(selectedDate).after(Utils.getDate(nowDate))) {
                showToast(R.string.selectedDateIsAfterToday);
            } else if (!Utils.getDate(selectedDate).after(Utils.getDate(startDate))) {
                showToast(R.string.untilDateMustBeAfterFromDate);
            } else {
                endJalaliDate = selectedJalaliDate;
                endDate = selectedDate;
                textUntilDate.setText(selectedJalaliDate);
                getChartData();
            }
        });
    }

    private void getChartData() {
        // The chart is redrawn only when both the sales and the visits lists are present. If
        // either is null, the previous chart stays on screen.
        viewModel.getChartData(startDate, endDate).observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<ChartData>() {
            @Override
            public void onSuccess(ChartData chartData) {

                if (chartData.getSales() != null && chartData.getVisits() != null)
                    showChart(chartData.getSales(), chartData.getVisits());

            }

            @Override
            public void onException(Exception e) {
                handleApiException(e);
            }
        }));
    }

    private void getDashboardData() {
        // Called on every resume and on every refresh, and each call adds a new view-lifecycle
        // observer. Results arriving when the fragment has no context are ignored entirely, which
        // also leaves the refresh spinner running.
        viewModel.getDashboardData().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<DashboardData>() {
            @Override
            public void onSuccess(DashboardData data) {
                if (getContext() != null) {
                    if (data != null) {
                        // dashboardData is stored first, because the referral branch below may
                        // call startSmsSenderActivity or hasSmsSendingPermission, and both read
                        // it.
                        dashboardData = data;
                        addsGetSummaryList(data);
                        llDashboardLayout.setVisibility(View.VISIBLE);
                        pbDashboardProgress.setVisibility(View.GONE);
                        getMainViewModel().setVendorName(data.getVendorName());
                        getMainViewModel().setUserAvatarUrl(data.getUserAvatarUrl());

                        getDataDashboardSlide();
                        showVendorOnboarding(data);
                        // The vendor identifier from each load is saved through the view model.
                        viewModel.saveVendorIdentifier(data.getVendorIdentifier());
                        if (srlDashboard.isRefreshing()) {
                            srlDashboard.setRefreshing(false);
                        }
                        unreadNotificationsCount = data.getUnreadNotificationsCount();
                        notice = data.getVendorNotice();
                        showUnreadNotificationsCount();
                        showUnseenMessagesCount(data.getUnseenMessagesCount());
                        // The referral page is wanted only when the view model asks for it and
                        // neither vendor warning applies. That makes the later branches that reset
                        // it to false consistent with this value.
                        shouldShowSalamresanPage = viewModel.shouldShowSalamresanPage() && !viewModel.shouldShowNewVendorWarning(data) && !viewModel.shouldShowInactiveVendorWarning(data);
                        boolean isAppLaunchedFromReferralNotification = false;
                        if (getContext() != null)
                            isAppLaunchedFromReferralNotification = new ReferralSharedPrefs(getContext()).isReferralIntroTurn();
                        // Branches are checked in priority order: a pending referral-notification
                        // intro, then the new-vendor warning, then the inactive warning, then the
                        // referral page, and only otherwise the referral widget. The intro flag is
                        // reset before navigating, so the next load does not open the referral
                        // screen again.
                        if (isAppLaunchedFromReferralNotification) {
                            new ReferralSharedPrefs(getContext()).resetReferralIntroTurn();
                            // With contacts permission and an SMS contract, the SMS sender opens
                            // directly. Otherwise the referral fragment opens.
                            if (hasSmsSendingPermission())
                                startSmsSenderActivity();
                            else openReferralFragment();
                        } else if (viewModel.shouldShowNewVendorWarning(data)) {
                            shouldShowSalamresanPage = false;
                            showNewVendorWarning();
                        } else if (viewModel.shouldShowInactiveVendorWarning(data)) {
                            shouldShowSalamresanPage = false;
                            showInactiveVendorWarning();
                        } else if (shouldShowSalamresanPage) {
                            openReferralFragment();
                        } else {
                            // This default branch shows the referral widget and hides the warning
                            // card. getInvitedUsersCount may then add the blink animation and the
                            // remaining-count text.
                            cvSalamresanButtonDashboardWidget.setVisibility(View.VISIBLE);
                            cvVendorStatusWarning.setVisibility(View.GONE);
                            getInvitedUsersCount();
                        }
                        getVendorEventSummary();
                        getChartData();
                        showVendorScoreAndSalesCount(data.hasWarehouseProduct(), data.getCreatedAt(), data.getCustomerSatisfaction(), data.getShippingResponsibility(), data.getConversationRespondTime(), data.getVendorSalesCount());
                        // Recent notifications are fetched only when the load reports at least one
                        // unread item. With zero, the preview card keeps its previous visibility.
                        if (unreadNotificationsCount > 0) {
                            getRecentUnreadNotifications();
                        }
                        getTrendPosts();
                        // Both halves require !shouldShowSalamresanPage, so the condition reduces
                        // to that. The showcase runs on any load that does not open the referral
                        // page.
                        if ((firstDataReceive && !shouldShowSalamresanPage) || (!firstDataReceive && !shouldShowSalamresanPage)) {
                            firstDataReceive = false;
                            showCase();
                        }
                    } else {
                        // With a null result only the loading indicators are stopped, and every
                        // widget keeps its previous content.
                        srlDashboard.setRefreshing(false);
                        pbDashboardProgress.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onException(Exception e) {
                OldDashboardFragment.this.handleApiException(e);
            }
        }));
    }

    private void getDataDashboardSlide() {
        // The fragment itself, not the view lifecycle, is the observer owner here. A null or empty
        // list returns early and leaves the card's visibility as it was.
        viewModel.getSliderDashboard().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<ResultItem>>() {
            @Override
            public void onSuccess(List<ResultItem> result) {
                if (result == null || result.size() <= 0) return;
                cardViewDashboardSlide.setVisibility(View.VISIBLE);
                if (sliderAdapter == null) {
                    sliderAdapter = new DashboardSliderAdapter(result, (metadata, position) -> {

                        // Slides with a null type do nothing on tap except the log and the click
                        // report below. IMAGE slides resolve their link as a deep link. VIDEO
                        // slides open the player only when a small video URL exists, passing it
                        // with startVideo set to true.
                        if (metadata.getType() != null) {
                            if (metadata.getType().equals(MetadataType.IMAGE.getValue())) {
                                getMainViewModel().deepLinkResolver(metadata.getLink());


                            } else if (metadata.getType().equals(MetadataType.VIDEO.getValue()) && metadata.getVideo() != null && metadata.getVideo().getSMALL() != null) {
                                if (getContext() != null) {
                                    Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                                    intent.putExtra("videoUrl", metadata.getVideo().getSMALL());
                                    intent.putExtra("startVideo", true);
                                    startActivity(intent);
                                }
                            }
                        }

                        // The log and the server report run for every tap, whatever the slide type
                        // and whether or not anything opened.
                        logEventDashboard("sliderDashboardItemClick");

                        requestCallbackSliderClick(metadata.getName(), position);
                    });


                    viewPagerDashboardSlide.setAdapter(sliderAdapter);
                } else {
                    sliderAdapter.setData(result);
                }
            }

            @Override
            public void onException(Exception exception) {
                // A failed slider load hides the card even if an earlier load had shown it.
                cardViewDashboardSlide.setVisibility(View.GONE);
                OldDashboardFragment.this.handleApiException(exception);
            }
        }));
    }

    private void requestCallbackSliderClick(String name, int position) {
        // The click report is fire-and-forget: success and failure callbacks are empty, and a null
        // slide name sends nothing.
        if (name != null)
            viewModel.setSliderClickCallback(name, position).observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {

                }

                @Override
                public void onException(Exception exception) {

                }
            }));
    }

    @OnClick(R.id.addProductsForVendorActivationButton)
    void onAddProductsForVendorActivationButtonClick() {
        logEventDashboard("newVendor_AddProduct");
        Intent intent = new Intent(getActivity(), ProductEditorActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.completeFinancialInfoButton)
    void onCompleteFinancialInfoButtonClick() {
        logEventDashboard("newVendor_CompleteFinancialInfo");
        Intent intent = new Intent(getActivity(), VendorSettingsActivity.class);
        // This extra asks the settings screen to open on its financial tab. The logo-and-cover
        // button opens the same activity without it.
        intent.putExtra("showFinancialSettingsTab", true);
        startActivity(intent);
    }

    @OnClick(R.id.addLogoAndCoverButton)
    void onAddLogoAndCoverButtonClick() {
        logEventDashboard("newVendor_AddLogoAndCover");
        Intent intent = new Intent(getActivity(), VendorSettingsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.whatsUpWithCustomerAppButton)
    void onWhatsUpWithCustomerAppButtonClick() {
        logEventDashboard("whatsUpWithCustomerAppButtonClick");
        openCustomerApp();
    }

    @OnClick(R.id.tvVendorReferral)
    void onVendorReferralTextClick() {
        // Opens the fixed vendor-invite page with a plain ACTION_VIEW intent, so the user's
        // default handler for the URL receives it.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://marketplace.example/account/invite-vendor"));
        startActivity(intent);
    }

    private void logEventNavDrawable(String event) {
        // Referral actions are logged through the nav-drawer tracker, and every other dashboard
        // action goes through the dashboard tracker below.
        trackersViewModel.navDrawable(event);
    }

    private void logEventDashboard(String event) {
        trackersViewModel.dashboard(event);
    }

    private void openCustomerApp() {
        if (getActivity() != null) {
            // The customer app is launched only if it is installed with a launch intent and the
            // package manager reports SIGNATURE_MATCH between the two packages. In every other
            // case the download dialog is shown instead.
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("ir.bratera.app");
            if (launchIntent != null && getActivity().getPackageManager().checkSignatures(getActivity().getPackageName(), "ir.bratera.app") == PackageManager.SIGNATURE_MATCH) {
                // The fragment owns this observer, and each emitted session starts the customer
                // app again with the user id and both tokens attached. A repeated tap adds another
                // observer.
                viewModel.getUserSession().observe(this, new Observer<UserSession>() {
                    @Override
                    public void onChanged(UserSession userSession) {
                        launchIntent.putExtra("vUserId", userSession.getUserId());
                        launchIntent.putExtra("vAccessToken", userSession.getAccessToken());
                        launchIntent.putExtra("vRefreshToken", userSession.getRefreshToken());
                        startActivity(launchIntent);
                    }
                });
            } else
                new DownloadCustomerAppDialogFragment().show(getChildFragmentManager(), null);
        }
    }

    @OnClick(R.id.ivVendorStatusHelp)
    void showHelpBottomSheet() {
        if (getContext() != null) {
            // Shows the static tolerance help layout in a bottom sheet. It is skipped when the
            // fragment has no context.
            BottomSheetDialog dialog = new BottomSheetDialog(getContext());
            dialog.setContentView(R.layout.tolerance_dialog);
            dialog.show();
        }
    }

    private void showCase() {
        // The navigation showcase has priority. The notice-button showcase is shown only from the
        // third launch on, once the conversation showcase is no longer needed, and only if it has
        // not been shown yet.
        if (showCaseViewModel.needShowCaseNavigation())
            showCaseNavigation();
        else if (showCaseViewModel.isLaunchAppThirdTime() && !showCaseViewModel.needShowCaseConversation()) {
            if (showCaseViewModel.needShowCaseVendorOwnerMessage()) {
                showCaseVendorOwnerMessage();
            }
        }
    }

    private void showCaseNavigation() {
        // The target is MainActivity's bottom navigation, so this assumes the host activity is a
        // MainActivity. The showcase is skipped while the navigation is not shown.
        if (getActivity() != null && ((MainActivity) getActivity()).getButtonNavigation().isShown())
            ShowCaseHelper.showCase(getActivity(), ((MainActivity) getActivity()).getButtonNavigation(), ShowCaseHelper.ShapePrompt.RECTANGLE, R.string.detailNavigation, R.string.descriptionNavigation, new ShowCaseHelper.ShowCaseCallback() {
                @Override
                public void onFinished() {
                    // Both finishing and dismissing mark the navigation showcase as done, so the
                    // user sees it at most once either way.
                    showCaseViewModel.setShowCaseNavigation();

                }

                @Override
                public void onStateDismissed() {
                    showCaseViewModel.setShowCaseNavigation();
                }
            });
    }

    private void showCaseVendorOwnerMessage() {
        if (getActivity() != null) {
            // A 400 ms delay gives the content time to lay out before its offsets are measured.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The card's top is relative to its parent, so the grandparent's top is added
                    // to get an offset inside the scroll content. For example, a grandparent at
                    // 600 px with the card at 120 px scrolls to 720 px.
                    int parentOffsetY = ((View) layoutInfoBrateraApp.getParent().getParent()).getTop();
                    final int navOffsetY = parentOffsetY + layoutInfoBrateraApp.getTop();
                    nsvDashboardContent.smoothScrollTo(0, navOffsetY);
                    // A further 100 ms lets the smooth scroll begin before the showcase highlights
                    // the notice button. Finishing or dismissing marks it as shown.
                    new Handler().postDelayed(() -> ShowCaseHelper.showCase(getActivity(), showVendorNoticeDialogButtonRelativeLayout, ShowCaseHelper.ShapePrompt.RECTANGLE, R.string.detailConfigDialogMessages, R.string.descriptionConfigDialogMessages, new ShowCaseHelper.ShowCaseCallback() {
                        @Override
                        public void onFinished() {
                            showCaseViewModel.setShowCaseVendorOwnerMessage();

                        }

                        @Override
                        public void onStateDismissed() {
                            showCaseViewModel.setShowCaseVendorOwnerMessage();
                        }
                    }), 100);
                }
            }, 400);
        }
    }

    private void startSmsSenderActivity() {
        Intent smsSenderIntent = new Intent(getActivity(), SmsSenderActivity.class);
        // The SMS sender receives the vendor's SMS limit from the last load as its maximum count.
        smsSenderIntent.putExtra("maxSmsCount", dashboardData.getSmsLimit());
        startActivity(smsSenderIntent);
    }

    private boolean hasSmsSendingPermission() {
        if (getContext() != null) {
            // Check read contacts permission
            int readContactsPermissionState = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS);
            // Both conditions must hold: the READ_CONTACTS permission is granted and the vendor
            // has an SMS contract. Without a context this returns false.
            return (readContactsPermissionState == PackageManager.PERMISSION_GRANTED && dashboardData.hasSmsContract());
        } else return false;
    }

    private void getInvitedUsersCount() {
        viewModel.getInvitedUsersCount().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // The remaining count is 200 minus the invited count, so 150 invited shows 50. A
                // null result or one of 200 or more changes nothing here, and the widget keeps the
                // visibility its caller gave it.
                if (result != null && result < 200) {
                    cvSalamresanButtonDashboardWidget.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        rlSalamresanButtonContainer.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.blinking));
                    tvInvitedUsersCount.setText(getString(R.string.voteableUsersCount, (200 - result)));
                }
            }

            @Override
            public void onException(Exception exception) {
                OldDashboardFragment.this.handleApiException(exception);
            }
        }));
    }

    private void getRecentUnreadNotifications() {
        viewModel.getRecentUnreadNotifications().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<Notification>>() {
            @Override
            public void onSuccess(List<Notification> notifications) {
                // A null list is ignored and leaves the preview as it was, while an empty list
                // hides it.
                if (notifications != null) {
                    if (!notifications.isEmpty()) {
                        // The cached fragment is updated in place only if its view still exists.
                        // Otherwise a fragment already held by the child manager under the tag is
                        // reused, and only when none is found is a new one added.
                        // commitAllowingStateLoss lets the add go through even after state has
                        // been saved.
                        if (recentUnreadNotificationsPreviewFragment != null && recentUnreadNotificationsPreviewFragment.getView() != null) {
                            recentUnreadNotificationsPreviewFragment.setData(notifications);
                        } else {
                            recentUnreadNotificationsPreviewFragment = (RecentUnreadNotificationsPreviewFragment) getChildFragmentManager().findFragmentByTag("recentUnreadNotificationsPreviewFragment");
                            if (recentUnreadNotificationsPreviewFragment == null) {
                                recentUnreadNotificationsPreviewFragment = RecentUnreadNotificationsPreviewFragment.newInstance(notifications);
                                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                                transaction.add(R.id.fl_recent_unread_notifications_container, recentUnreadNotificationsPreviewFragment, "recentUnreadNotificationsPreviewFragment");
                                transaction.commitAllowingStateLoss();
                            } else {
                                recentUnreadNotificationsPreviewFragment.setData(notifications);
                            }
                        }
                        toggleRecentUnreadNotificationsPreviewVisibility(true);
                    } else toggleRecentUnreadNotificationsPreviewVisibility(false);
                }
            }

            @Override
            public void onException(Exception exception) {
                OldDashboardFragment.this.handleApiException(exception);
            }
        }));
    }

    @OnClick(R.id.openNotificationCenterButton)
    void onOpenNotificationCenterButtonClick() {
        logEventDashboard("notificationCenterButtonClick");
        // The notification center is opened by pushing a new fragment through the main view model.
        getMainViewModel().pushFragment(new NotifCenterFragment());
    }

    private void getTrendPosts() {
        viewModel.getTrendPosts().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<TrendPost>>() {
            @Override
            public void onSuccess(List<TrendPost> result) {
                // Each success hides the spinner and installs a fresh layout manager and adapter,
                // replacing any earlier list. Tapping an item logs the tap and tries to open the
                // customer app.
                pbTrendPostsLoadingProgress.setVisibility(View.GONE);
                rvTrendPosts.setLayoutManager(new LinearLayoutManager(getActivity()));
                rvTrendPosts.setAdapter(new TrendPostsAdapter(result, () -> {
                    logEventDashboard("trendPostsListItemClick");
                    openCustomerApp();
                }));
            }

            @Override
            public void onException(Exception exception) {
                pbTrendPostsLoadingProgress.setVisibility(View.GONE);
                OldDashboardFragment.this.handleApiException(exception);
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads all dashboard data every time the fragment resumes, including the first time
        // after view creation.
        getDashboardData();
    }

    @Override
    public boolean shouldHandleBackPress() {
        View view = getView();
        if (view != null) {
            // When the content is scrolled down, back scrolls it to the top and returns false.
            // Only at the top, or without a view, does the BaseFragment decision apply.
            if (nsvDashboardContent.getScrollY() != 0) {
                nsvDashboardContent.smoothScrollTo(0, 0);
                return false;
            } else {
                return super.shouldHandleBackPress();
            }
        } else {
            return super.shouldHandleBackPress();
        }

    }

    private void toggleRecentUnreadNotificationsPreviewVisibility(boolean show) {
        if (show) {
            cvUnreadNotificationsPreview.setVisibility(View.VISIBLE);
            if (recentUnreadNotificationsPreviewFragment != null) {
                // The listener is attached each time the preview is shown. A true report hides the
                // whole card; a false report lowers the count by one, never below zero, and
                // refreshes the badge.
                recentUnreadNotificationsPreviewFragment.setReadNotificationListener(isRead -> {
                    if (isRead) cvUnreadNotificationsPreview.setVisibility(View.GONE);
                    else if (unreadNotificationsCount > 0) {
                        unreadNotificationsCount--;
                        showUnreadNotificationsCount();
                    }
                });
            }
        } else {
            cvUnreadNotificationsPreview.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showUnreadNotificationsCount() {
        if (unreadNotificationsCount > 0) {
            tvUnreadNotificationsCount.setVisibility(View.VISIBLE);
            // Counts above 10 are capped as "+10", so 11 or 15 show "+10" and 10 shows "10".
            if (unreadNotificationsCount > 10) {
                tvUnreadNotificationsCount.setText("+10");
            } else {
                tvUnreadNotificationsCount.setText(String.valueOf(unreadNotificationsCount));
            }
            // The zoom animation is delayed one second and plays only if the fragment is still
            // attached and resumed, which avoids touching views after it has left the screen.
            new Handler().postDelayed(() -> {
                if (getActivity() != null && isAdded() && isResumed()) {
                    notificationCenterLayout.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.zoom));
                }
            }, 1000);
        } else {
            tvUnreadNotificationsCount.setVisibility(View.GONE);
        }
    }

    @OnClick
    void onSalamresanButtonDashboardWidgetClick() {
        getMainViewModel().pushFragment(new ReferralFragment());
        logEventNavDrawable("openReferralActivityButtonClick");
    }

    private void openReferralFragment() {
        // Used by the automatic load branches. The widget click above does the same push but logs
        // a different event name.
        getMainViewModel().pushFragment(new ReferralFragment());
        logEventNavDrawable("dashboard_openReferral");
    }

    @OnClick(R.id.brateraSchoolButton)
    void onOpenBrateraSchoolButtonClick() {
        logEventDashboard("openBrateraSchoolButtonClick");
        if (getActivity() != null) {
            String brateraSchoolUrl = viewModel.getBrateraSchoolLink();
            // The school link is opened in a Custom Tab with the primary blue toolbar. If no
            // activity can handle the launch, a toast asks for a web view instead.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary_blue));
            CustomTabsIntent customTabsIntent = builder.build();
            try {
                customTabsIntent.launchUrl(getActivity(), Uri.parse(brateraSchoolUrl));
            } catch (ActivityNotFoundException ex) {
                showToast(getString(R.string.webViewRequired));
            }
        }
    }

    private void showNewVendorWarning() {
        // A new vendor sees only the welcome title: the description is hidden, and the referral
        // widget is hidden as well.
        cvVendorStatusWarning.setVisibility(View.VISIBLE);
        tvVendorStatusWarningTitle.setText(R.string.welcomeVendor);
        tvVendorStatusWarningDescription.setVisibility(View.GONE);
        cvSalamresanButtonDashboardWidget.setVisibility(View.GONE);
    }

    private void showInactiveVendorWarning() {
        // This sets the inactive warning title and message and hides the referral widget. The
        // description view keeps whatever visibility it had before.
        cvVendorStatusWarning.setVisibility(View.VISIBLE);
        tvVendorStatusWarningTitle.setText(R.string.inactiveVendorWarning);
        tvVendorStatusWarningDescription.setText(R.string.inactiveVendorMessage);
        cvSalamresanButtonDashboardWidget.setVisibility(View.GONE);
    }

    @OnClick(R.id.showVendorNoticeDialogButtonRelativeLayout)
    void onShowVendorNoticeDialogButtonClick() {
        // The dialog opens with the last known notice, and its listener writes the saved text
        // back. The lambda parameter shadows the field, which is why the assignment names
        // OldDashboardFragment.this.
        SetVendorNoticeDialogFragment setVendorNoticeFragment = SetVendorNoticeDialogFragment.newInstance(notice);
        setVendorNoticeFragment.setVendorNoticeListener(notice -> OldDashboardFragment.this.notice = notice);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(setVendorNoticeFragment, null);
        transaction.commitAllowingStateLoss();
    }

    private void showVendorOnboarding(DashboardData data) {
        // Onboarded vendors get a hidden container, and the child fragment is removed if it is
        // still added. Otherwise the container is shown, and the steps are either pushed into the
        // attached fragment, skipped when null, or used to create and add a new fragment.
        if (data.isOnboarded()) {
            flVendorOnboardingContainer.setVisibility(View.GONE);
            if (vendorOnboardingFragment != null && vendorOnboardingFragment.isAdded()) {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.remove(vendorOnboardingFragment);
                transaction.commitAllowingStateLoss();
            }
        } else {
            flVendorOnboardingContainer.setVisibility(View.VISIBLE);
            if (vendorOnboardingFragment != null && vendorOnboardingFragment.isAdded()) {
                if (data.getOnboardingSteps() != null)
                    vendorOnboardingFragment.update(data.getOnboardingSteps());
            } else {
                vendorOnboardingFragment = VendorOnboardingFragment.newInstance(data.getName(), data.getOnboardingSteps());
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.add(R.id.fl_vendor_onboarding_container, vendorOnboardingFragment);
                transaction.commitAllowingStateLoss();
            }
        }
    }

    @OnClick(R.id.ibShowAdminLoginDialog)
    void onShowAdminLoginDialogButtonClick() {
        if (getActivity() != null) {
            final EditText editText = new EditText(getActivity());
            editText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setView(editText);
            builder.setPositiveButton(R.string.login, (dialog, which) -> {
                // An empty token closes the dialog without a request. On success the host activity
                // is finished and started again with its own intent, so the whole app state
                // reloads under the new session.
                String token = editText.getText().toString();
                if (!token.isEmpty()) {
                    viewModel.adminLogin(token).observe(OldDashboardFragment.this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean result) {
                            dialog.dismiss();
                            if (getActivity() != null) {
                                getActivity().finish();
                                startActivity(getActivity().getIntent());
                            }
                        }

                        @Override
                        public void onException(Exception exception) {
                            OldDashboardFragment.this.handleApiException(exception);
                        }
                    }));
                }
            });
            builder.show();
        }
    }

    private void getVendorEventSummary() {
        // Failures are deliberately silent here, and the summary view keeps its previous items.
        viewModel.getVendorEventSummary().observe(getViewLifecycleOwner(), new CustomObserver<>(new CustomObserver.ResultListener<List<DashboardEventSummary>>() {
            @Override
            public void onSuccess(List<DashboardEventSummary> result) {
                eventSummaryView.setData(result);
            }

            @Override
            public void onException(Exception exception) {

            }
        }));
    }

    private void showVendorScoreAndSalesCount(boolean hasWarehouseProduct, String createdAt, Double customerSatisfaction, Double shippingResponsibility, String conversationRespondTime, int vendorSalesCount) {
        // The score row is filled only when the vendor has at least one sale and a non-empty
        // creation date. vDashboardScore is set to GONE in both branches.
        if (vendorSalesCount > 0 && !TextUtils.isEmpty(createdAt)) {
            vDashboardScore.setVisibility(View.GONE);
            String presenceTime = Utils.presenceTimeFromDate(createdAt);
            // An empty presence-time string falls back to the title that shows only the sales
            // count.
            if (presenceTime.length() > 0)
                tvVendorSaleAndTimeCount.setText(getResources().getString(R.string.vendor_sale_and_presence_time_title, String.valueOf(vendorSalesCount), presenceTime));
            else
                tvVendorSaleAndTimeCount.setText(getResources().getString(R.string.vendor_sale_count_title, String.valueOf(vendorSalesCount)));

            // Scores are shown with at most one decimal: 4.36 shows as "4.4" and 5.0 as "5".
            final DecimalFormat decimalFormat = new DecimalFormat("0.#");

            if (customerSatisfaction != null) {
                tvCustomerSatisfaction.setText(getString(R.string.vendorScoreWithSlash, decimalFormat.format(customerSatisfaction)));
                tvCustomerSatisfaction.setVisibility(View.VISIBLE);
                tvCustomerSatisfactionTitle.setVisibility(View.VISIBLE);
            } else {
                tvCustomerSatisfaction.setVisibility(View.GONE);
                tvCustomerSatisfactionTitle.setVisibility(View.GONE);
            }

            // A vendor with warehouse products shows "-" for the shipping guarantee even when a
            // score exists. A null score without warehouse products hides both the value and its
            // title.
            if (hasWarehouseProduct) {
                tvVendorSendGuarantee.setText("-");
                tvVendorSendGuarantee.setVisibility(View.VISIBLE);
                tvVendorSendGuaranteeTitle.setVisibility(View.VISIBLE);
            } else if (shippingResponsibility != null) {
                tvVendorSendGuarantee.setText(getString(R.string.vendorScoreWithSlash, decimalFormat.format(shippingResponsibility)));
                tvVendorSendGuarantee.setVisibility(View.VISIBLE);
                tvVendorSendGuaranteeTitle.setVisibility(View.VISIBLE);
            } else {
                tvVendorSendGuarantee.setVisibility(View.GONE);
                tvVendorSendGuaranteeTitle.setVisibility(View.GONE);
            }

            try {
                // The respond time arrives as text and is truncated toward zero, so "12.7" becomes
                // 12. A value of zero or less hides the row. A null or non-numeric value throws;
                // the row is hidden and the exception is reported to both crash reporters.
                int vendorResponseTime = (int) Float.parseFloat(conversationRespondTime);
                if (vendorResponseTime > 0) {
                    String time = Utils.getAvgUserResponseTime(vendorResponseTime);
                    tvVendorAnsweringTime.setText(getString(R.string.dashboardVendorAnswerTimePrefix, time));
                } else {
                    tvVendorAnsweringTime.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                tvVendorAnsweringTime.setVisibility(View.GONE);
                FirebaseCrashlytics.getInstance().recordException(ex);
                Crashes.trackError(ex);
            }
        } else {
            vDashboardScore.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void showUnseenMessagesCount(int unseenMessagesCount) {
        // The unseen message count is handed to the main view model, which is responsible for
        // showing it.
        getMainViewModel().showMessageCount(unseenMessagesCount);
    }

    private void showUpdateDialog(boolean force, String whatsNew) {
        AppUpdaterDialogFragment dialogFragment = AppUpdaterDialogFragment.newInstance(force, whatsNew);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, "");
        // commitNowAllowingStateLoss adds the dialog synchronously, so it is attached before this
        // method returns, even after state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    private void showChart(ChartMode chartMode) {
        // Only the selected chart is visible, and its icon is tinted vendorBlue with SRC_IN while
        // the other icon's tint is cleared. The tint is skipped without an activity, but the
        // visibility still switches.
        switch (chartMode) {
            case CUBIC:
                lcSalesAndVisitsLineChartCubic.setVisibility(View.VISIBLE);
                lcSalesAndVisitsBarChart.setVisibility(View.GONE);
                if (getActivity() != null)
                    imageLineChartCubic.setColorFilter(ContextCompat.getColor(getActivity(), R.color.vendorBlue), PorterDuff.Mode.SRC_IN);
                imageBarChart.clearColorFilter();
                break;
            case BAR:
                lcSalesAndVisitsBarChart.setVisibility(View.VISIBLE);
                lcSalesAndVisitsLineChartCubic.setVisibility(View.GONE);
                if (getActivity() != null)
                    imageBarChart.setColorFilter(ContextCompat.getColor(getActivity(), R.color.vendorBlue), PorterDuff.Mode.SRC_IN);
                imageLineChartCubic.clearColorFilter();
                break;
        }
    }

    private void showChart(List<VendorStatsChartItem> vendorSalesStats, List<VendorStatsChartItem> vendorVisitsStats) {
        List<String> month = new ArrayList<>();
        List<Integer> visits = new ArrayList<>();
        List<Integer> day = new ArrayList<>();
        List<Integer> sales = new ArrayList<>();
        // Only the sales counts are kept. The x labels come from the visits list, so both lists
        // are expected to share the same day order.
        for (int i = 0; i < vendorSalesStats.size(); i++) {
            sales.add(vendorSalesStats.get(i).getCount());
        }
        for (int i = 0; i < vendorVisitsStats.size(); i++) {
            month.add(vendorVisitsStats.get(i).getMonth());
            visits.add(vendorVisitsStats.get(i).getCount());
            day.add(vendorVisitsStats.get(i).getDay());
        }
        // The label list starts with a "0" placeholder at index 0, so the data entries are placed
        // from x index 1. For visits dated 3/1 and 3/2 the labels become "0", "3/1" and "3/2".
        List<String> names = new ArrayList<>();
        names.add("0");
        for (int i = 0; i < month.size(); i++) {
            names.add(month.get(i) + "/" + day.get(i));
        }

        // The largest count is taken over the shared length of both lists and padded by 30% and
        // truncated, so the bars do not touch the top. For example, a maximum of 30 gives 39, and
        // 7 gives 9. The padded value becomes the maximum of all four y axes.
        long tempLarge = 0;
        for (int i = 0; i < vendorVisitsStats.size() && i < vendorSalesStats.size(); i++) {
            if (vendorVisitsStats.get(i).getCount() > tempLarge)
                tempLarge = vendorVisitsStats.get(i).getCount();
            if (vendorSalesStats.get(i).getCount() > tempLarge)
                tempLarge = vendorSalesStats.get(i).getCount();
        }
        tempLarge = (long) (tempLarge + (tempLarge * 0.3));
        lcSalesAndVisitsBarChart.setHardwareAccelerationEnabled(true);
        lcSalesAndVisitsBarChart.setBackgroundColor(Color.WHITE);
        lcSalesAndVisitsBarChart.setDrawGridBackground(false);
        lcSalesAndVisitsBarChart.animateX(2500);

        lcSalesAndVisitsLineChartCubic.setHardwareAccelerationEnabled(true);
        lcSalesAndVisitsLineChartCubic.setBackgroundColor(Color.WHITE);
        lcSalesAndVisitsLineChartCubic.setDrawGridBackground(false);
        lcSalesAndVisitsLineChartCubic.animateX(2500);

        if (getActivity() != null) {
            // The IRANSans font is loaded from assets on every redraw and used for the axis labels
            // and the value labels.
            Typeface font = Typeface.createFromAsset(getActivity().getAssets(), "fonts/IRANSans.ttf");

            XAxis xAxis = lcSalesAndVisitsBarChart.getXAxis();
            xAxis.setTextSize(11f);
            xAxis.setTypeface(font);
            xAxis.setTextColor(Color.BLACK);
            xAxis.setDrawGridLines(false);

            XAxis xAxisCubic = lcSalesAndVisitsLineChartCubic.getXAxis();
            xAxisCubic.setTextSize(11f);
            xAxisCubic.setTypeface(font);
            xAxisCubic.setTextColor(Color.BLACK);
            xAxisCubic.setDrawGridLines(false);

            YAxis leftAxis = lcSalesAndVisitsBarChart.getAxisLeft();
            leftAxis.setTextColor(Color.BLACK);
            leftAxis.setAxisMaxValue(tempLarge);
            leftAxis.setTypeface(font);
            leftAxis.setAxisMinValue(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setAxisLineColor(Color.WHITE);
            leftAxis.setGridColor(Color.parseColor("#EEEEEE"));
            leftAxis.setGridLineWidth(1f);

            YAxis leftAxisCubic = lcSalesAndVisitsLineChartCubic.getAxisLeft();
            leftAxisCubic.setTextColor(Color.BLACK);
            leftAxisCubic.setAxisMaxValue(tempLarge);
            leftAxisCubic.setTypeface(font);
            leftAxisCubic.setAxisMinValue(0f);
            leftAxisCubic.setDrawGridLines(true);
            leftAxisCubic.setAxisLineColor(Color.WHITE);
            leftAxisCubic.setGridColor(Color.parseColor("#EEEEEE"));
            leftAxisCubic.setGridLineWidth(1f);

            // The right axes draw white labels on the white background, so only their grid lines
            // show, wider and in a different grey than the left axes.
            YAxis rightAxis = lcSalesAndVisitsBarChart.getAxisRight();
            rightAxis.setTextColor(Color.WHITE);
            rightAxis.setAxisMaxValue(tempLarge);
            rightAxis.setTypeface(font);
            rightAxis.setAxisMinValue(0f);
            rightAxis.setDrawGridLines(true);
            rightAxis.setAxisLineColor(Color.WHITE);
            rightAxis.setGridColor(Color.parseColor("#e5e5e5"));
            rightAxis.setGridLineWidth(2f);

            YAxis rightAxisCubic = lcSalesAndVisitsLineChartCubic.getAxisRight();
            rightAxisCubic.setTextColor(Color.WHITE);
            rightAxisCubic.setAxisMaxValue(tempLarge);
            rightAxisCubic.setTypeface(font);
            rightAxisCubic.setAxisMinValue(0f);
            rightAxisCubic.setDrawGridLines(true);
            rightAxisCubic.setAxisLineColor(Color.WHITE);
            rightAxisCubic.setGridColor(Color.parseColor("#e5e5e5"));
            rightAxisCubic.setGridLineWidth(2f);

            ArrayList<BarEntry> yValsVisitBar = new ArrayList<>();
            ArrayList<BarEntry> yValsSalesBar = new ArrayList<>();
            ArrayList<Entry> yValsVisitLine = new ArrayList<>();
            ArrayList<Entry> yValsSalesLine = new ArrayList<>();
            // The entry count follows the visits list: names has one extra slot, for the
            // placeholder. This old charting API takes the value first and then the x index, and i
            // + 1 skips the placeholder slot.
            for (int i = 0; i < names.size() - 1; ++i) {
                yValsVisitBar.add(new BarEntry(visits.get(i), i + 1));
                yValsVisitLine.add(new Entry(visits.get(i), i + 1));
            }
            for (int i = 0; i < names.size() - 1; ++i) {
                yValsSalesBar.add(new BarEntry(sales.get(i), i + 1));
                yValsSalesLine.add(new Entry(sales.get(i), i + 1));
            }
            // The value labels are formatted as whole numbers, so 12.0 shows as "12".
            DecimalFormat mFormat = new DecimalFormat("0");
            ValueFormatter formatter = (value, entry, dataSetIndex, viewPortHandler) -> mFormat.format(value);

            ArrayList<BarDataSet> dataSetsBarChart = new ArrayList<>();
            BarDataSet visitsSetBar = new BarDataSet(yValsVisitBar, null);
            visitsSetBar.setColor(ContextCompat.getColor(getActivity(), R.color.vendorBlueLight));
            visitsSetBar.setValueTextSize(12f);
            visitsSetBar.setValueTypeface(font);
            visitsSetBar.setValueFormatter(formatter);
            dataSetsBarChart.add(visitsSetBar);
            BarDataSet salesSetBar = new BarDataSet(yValsSalesBar, null);
            salesSetBar.setColor(ContextCompat.getColor(getActivity(), R.color.teaberry));
            salesSetBar.setValueTypeface(font);
            salesSetBar.setValueTextSize(12f);
            salesSetBar.setValueFormatter(formatter);
            dataSetsBarChart.add(salesSetBar);
            BarData dataBar = new BarData(names, dataSetsBarChart);
            // The view is moved to the last x index before the data is set, so the zoomed-in chart
            // opens at the most recent days.
            lcSalesAndVisitsBarChart.moveViewToX(dataBar.getXValCount());
            lcSalesAndVisitsBarChart.setData(dataBar);
            lcSalesAndVisitsBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lcSalesAndVisitsBarChart.getLegend().setEnabled(false);
            lcSalesAndVisitsBarChart.setDescription("");
            lcSalesAndVisitsBarChart.animateY(2000);
            // Pinch scaling is turned off on both axes, so the only zoom is the one applied in
            // code below.
            lcSalesAndVisitsBarChart.setScaleXEnabled(false);
            lcSalesAndVisitsBarChart.setScaleYEnabled(false);

            ArrayList<LineDataSet> dataSetsLineChart = new ArrayList<>();
            LineDataSet visitsSetLine = new LineDataSet(yValsVisitLine, null);
            visitsSetLine.setCircleColor(ContextCompat.getColor(getActivity(), R.color.vendorBlueLight));
            visitsSetLine.setColor(ContextCompat.getColor(getActivity(), R.color.vendorBlueLight));
            visitsSetLine.setLineWidth(3f);
            visitsSetLine.setValueTextSize(12f);
            visitsSetLine.setValueTypeface(font);
            visitsSetLine.setValueFormatter(formatter);
            visitsSetLine.setDrawCubic(true);
            dataSetsLineChart.add(visitsSetLine);
            LineDataSet salesSetLine = new LineDataSet(yValsSalesLine, null);
            salesSetLine.setCircleColor(ContextCompat.getColor(getActivity(), R.color.teaberry));
            salesSetLine.setColor(ContextCompat.getColor(getActivity(), R.color.teaberry));
            salesSetLine.setLineWidth(3f);
            salesSetLine.setValueTypeface(font);
            salesSetLine.setValueTextSize(12f);
            salesSetLine.setValueFormatter(formatter);
            salesSetLine.setDrawCubic(true);
            dataSetsLineChart.add(salesSetLine);
            LineData dataLine = new LineData(names, dataSetsLineChart);
            lcSalesAndVisitsLineChartCubic.moveViewToX(dataLine.getXValCount());
            lcSalesAndVisitsLineChartCubic.setData(dataLine);
            lcSalesAndVisitsLineChartCubic.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
            lcSalesAndVisitsLineChartCubic.getLegend().setEnabled(false);
            lcSalesAndVisitsLineChartCubic.setDescription("");
            lcSalesAndVisitsLineChartCubic.animateY(2000);
            lcSalesAndVisitsLineChartCubic.setScaleXEnabled(false);
            lcSalesAndVisitsLineChartCubic.setScaleYEnabled(false);


            // The first draw after view setup zooms the x axis by a factor of 5 on both charts.
            // Later redraws after date changes keep whatever zoom the charts already have.
            if (shouldZoomInChart) {
                lcSalesAndVisitsBarChart.zoom(5, 0, 0, 0);
                lcSalesAndVisitsLineChartCubic.zoom(5, 0, 0, 0);
                shouldZoomInChart = false;
            }
        }
    }
}
