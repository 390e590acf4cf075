/*
 * Binds the views of the credit-account screen layout to typed final fields, so callers reach them
 * without looking each one up. Control runs from inflate(inflater) to inflate(inflater, parent,
 * attachToParent), which inflates the layout and hands its root to bind. bind is the only caller
 * of the private constructor. It resolves all 22 required children under the root, wraps the
 * included error layout in its own ErrorBinding, and throws at the first child it cannot find. So
 * an instance always holds a non-null reference in every field, and getRoot returns the inflated
 * LinearLayout for the host to attach or return.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

/**
 * Instances never change after construction: every field is final and is assigned once in the
 * constructor.
 */
public final class FragmentShowCreditAccountBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after the cast to LinearLayout; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RecyclerView creditHistoryRecycler;

  @NonNull
  public final AppCompatTextView creditHistoryTitle;

  @NonNull
  public final RecyclerView exploreRecyclerview;

  /**
   * This field is a nested binding, not a View. bind finds the included layout by
   * fragment_show_credit_error_include and passes that view to ErrorBinding.bind, so the included
   * children are reached through this object.
   */
  @NonNull
  public final ErrorBinding fragmentShowCreditErrorInclude;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final MaterialButton showCreditCashCreditInside;

  @NonNull
  public final AppCompatTextView showCreditHistoryDetail;

  @NonNull
  public final LoadingCustomView showCreditHistoryProgressbar;

  @NonNull
  public final AppCompatTextView showCreditHistoryUnderline;

  @NonNull
  public final MaterialButton showCreditIncreaseCredit;

  @NonNull
  public final TextView showCreditLimitsInfo;

  @NonNull
  public final LoadingCustomView showCreditLoadingContentloadingprogressbar;

  @NonNull
  public final LinearLayout showCreditLoadingLayoutLinearlayout;

  @NonNull
  public final TextView showCreditRulesLink;

  @NonNull
  public final CardView showCreditToolbarCardview;

  @NonNull
  public final TextView showCreditUserCreditTitle;

  @NonNull
  public final TextView showCreditUserCreditValue;

  @NonNull
  public final LinearLayoutCompat showCreditUserCreditValueLayout;

  @NonNull
  public final AppCompatImageView showCreditUserImage;

  @NonNull
  public final TextView showCreditUserMobile;

  @NonNull
  public final TextView showCreditUserName;

  /**
   * Private, so instances come only from bind, which calls it after all 22 lookups return
   * non-null. Arguments follow the field order.
   */
  private FragmentShowCreditAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView creditHistoryRecycler,
      @NonNull AppCompatTextView creditHistoryTitle, @NonNull RecyclerView exploreRecyclerview,
      @NonNull ErrorBinding fragmentShowCreditErrorInclude, @NonNull LinearLayout info,
      @NonNull MaterialButton showCreditCashCreditInside,
      @NonNull AppCompatTextView showCreditHistoryDetail,
      @NonNull LoadingCustomView showCreditHistoryProgressbar,
      @NonNull AppCompatTextView showCreditHistoryUnderline,
      @NonNull MaterialButton showCreditIncreaseCredit, @NonNull TextView showCreditLimitsInfo,
      @NonNull LoadingCustomView showCreditLoadingContentloadingprogressbar,
      @NonNull LinearLayout showCreditLoadingLayoutLinearlayout,
      @NonNull TextView showCreditRulesLink, @NonNull CardView showCreditToolbarCardview,
      @NonNull TextView showCreditUserCreditTitle, @NonNull TextView showCreditUserCreditValue,
      @NonNull LinearLayoutCompat showCreditUserCreditValueLayout,
      @NonNull AppCompatImageView showCreditUserImage, @NonNull TextView showCreditUserMobile,
      @NonNull TextView showCreditUserName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.creditHistoryRecycler = creditHistoryRecycler;
    this.creditHistoryTitle = creditHistoryTitle;
    this.exploreRecyclerview = exploreRecyclerview;
    this.fragmentShowCreditErrorInclude = fragmentShowCreditErrorInclude;
    this.info = info;
    this.showCreditCashCreditInside = showCreditCashCreditInside;
    this.showCreditHistoryDetail = showCreditHistoryDetail;
    this.showCreditHistoryProgressbar = showCreditHistoryProgressbar;
    this.showCreditHistoryUnderline = showCreditHistoryUnderline;
    this.showCreditIncreaseCredit = showCreditIncreaseCredit;
    this.showCreditLimitsInfo = showCreditLimitsInfo;
    this.showCreditLoadingContentloadingprogressbar = showCreditLoadingContentloadingprogressbar;
    this.showCreditLoadingLayoutLinearlayout = showCreditLoadingLayoutLinearlayout;
    this.showCreditRulesLink = showCreditRulesLink;
    this.showCreditToolbarCardview = showCreditToolbarCardview;
    this.showCreditUserCreditTitle = showCreditUserCreditTitle;
    this.showCreditUserCreditValue = showCreditUserCreditValue;
    this.showCreditUserCreditValueLayout = showCreditUserCreditValueLayout;
    this.showCreditUserImage = showCreditUserImage;
    this.showCreditUserMobile = showCreditUserMobile;
    this.showCreditUserName = showCreditUserName;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout and returns the same root
   * that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller adds it where needed.
   */
  @NonNull
  public static FragmentShowCreditAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentShowCreditAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container, while false
    // stops it from attaching the view here. Attachment happens below, and only when asked for.
    View root = inflater.inflate(R.layout.fragment_show_credit_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws NullPointerException if the inflated layout lacks any required child.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout with every required id somewhere beneath it. Otherwise the
   * missing-id path throws, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentShowCreditAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed, and
    // no later lookup runs.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.credit_history_recycler;
      RecyclerView creditHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.credit_history_title;
      AppCompatTextView creditHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (creditHistoryTitle == null) {
        break missingId;
      }

      id = R.id.explore_recyclerview;
      RecyclerView exploreRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (exploreRecyclerview == null) {
        break missingId;
      }

      id = R.id.fragment_show_credit_error_include;
      // Found first as a plain View and null-checked, so ErrorBinding.bind never receives null.
      View fragmentShowCreditErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentShowCreditErrorInclude == null) {
        break missingId;
      }
      // The wrapped binding is built here, before the remaining lookups continue.
      ErrorBinding binding_fragmentShowCreditErrorInclude = ErrorBinding.bind(fragmentShowCreditErrorInclude);

      id = R.id.info;
      LinearLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.show_credit_cash_credit_inside;
      MaterialButton showCreditCashCreditInside = ViewBindings.findChildViewById(rootView, id);
      if (showCreditCashCreditInside == null) {
        break missingId;
      }

      id = R.id.show_credit_history_detail;
      AppCompatTextView showCreditHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (showCreditHistoryDetail == null) {
        break missingId;
      }

      id = R.id.show_credit_history_progressbar;
      LoadingCustomView showCreditHistoryProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (showCreditHistoryProgressbar == null) {
        break missingId;
      }

      id = R.id.show_credit_history_underline;
      AppCompatTextView showCreditHistoryUnderline = ViewBindings.findChildViewById(rootView, id);
      if (showCreditHistoryUnderline == null) {
        break missingId;
      }

      id = R.id.show_credit_increase_credit;
      MaterialButton showCreditIncreaseCredit = ViewBindings.findChildViewById(rootView, id);
      if (showCreditIncreaseCredit == null) {
        break missingId;
      }

      id = R.id.show_credit_limits_info;
      TextView showCreditLimitsInfo = ViewBindings.findChildViewById(rootView, id);
      if (showCreditLimitsInfo == null) {
        break missingId;
      }

      id = R.id.show_credit_loading_contentloadingprogressbar;
      LoadingCustomView showCreditLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (showCreditLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      id = R.id.show_credit_LoadingLayout_linearlayout;
      LinearLayout showCreditLoadingLayoutLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (showCreditLoadingLayoutLinearlayout == null) {
        break missingId;
      }

      id = R.id.show_credit_rules_link;
      TextView showCreditRulesLink = ViewBindings.findChildViewById(rootView, id);
      if (showCreditRulesLink == null) {
        break missingId;
      }

      id = R.id.show_credit_toolbar_cardview;
      CardView showCreditToolbarCardview = ViewBindings.findChildViewById(rootView, id);
      if (showCreditToolbarCardview == null) {
        break missingId;
      }

      id = R.id.show_credit_user_credit_title;
      TextView showCreditUserCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserCreditTitle == null) {
        break missingId;
      }

      id = R.id.show_credit_user_credit_value;
      TextView showCreditUserCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserCreditValue == null) {
        break missingId;
      }

      id = R.id.show_credit_user_credit_value_layout;
      LinearLayoutCompat showCreditUserCreditValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserCreditValueLayout == null) {
        break missingId;
      }

      id = R.id.show_credit_user_image;
      AppCompatImageView showCreditUserImage = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserImage == null) {
        break missingId;
      }

      id = R.id.show_credit_user_mobile;
      TextView showCreditUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserMobile == null) {
        break missingId;
      }

      id = R.id.show_credit_user_name;
      TextView showCreditUserName = ViewBindings.findChildViewById(rootView, id);
      if (showCreditUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a LinearLayout, the
      // type that getRoot later returns.
      return new FragmentShowCreditAccountBinding((LinearLayout) rootView, btnClose,
          creditHistoryRecycler, creditHistoryTitle, exploreRecyclerview,
          binding_fragmentShowCreditErrorInclude, info, showCreditCashCreditInside,
          showCreditHistoryDetail, showCreditHistoryProgressbar, showCreditHistoryUnderline,
          showCreditIncreaseCredit, showCreditLimitsInfo, showCreditLoadingContentloadingprogressbar,
          showCreditLoadingLayoutLinearlayout, showCreditRulesLink, showCreditToolbarCardview,
          showCreditUserCreditTitle, showCreditUserCreditValue, showCreditUserCreditValueLayout,
          showCreditUserImage, showCreditUserMobile, showCreditUserName);
    }
    // Example: if show_credit_rules_link is absent, the first 14 lookups pass and id holds
    // R.id.show_credit_rules_link. getResourceName turns that id into package:type/entry form, so
    // the message ends in id/show_credit_rules_link.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause. Its message
    // carries the resolved resource name, not the bare integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
