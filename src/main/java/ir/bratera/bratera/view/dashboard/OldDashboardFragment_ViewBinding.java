/*
 * Connects a dashboard fragment's fields and click handlers to the views of an inflated layout.
 * The constructor looks up each view by resource id under the given source view and stores it in
 * the matching field of the target fragment. For tappable views it also attaches a debouncing
 * click listener that forwards the tap to a no-argument method on the same fragment. Every lookup
 * is required, so the layout must contain all these ids, with the expected types, when the
 * constructor runs. The unbind method does no work.
 */
package ir.bratera.bratera.view.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.islamkhsh.CardSliderViewPager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.dashboard.ads.view.view.AdsStatisticView;
import ir.bratera.bratera.view.dashboard.vendor_event_summary.view.DashboardEventSummaryView;

/**
 * Implements Unbinder so the fragment can hold this object and call unbind later. All binding
 * happens in the constructor; there is no separate bind step.
 */
public class OldDashboardFragment_ViewBinding implements Unbinder {
  /**
   * The target is final because each anonymous click listener below captures it and calls into it
   * after the constructor has returned. Source should be the root of the inflated dashboard
   * layout, since every lookup searches its hierarchy by id.
   */
  public OldDashboardFragment_ViewBinding(final OldDashboardFragment target, View source) {
    // findRequiredViewAsType both finds and casts the view. If the id is absent or the view is not
    // a Toolbar, Butterknife throws IllegalStateException with a message built from this
    // description string, and none of the later bindings run.
    target.cvToolbar = Utils.findRequiredViewAsType(source, R.id.cvToolbar, "field 'cvToolbar'", Toolbar.class);
    // For views that get both a field and a click handler, the view is first fetched untyped. The
    // same reference can then be cast into the field and given a listener, and the description
    // names both the field and the method, so a failure message points at each.
    View view = Utils.findRequiredView(source, R.id.ibShowAdminLoginDialog, "field 'ibShowAdminLoginDialog' and method 'onShowAdminLoginDialogButtonClick'");
    // castView throws if the found view is not an ImageButton. This check comes before
    // setOnClickListener, so a mistyped view never receives a listener.
    target.ibShowAdminLoginDialog = Utils.castView(view, R.id.ibShowAdminLoginDialog, "field 'ibShowAdminLoginDialog'", ImageButton.class);
    // Butterknife's DebouncingOnClickListener keeps one enabled flag shared by all its instances
    // and re-enables it by posting to the main thread. Two taps in the same frame, even on
    // different views bound here, therefore produce only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view passed in as p0 is dropped. The
        // fragment learns which action happened only from which method is called.
        target.onShowAdminLoginDialogButtonClick();
      }
    });
    // From here, fields without handlers are bound in sequence. Reordering these lines changes
    // only which missing or mistyped id is reported first, not which fields end up set on success.
    target.nsvDashboardContent = Utils.findRequiredViewAsType(source, R.id.nsvDashboardContent, "field 'nsvDashboardContent'", NestedScrollView.class);
    target.llDashboardLayout = Utils.findRequiredViewAsType(source, R.id.llDashboardLayout, "field 'llDashboardLayout'", LinearLayout.class);
    target.pbDashboardProgress = Utils.findRequiredViewAsType(source, R.id.pbDashboardProgress, "field 'pbDashboardProgress'", ProgressBar.class);
    target.srlDashboard = Utils.findRequiredViewAsType(source, R.id.srlDashboard, "field 'srlDashboard'", SwipeRefreshLayout.class);
    target.notificationCenterLayout = Utils.findRequiredViewAsType(source, R.id.notificationCenterLayout, "field 'notificationCenterLayout'", FrameLayout.class);
    target.tvUnreadNotificationsCount = Utils.findRequiredViewAsType(source, R.id.tvUnreadNotificationsCount, "field 'tvUnreadNotificationsCount'", TextView.class);
    target.cvVendorStatusWarning = Utils.findRequiredViewAsType(source, R.id.cvVendorStatusWarning, "field 'cvVendorStatusWarning'", CardView.class);
    target.flVendorOnboardingContainer = Utils.findRequiredViewAsType(source, R.id.flVendorOnboardingContainer, "field 'flVendorOnboardingContainer'", FrameLayout.class);
    target.cvUnreadNotificationsPreview = Utils.findRequiredViewAsType(source, R.id.cvUnreadNotificationsPreview, "field 'cvUnreadNotificationsPreview'", CardView.class);
    // The local view variable is reused for every clickable view. It must be reassigned before
    // each setOnClickListener call, or the new listener would replace the previous one on the
    // earlier view.
    view = Utils.findRequiredView(source, R.id.tvVendorReferral, "field 'tvVendorReferral' and method 'onVendorReferralTextClick'");
    target.tvVendorReferral = Utils.castView(view, R.id.tvVendorReferral, "field 'tvVendorReferral'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVendorReferralTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSalamresanButtonDashboardWidget, "field 'cvSalamresanButtonDashboardWidget' and method 'onSalamresanButtonDashboardWidgetClick'");
    target.cvSalamresanButtonDashboardWidget = Utils.castView(view, R.id.cvSalamresanButtonDashboardWidget, "field 'cvSalamresanButtonDashboardWidget'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSalamresanButtonDashboardWidgetClick();
      }
    });
    target.rlSalamresanButtonContainer = Utils.findRequiredViewAsType(source, R.id.rlSalamresanButtonContainer, "field 'rlSalamresanButtonContainer'", RelativeLayout.class);
    target.tvInvitedUsersCount = Utils.findRequiredViewAsType(source, R.id.tvInvitedUsersCount, "field 'tvInvitedUsersCount'", TextView.class);
    target.tvVendorStatusWarningTitle = Utils.findRequiredViewAsType(source, R.id.tvVendorStatusWarningTitle, "field 'tvVendorStatusWarningTitle'", TextView.class);
    target.tvVendorStatusWarningDescription = Utils.findRequiredViewAsType(source, R.id.tvVendorStatusWarningDescription, "field 'tvVendorStatusWarningDescription'", TextView.class);
    // vDashboardScore is bound with the untyped lookup, so any View subclass at this id is
    // accepted and no type check is applied.
    target.vDashboardScore = Utils.findRequiredView(source, R.id.vDashboardScore, "field 'vDashboardScore'");
    target.tvVendorSaleAndTimeCount = Utils.findRequiredViewAsType(source, R.id.tvVendorSaleAndTimeCount, "field 'tvVendorSaleAndTimeCount'", TextView.class);
    target.tvVendorSendGuarantee = Utils.findRequiredViewAsType(source, R.id.tvVendorSendGuarantee, "field 'tvVendorSendGuarantee'", TextView.class);
    target.tvVendorSendGuaranteeTitle = Utils.findRequiredViewAsType(source, R.id.tvVendorSendGuaranteeTitle, "field 'tvVendorSendGuaranteeTitle'", TextView.class);
    target.tvCustomerSatisfaction = Utils.findRequiredViewAsType(source, R.id.tvCustomerSatisfaction, "field 'tvCustomerSatisfaction'", TextView.class);
    target.tvCustomerSatisfactionTitle = Utils.findRequiredViewAsType(source, R.id.tvCustomerSatisfactionTitle, "field 'tvCustomerSatisfactionTitle'", TextView.class);
    target.tvVendorAnsweringTime = Utils.findRequiredViewAsType(source, R.id.tvVendorAnsweringTime, "field 'tvVendorAnsweringTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivVendorStatusHelp, "field 'ivVendorStatusHelp' and method 'showHelpBottomSheet'");
    target.ivVendorStatusHelp = Utils.castView(view, R.id.ivVendorStatusHelp, "field 'ivVendorStatusHelp'", AppCompatImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showHelpBottomSheet();
      }
    });
    // Custom views from this app and from the charting and slider libraries are bound the same
    // way. The layout must declare these classes or subclasses of them, because the cast is
    // checked when this constructor runs.
    target.eventSummaryView = Utils.findRequiredViewAsType(source, R.id.eventSummaryView, "field 'eventSummaryView'", DashboardEventSummaryView.class);
    target.textFromDate = Utils.findRequiredViewAsType(source, R.id.textFromDate, "field 'textFromDate'", TextView.class);
    target.textUntilDate = Utils.findRequiredViewAsType(source, R.id.textUntilDate, "field 'textUntilDate'", TextView.class);
    target.spinnerFilter = Utils.findRequiredViewAsType(source, R.id.spinnerFilter, "field 'spinnerFilter'", Spinner.class);
    target.lcSalesAndVisitsBarChart = Utils.findRequiredViewAsType(source, R.id.lcSalesAndVisitsBarChart, "field 'lcSalesAndVisitsBarChart'", BarChart.class);
    // The bar chart bound just above gets no listener here. Only the image with this id forwards
    // taps, to onImageBarChartClick; the line chart below follows the same pattern.
    view = Utils.findRequiredView(source, R.id.imageBarChart, "field 'imageBarChart' and method 'onImageBarChartClick'");
    target.imageBarChart = Utils.castView(view, R.id.imageBarChart, "field 'imageBarChart'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageBarChartClick();
      }
    });
    target.lcSalesAndVisitsLineChartCubic = Utils.findRequiredViewAsType(source, R.id.lcSalesAndVisitsLineChartCubic, "field 'lcSalesAndVisitsLineChartCubic'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.imageLineChartCubic, "field 'imageLineChartCubic' and method 'onImageLineChartCubicClick'");
    target.imageLineChartCubic = Utils.castView(view, R.id.imageLineChartCubic, "field 'imageLineChartCubic'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageLineChartCubicClick();
      }
    });
    target.pbTrendPostsLoadingProgress = Utils.findRequiredViewAsType(source, R.id.pbTrendPostsLoadingProgress, "field 'pbTrendPostsLoadingProgress'", ProgressBar.class);
    target.rvTrendPosts = Utils.findRequiredViewAsType(source, R.id.rvTrendPosts, "field 'rvTrendPosts'", RecyclerView.class);
    target.tvCurrentVersionNumber = Utils.findRequiredViewAsType(source, R.id.tvCurrentVersionNumber, "field 'tvCurrentVersionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.brateraSchoolButton, "field 'brateraSchoolButton' and method 'onOpenBrateraSchoolButtonClick'");
    target.brateraSchoolButton = Utils.castView(view, R.id.brateraSchoolButton, "field 'brateraSchoolButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenBrateraSchoolButtonClick();
      }
    });
    target.layoutInfoBrateraApp = Utils.findRequiredViewAsType(source, R.id.layoutInfoBrateraApp, "field 'layoutInfoBrateraApp'", CardView.class);
    target.cardViewDashboardSlide = Utils.findRequiredViewAsType(source, R.id.cardViewDashboardSlide, "field 'cardViewDashboardSlide'", CardView.class);
    target.viewPagerDashboardSlide = Utils.findRequiredViewAsType(source, R.id.viewPagerDashboardSlide, "field 'viewPagerDashboardSlide'", CardSliderViewPager.class);
    // The listener sits on the whole RelativeLayout. A tap inside it that no clickable child
    // consumes reaches this view and calls onShowVendorNoticeDialogButtonClick.
    view = Utils.findRequiredView(source, R.id.showVendorNoticeDialogButtonRelativeLayout, "field 'showVendorNoticeDialogButtonRelativeLayout' and method 'onShowVendorNoticeDialogButtonClick'");
    target.showVendorNoticeDialogButtonRelativeLayout = Utils.castView(view, R.id.showVendorNoticeDialogButtonRelativeLayout, "field 'showVendorNoticeDialogButtonRelativeLayout'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowVendorNoticeDialogButtonClick();
      }
    });
    target.brateraSchoolCard = Utils.findRequiredViewAsType(source, R.id.brateraSchoolCard, "field 'brateraSchoolCard'", CardView.class);
    target.adStatisticView = Utils.findRequiredViewAsType(source, R.id.adStatisticView, "field 'adStatisticView'", AdsStatisticView.class);
    // From here, views are bound only for their click handlers. No field receives them and the
    // found view is never cast, so any View type at these ids is accepted, and the description
    // string names just the method.
    view = Utils.findRequiredView(source, R.id.whatsUpWithCustomerAppButton, "method 'onWhatsUpWithCustomerAppButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsUpWithCustomerAppButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addLogoAndCoverButton, "method 'onAddLogoAndCoverButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddLogoAndCoverButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addProductsForVendorActivationButton, "method 'onAddProductsForVendorActivationButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddProductsForVendorActivationButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.completeFinancialInfoButton, "method 'onCompleteFinancialInfoButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteFinancialInfoButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.openNotificationCenterButton, "method 'onOpenNotificationCenterButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenNotificationCenterButtonClick();
      }
    });
    // Taps on the container call onSpinnerFilterContainerClick. The spinner field bound earlier
    // gets no listener from this class.
    view = Utils.findRequiredView(source, R.id.spinnerFilterContainer, "method 'onSpinnerFilterContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinnerFilterContainerClick();
      }
    });
    // The date TextViews bound earlier get no listener. Taps are caught by these enclosing
    // layouts, one handler for the start date and one for the end date.
    view = Utils.findRequiredView(source, R.id.layoutFromDate, "method 'onLayoutFromDateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutFromDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutToDate, "method 'onLayoutToDateClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutToDateClick();
      }
    });
    // This is the last required lookup. If only this id is missing, every earlier field and
    // listener is already set on the target when the exception is thrown.
    view = Utils.findRequiredView(source, R.id.layoutMoreChart, "method 'onLayoutMoreChartClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayoutMoreChartClick();
      }
    });
  }

  /**
   * Clears nothing. The fields and listeners set in the constructor stay in place after this
   * returns, so calling it once or many times has the same effect as not calling it.
   */
  @Override
  public void unbind() {
  }
}
