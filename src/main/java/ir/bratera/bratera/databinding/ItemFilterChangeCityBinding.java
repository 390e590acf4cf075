/*
 * Binds the item_filter_change_city layout, a ConstraintLayout holding a title TextView and an
 * AutoCompleteTextView, into a holder with final fields. inflate always routes through bind, which
 * checks the title first and then the auto-complete field, and constructs the holder only if both
 * are found. The first id not found is reported by resource name in a NullPointerException.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemFilterChangeCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFilterChangeCityTitleTextView;

  /**
   * Typed as AutoCompleteTextView, so callers can use its adapter and suggestion methods without
   * casting.
   */
  @NonNull
  public final AutoCompleteTextView itemFilterChangeCityUserCityAutoCompleteTextView;

  private ItemFilterChangeCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemFilterChangeCityTitleTextView,
      @NonNull AutoCompleteTextView itemFilterChangeCityUserCityAutoCompleteTextView) {
    this.rootView = rootView;
    this.itemFilterChangeCityTitleTextView = itemFilterChangeCityTitleTextView;
    this.itemFilterChangeCityUserCityAutoCompleteTextView = itemFilterChangeCityUserCityAutoCompleteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterChangeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterChangeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still passing the parent gives the root proper layout params
    // without attaching it; the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_filter_change_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterChangeCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If the title lookup fails, the break skips the auto-complete lookup entirely, so id and the
    // exception name the title even if both views are absent.
    missingId: {
      id = R.id.item_filter_change_city_title_textView;
      TextView itemFilterChangeCityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterChangeCityTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_filter_change_city_user_city_autoCompleteTextView;
      AutoCompleteTextView itemFilterChangeCityUserCityAutoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterChangeCityUserCityAutoCompleteTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the cast of the root still throws
      // ClassCastException if it is not a ConstraintLayout.
      return new ItemFilterChangeCityBinding((ConstraintLayout) rootView,
          itemFilterChangeCityTitleTextView, itemFilterChangeCityUserCityAutoCompleteTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
