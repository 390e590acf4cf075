/*
 * Provides typed access to the parcel-collection submit layout: a ConstraintLayout root holding a
 * tracking-code text view, a submit button and its progress bar. Both inflate overloads lead into
 * bind, which finds the three children by id and stops at the first absent one. Only then does it
 * build the binding, so holders can use every field without null checks.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutSubmitParcelCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView generatedPostTrackingCodeTextview;

  @NonNull
  public final Button submitParcelCollectionButton;

  @NonNull
  public final ProgressBar submitParcelCollectionProgressProgressbar;

  /**
   * Private; every instance passes through bind's null checks first.
   */
  private LayoutSubmitParcelCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView generatedPostTrackingCodeTextview,
      @NonNull Button submitParcelCollectionButton,
      @NonNull ProgressBar submitParcelCollectionProgressProgressbar) {
    this.rootView = rootView;
    this.generatedPostTrackingCodeTextview = generatedPostTrackingCodeTextview;
    this.submitParcelCollectionButton = submitParcelCollectionButton;
    this.submitParcelCollectionProgressProgressbar = submitParcelCollectionProgressProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutSubmitParcelCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmitParcelCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. attachToRoot stays false so the returned view
    // is the layout root that bind must receive.
    View root = inflater.inflate(R.layout.layout_submit_parcel_collection, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmitParcelCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.generated_post_tracking_code_textview;
      TextView generatedPostTrackingCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (generatedPostTrackingCodeTextview == null) {
        break missingId;
      }

      // Reached only when the text view was found. If this button is missing, id now holds
      // R.id.submit_parcel_collection_button and the throw names that entry.
      id = R.id.submit_parcel_collection_button;
      Button submitParcelCollectionButton = ViewBindings.findChildViewById(rootView, id);
      if (submitParcelCollectionButton == null) {
        break missingId;
      }

      id = R.id.submit_parcel_collection_progress_progressbar;
      ProgressBar submitParcelCollectionProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (submitParcelCollectionProgressProgressbar == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new LayoutSubmitParcelCollectionBinding((ConstraintLayout) rootView,
          generatedPostTrackingCodeTextview, submitParcelCollectionButton,
          submitParcelCollectionProgressProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
