/*
 * Binds the item_filter_city layout, a ConstraintLayout root with a single title TextView. inflate
 * always ends in bind, which looks up that one child by id and builds the holder, or throws a
 * NullPointerException with the resource name when it is missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemFilterCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFilterCityTitleTextView;

  private ItemFilterCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFilterCityTitleTextView) {
    this.rootView = rootView;
    this.itemFilterCityTitleTextView = itemFilterCityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is added by hand below so that bind receives the item view rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_filter_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, a break here always reports item_filter_city_Title_textView; the id
    // constant must match the layout's id exactly, including its capital letter.
    missingId: {
      id = R.id.item_filter_city_Title_textView;
      TextView itemFilterCityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterCityTitleTextView == null) {
        break missingId;
      }

      return new ItemFilterCityBinding((ConstraintLayout) rootView, itemFilterCityTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
