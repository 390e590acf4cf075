/*
 * Wraps the fragment_new_settlement_report layout, whose root is a ConstraintLayout. It holds a
 * progress bar, srl, a WebView, and an included toolbar layout that is exposed as its own nested
 * binding and not as a plain view. bind looks up each id in order, wrapping the included layout as
 * soon as it is found. If any required view is absent, it throws with that view's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentNewSettlementReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * Holds the binding of the included toolbar layout, so the toolbar's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  @NonNull
  public final WebView webView;

  private FragmentNewSettlementReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout srl,
      @NonNull LayoutBaseToolbarBinding toolbarContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.srl = srl;
    this.toolbarContainer = toolbarContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_settlement_report, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSettlementReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the view that was not found. Lookups run progressBar, srl,
    // toolbarContainer, webView, so the earliest missing one is reported.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The included layout is located by its include id, so it is fetched as a plain View before
      // being wrapped.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // LayoutBaseToolbarBinding.bind runs before webView is looked up, so anything it throws
      // surfaces ahead of a missing-webView report.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the nested binding, not the raw view, goes into
      // toolbarContainer.
      return new FragmentNewSettlementReportBinding((ConstraintLayout) rootView, progressBar, srl,
          binding_toolbarContainer, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
