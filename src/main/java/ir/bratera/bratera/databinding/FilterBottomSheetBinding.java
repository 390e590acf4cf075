/*
 * Binds the filter_bottom_sheet layout, whose root is a RelativeLayout, to typed fields for its
 * two buttons, list, icon, title, text, divider and button container. inflate builds the view tree
 * and hands it to bind. bind looks up all eight required children in declaration order and either
 * builds the instance through the private constructor or throws, naming the first absent id. Every
 * public field is final and non-null once an instance exists.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

public final class FilterBottomSheetBinding implements ViewBinding {
  /**
   * Private because callers reach the root through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton applyOrderListFiltersButton;

  /**
   * Declared as plain View, so any view class placed under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView filterBottomSheetIcon;

  @NonNull
  public final RecyclerView filterBottomSheetListRecyclerview;

  @NonNull
  public final TextView filterBottomSheetText;

  @NonNull
  public final TextView filterBottomSheetTitle;

  @NonNull
  public final LinearLayout filterButtonContainer;

  @NonNull
  public final MaterialButton removeOrderListFiltersButton;

  /**
   * Stores the views found by bind unchanged; bind is the only way to create an instance.
   */
  private FilterBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton applyOrderListFiltersButton, @NonNull View divider,
      @NonNull ImageView filterBottomSheetIcon,
      @NonNull RecyclerView filterBottomSheetListRecyclerview,
      @NonNull TextView filterBottomSheetText, @NonNull TextView filterBottomSheetTitle,
      @NonNull LinearLayout filterButtonContainer,
      @NonNull MaterialButton removeOrderListFiltersButton) {
    this.rootView = rootView;
    this.applyOrderListFiltersButton = applyOrderListFiltersButton;
    this.divider = divider;
    this.filterBottomSheetIcon = filterBottomSheetIcon;
    this.filterBottomSheetListRecyclerview = filterBottomSheetListRecyclerview;
    this.filterBottomSheetText = filterBottomSheetText;
    this.filterBottomSheetTitle = filterBottomSheetTitle;
    this.filterButtonContainer = filterButtonContainer;
    this.removeOrderListFiltersButton = removeOrderListFiltersButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the result is detached and carries no
    // parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView call below, not by the inflater, which always
    // receives false; when attachToParent is true the caller must pass a non-null parent.
    View root = inflater.inflate(R.layout.filter_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path, and id is updated just
    // before each search so that path knows which view was missing.
    missingId: {
      id = R.id.apply_order_list_filters_button;
      MaterialButton applyOrderListFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (applyOrderListFiltersButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_icon;
      ImageView filterBottomSheetIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetIcon == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_list_recyclerview;
      RecyclerView filterBottomSheetListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetListRecyclerview == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_text;
      TextView filterBottomSheetText = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetText == null) {
        break missingId;
      }

      id = R.id.filter_bottom_sheet_title;
      TextView filterBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.filter_button_container;
      LinearLayout filterButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterButtonContainer == null) {
        break missingId;
      }

      id = R.id.remove_order_list_filters_button;
      MaterialButton removeOrderListFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (removeOrderListFiltersButton == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all eight lookups succeed, so a missing view
      // is reported before a wrong root type would be.
      return new FilterBottomSheetBinding((RelativeLayout) rootView, applyOrderListFiltersButton,
          divider, filterBottomSheetIcon, filterBottomSheetListRecyclerview, filterBottomSheetText,
          filterBottomSheetTitle, filterButtonContainer, removeOrderListFiltersButton);
    }
    // Maps the remembered id to its resource name for the message; e.g. a missing divider gives a
    // message ending in the resource name of R.id.divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
