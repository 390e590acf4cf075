/*
 * Binds the Excel export layout to two typed views, a close image button and a WebView. Both
 * inflate overloads end in bind, which finds both or throws naming the first it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Binds the orders Excel download screen: a close button over the export web page.
 */
public final class FragmentDownloadOrdersExcelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ibClose;

  /**
   * The page shown in this view is set by whoever holds the binding.
   */
  @NonNull
  public final WebView webView;

  private FragmentDownloadOrdersExcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ibClose,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadOrdersExcelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadOrdersExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root handed to bind is this layout's root; attachment, if
    // asked, follows.
    View root = inflater.inflate(R.layout.fragment_download_orders_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadOrdersExcelBinding bind(@NonNull View rootView) {
    // Keeps the ID under lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.ib_close;
      AppCompatImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentDownloadOrdersExcelBinding((ConstraintLayout) rootView, ibClose, webView);
    }
    // Example: if ib_close is found but web_view is not, id is R.id.web_view and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
