/*
 * Binds fragment_announcements to typed fields for a toolbar, selectable tabs with a divider, a
 * swipe-refresh list, a loading view, and an error group with an icon, a message and a retry
 * button. Both inflate methods create the view tree and pass it to bind. bind looks up all ten
 * required children in declaration order, stops at the first missing one and reports its resource
 * name in a NullPointerException. On success the private constructor stores the views, so each
 * public field is non-null for the life of the instance.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.LoadingCustomView;
import ir.bratera.bratera.view.widget.HorizontalSelectableTabsView;

public final class FragmentAnnouncementsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout; bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  /**
   * bind checks only that each id exists below the root, not how the views are nested; for
   * example, it does not check whether the list sits inside swipeRefresh.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final View tabsDivider;

  @NonNull
  public final HorizontalSelectableTabsView tabsView;

  @NonNull
  public final DesignSystemToolbarView toolbarAnnouncements;

  private FragmentAnnouncementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinearlayout, @NonNull LoadingCustomView loadingProgressbar,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull RecyclerView recyclerview, @NonNull Button retryButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull View tabsDivider,
      @NonNull HorizontalSelectableTabsView tabsView,
      @NonNull DesignSystemToolbarView toolbarAnnouncements) {
    this.rootView = rootView;
    this.errorLinearlayout = errorLinearlayout;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.tabsDivider = tabsDivider;
    this.tabsView = tabsView;
    this.toolbarAnnouncements = toolbarAnnouncements;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated detached and without parent layout params, and the caller decides where
    // to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false; addView below attaches the view only when
    // attachToParent is true, and bind runs on the same root in both cases.
    View root = inflater.inflate(R.layout.fragment_announcements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementsBinding bind(@NonNull View rootView) {
    int id;
    // Every id assignment comes before its lookup, so on any break id names the view that failed;
    // e.g. a missing retryButton exits here with id equal to R.id.retryButton, after the first
    // five lookups have passed.
    missingId: {
      id = R.id.errorLinearlayout;
      // The lookup result is typed by the variable it is assigned to, so a view of another class
      // under this id fails with a ClassCastException at the assignment rather than as a missing
      // view.
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tabsDivider;
      View tabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsDivider == null) {
        break missingId;
      }

      id = R.id.tabsView;
      HorizontalSelectableTabsView tabsView = ViewBindings.findChildViewById(rootView, id);
      if (tabsView == null) {
        break missingId;
      }

      id = R.id.toolbarAnnouncements;
      DesignSystemToolbarView toolbarAnnouncements = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnnouncements == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root is cast to ConstraintLayout here,
      // after its children were found.
      return new FragmentAnnouncementsBinding((ConstraintLayout) rootView, errorLinearlayout,
          loadingProgressbar, notSuccessIcon, notSuccessResultTextView, recyclerview, retryButton,
          swipeRefresh, tabsDivider, tabsView, toolbarAnnouncements);
    }
    // Resolved through the root's resources, so the message shows the id's name rather than its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
