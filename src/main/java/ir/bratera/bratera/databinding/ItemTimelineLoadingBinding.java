/*
 * Binds the item_timeline_loading layout, a LinearLayout whose one required child is a ProgressBar
 * with the id item_timeline_loading_Progress_progrssbar. Either inflate method builds the layout
 * and forwards its root to bind. bind finds the bar by id and constructs the binding, or throws
 * naming the id when the bar is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemTimelineLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance, because bind constructs the binding only after finding this bar.
   */
  @NonNull
  public final ProgressBar itemTimelineLoadingProgressProgrssbar;

  private ItemTimelineLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar itemTimelineLoadingProgressProgrssbar) {
    this.rootView = rootView;
    this.itemTimelineLoadingProgressProgrssbar = itemTimelineLoadingProgressProgrssbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root that bind expects;
    // attaching is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Only one view is looked up, so any break out of this block means the progress bar was not
    // found under rootView.
    missingId: {
      id = R.id.item_timeline_loading_Progress_progrssbar;
      ProgressBar itemTimelineLoadingProgressProgrssbar = ViewBindings.findChildViewById(rootView, id);
      if (itemTimelineLoadingProgressProgrssbar == null) {
        break missingId;
      }

      // A root of a type other than LinearLayout fails here with ClassCastException instead of the
      // missing-view exception.
      return new ItemTimelineLoadingBinding((LinearLayout) rootView,
          itemTimelineLoadingProgressProgrssbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
