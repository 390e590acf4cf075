/*
 * Binds the list_item_order_accounting_details layout to typed references: inflate builds the view
 * tree and hands its root to bind, which finds the two CaptionRegularTextView children and the
 * toman TextView and wraps them with the RelativeLayout root in an immutable holder. Callers read
 * the public final fields and getRoot instead of calling findViewById themselves. Every field is
 * non-null once an instance exists, because bind throws rather than build a partial holder.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ListItemOrderAccountingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CaptionRegularTextView orderAccountingDetailsItemTitleTextview;

  @NonNull
  public final CaptionRegularTextView orderAccountingDetailsItemValueTextview;

  @NonNull
  public final TextView toman;

  private ListItemOrderAccountingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CaptionRegularTextView orderAccountingDetailsItemTitleTextview,
      @NonNull CaptionRegularTextView orderAccountingDetailsItemValueTextview,
      @NonNull TextView toman) {
    this.rootView = rootView;
    this.orderAccountingDetailsItemTitleTextview = orderAccountingDetailsItemTitleTextview;
    this.orderAccountingDetailsItemValueTextview = orderAccountingDetailsItemValueTextview;
    this.toman = toman;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the inflated root, and bind needs the root; parent still supplies layout
    // params. When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_item_order_accounting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderAccountingDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.order_accounting_details_item_title_textview;
      CaptionRegularTextView orderAccountingDetailsItemTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDetailsItemTitleTextview == null) {
        break missingId;
      }

      id = R.id.order_accounting_details_item_value_textview;
      CaptionRegularTextView orderAccountingDetailsItemValueTextview = ViewBindings.findChildViewById(rootView, id);
      if (orderAccountingDetailsItemValueTextview == null) {
        break missingId;
      }

      id = R.id.toman;
      TextView toman = ViewBindings.findChildViewById(rootView, id);
      if (toman == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ListItemOrderAccountingDetailsBinding((RelativeLayout) rootView,
          orderAccountingDetailsItemTitleTextview, orderAccountingDetailsItemValueTextview, toman);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry string ending in something like :id/toman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
