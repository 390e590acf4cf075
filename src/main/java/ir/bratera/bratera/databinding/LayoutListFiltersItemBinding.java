/*
 * Binds one filter row: a ConstraintLayout root with a TextView for the filter's name and an
 * ImageButton for removing it. Both inflate overloads end in bind, which resolves the two children
 * by id in order and returns a binding only when both exist; otherwise it throws naming the first
 * missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutListFiltersItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterNameTextview;

  @NonNull
  public final ImageButton removeFilterImagebutton;

  private LayoutListFiltersItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterNameTextview, @NonNull ImageButton removeFilterImagebutton) {
    this.rootView = rootView;
    this.filterNameTextview = filterNameTextview;
    this.removeFilterImagebutton = removeFilterImagebutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListFiltersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListFiltersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row itself instead of parent, while parent still
    // supplies layout params; addView below attaches it only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.layout_list_filters_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListFiltersItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_name_textview;
      TextView filterNameTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterNameTextview == null) {
        break missingId;
      }

      // Reached only after the name text was found, so id now switches to the remove button for
      // the error path.
      id = R.id.remove_filter_imagebutton;
      ImageButton removeFilterImagebutton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (removeFilterImagebutton == null) {
        break missingId;
      }

      return new LayoutListFiltersItemBinding((ConstraintLayout) rootView, filterNameTextview,
          removeFilterImagebutton);
    }
    // getResourceName maps the remaining id to its resource name, e.g. a missing button yields a
    // name ending in remove_filter_imagebutton in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
