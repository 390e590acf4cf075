/*
 * Binds the fragment_vendor_webview layout: a ConstraintLayout root with a WebView, a
 * SwipeRefreshLayout, a progress bar, a CardView, a Toolbar, title text and a back button. Callers
 * either inflate the layout through an inflate overload or pass an existing view to bind. Both
 * paths end in bind, which resolves all seven children by id in field order. It returns a binding
 * only when every one is present.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentVendorWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarContainer;

  @NonNull
  public final WebView webView;

  private FragmentVendorWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageBackButton, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull CardView toolbarContainer, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageBackButton = imageBackButton;
    this.progressBar = progressBar;
    this.srl = srl;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout parameters
   * until something adds it to a container.
   */
  @NonNull
  public static FragmentVendorWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vendor_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id the error reports. If both srl and webView were missing, id
   * would hold R.id.srl when the break fires, so the message names srl and not webView.
   */
  @NonNull
  public static FragmentVendorWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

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

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CardView toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All seven views are non-null here, matching the @NonNull fields. The cast assumes the
      // layout's top element is a ConstraintLayout.
      return new FragmentVendorWebviewBinding((ConstraintLayout) rootView, imageBackButton,
          progressBar, srl, textToolbarTitle, toolbar, toolbarContainer, webView);
    }
    // The message carries the resource name of the absent view, taken from the id left by the last
    // lookup attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
