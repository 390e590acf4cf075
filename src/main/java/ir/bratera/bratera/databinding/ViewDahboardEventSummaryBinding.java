/*
 * Wraps the inflated event-summary card and gives typed access to its card root, a nested
 * error-row binding and a RecyclerView. Callers either inflate the layout with one of the inflate
 * overloads or pass an existing root to bind. Both paths end in bind, which looks up each required
 * child by id and throws at the first one missing. The resulting object holds fixed references and
 * does no further lookups.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewDahboardEventSummaryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root view, because bind casts the root itself rather than
   * searching for a child.
   */
  @NonNull
  public final CardView cardViewEventSummaryContainer;

  /**
   * Nested binding for the included empty-state row, built by handing the view found under
   * empty_layout to RowErrorDashboardBinding.bind.
   */
  @NonNull
  public final RowErrorDashboardBinding emptyLayout;

  @NonNull
  public final RecyclerView recyclerViewEvents;

  private ViewDahboardEventSummaryBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewEventSummaryContainer, @NonNull RowErrorDashboardBinding emptyLayout,
      @NonNull RecyclerView recyclerViewEvents) {
    this.rootView = rootView;
    this.cardViewEventSummaryContainer = cardViewEventSummaryContainer;
    this.emptyLayout = emptyLayout;
    this.recyclerViewEvents = recyclerViewEvents;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDahboardEventSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDahboardEventSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a non-null parent only supplies layout params and
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_dahboard_event_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDahboardEventSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id on the first lookup that failed. For example, when empty_layout is found
    // but recyclerViewEvents is not, the message names recyclerViewEvents.
    missingId: {
      CardView cardViewEventSummaryContainer = (CardView) rootView;

      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      RowErrorDashboardBinding binding_emptyLayout = RowErrorDashboardBinding.bind(emptyLayout);

      id = R.id.recyclerViewEvents;
      RecyclerView recyclerViewEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvents == null) {
        break missingId;
      }

      return new ViewDahboardEventSummaryBinding((CardView) rootView,
          cardViewEventSummaryContainer, binding_emptyLayout, recyclerViewEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
