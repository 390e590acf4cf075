/*
 * Holds typed references to an event summary item's image, count text and title text inside an
 * inflated list_item_dashboard_event_summary layout whose root is a LinearLayout. Inflation and
 * binding are separate steps, joined in the three-argument inflate. bind refuses to build the
 * object unless all three children exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * A ViewBinding for {@code R.layout.list_item_dashboard_event_summary}.
 */
public final class ListItemDashboardEventSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDashboardEvent;

  /**
   * textCountEvent is a BoldTextView while textTitleEvent is a plain TextView; bind looks each one
   * up with the type of its field.
   */
  @NonNull
  public final BoldTextView textCountEvent;

  @NonNull
  public final TextView textTitleEvent;

  private ListItemDashboardEventSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDashboardEvent, @NonNull BoldTextView textCountEvent,
      @NonNull TextView textTitleEvent) {
    this.rootView = rootView;
    this.imageDashboardEvent = imageDashboardEvent;
    this.textCountEvent = textCountEvent;
    this.textTitleEvent = textTitleEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardEventSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardEventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_dashboard_event_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardEventSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, count, title; the first null breaks out with id pointing at that view,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.imageDashboardEvent;
      ImageView imageDashboardEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageDashboardEvent == null) {
        break missingId;
      }

      id = R.id.textCountEvent;
      BoldTextView textCountEvent = ViewBindings.findChildViewById(rootView, id);
      if (textCountEvent == null) {
        break missingId;
      }

      id = R.id.textTitleEvent;
      TextView textTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (textTitleEvent == null) {
        break missingId;
      }

      return new ListItemDashboardEventSummaryBinding((LinearLayout) rootView, imageDashboardEvent,
          textCountEvent, textTitleEvent);
    }
    // An item without textTitleEvent, for instance, fails here with a message built from the
    // resource name of R.id.textTitleEvent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
