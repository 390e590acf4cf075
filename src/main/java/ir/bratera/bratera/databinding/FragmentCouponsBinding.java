/*
 * Binds the coupons screen layout, rooted at a RelativeLayout, to typed references. These cover a
 * coupon list inside a swipe-refresh container, a loading bar, an add button, empty and
 * no-connection messages with a retry button, and an embedded toolbar. Inflation, whether
 * standalone or against a parent, goes through bind, which checks each child and hands the results
 * to the private constructor. Unlike the plain view fields, the toolbar is exposed as its own
 * nested binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final FloatingActionButton fabAddCoupon;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerCoupons;

  @NonNull
  public final RelativeLayout relativeLayoutNoConnection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutCoupons;

  @NonNull
  public final MaterialTextView textNoConnection;

  @NonNull
  public final MaterialTextView textNoCoupons;

  /**
   * Holds the toolbar's binding, built from the included container view, so callers reach the
   * toolbar's children through this object instead of looking them up again.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  /**
   * Private; bind is the only caller and passes only non-null values.
   */
  private FragmentCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull FloatingActionButton fabAddCoupon,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerCoupons,
      @NonNull RelativeLayout relativeLayoutNoConnection,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutCoupons,
      @NonNull MaterialTextView textNoConnection, @NonNull MaterialTextView textNoCoupons,
      @NonNull LayoutBaseToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.fabAddCoupon = fabAddCoupon;
    this.progressBarLoading = progressBarLoading;
    this.recyclerCoupons = recyclerCoupons;
    this.relativeLayoutNoConnection = relativeLayoutNoConnection;
    this.swipeRefreshLayoutCoupons = swipeRefreshLayoutCoupons;
    this.textNoConnection = textNoConnection;
    this.textNoCoupons = textNoCoupons;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters. Attachment happens through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup so that, after a break, it still identifies the failing
    // view. The nine lookups run in the order shown, so a layout lacking both progressBarLoading
    // and textNoCoupons reports progressBarLoading.
    missingId: {
      id = R.id.buttonTryAgain;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.fabAddCoupon;
      FloatingActionButton fabAddCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCoupon == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerCoupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNoConnection;
      RelativeLayout relativeLayoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNoConnection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutCoupons;
      SwipeRefreshLayout swipeRefreshLayoutCoupons = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutCoupons == null) {
        break missingId;
      }

      id = R.id.textNoConnection;
      MaterialTextView textNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (textNoConnection == null) {
        break missingId;
      }

      id = R.id.textNoCoupons;
      MaterialTextView textNoCoupons = ViewBindings.findChildViewById(rootView, id);
      if (textNoCoupons == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The container is fetched as a plain View because only its existence is checked here; its
      // children are handled by LayoutBaseToolbarBinding.bind on the next line.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only after the container was found, so a missing container is reported under its own
      // toolbarContainer ID. Whatever the nested bind does with the container's children lies
      // outside this method's missing-ID path.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      // The RelativeLayout cast relies on the layout's root type; a different root raises
      // ClassCastException instead of the missing-view error.
      return new FragmentCouponsBinding((RelativeLayout) rootView, buttonTryAgain, fabAddCoupon,
          progressBarLoading, recyclerCoupons, relativeLayoutNoConnection, swipeRefreshLayoutCoupons,
          textNoConnection, textNoCoupons, binding_toolbarContainer);
    }
    // The failing ID is turned into a name only on this error path, so a successful bind does no
    // string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
