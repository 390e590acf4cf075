/*
 * Binds the row_consent_order layout: its root LinearLayout, a checkbox, a photo RecyclerView and
 * three text views, all held in final fields so callers skip repeated lookups. Both inflate
 * methods end in bind, and bind also accepts a view inflated elsewhere. bind looks up each child
 * by ID in a fixed order and builds the object only when all five are found. Otherwise it throws,
 * naming the first ID it could not find.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class RowConsentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxSelect;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final BaseTextView txtDate;

  @NonNull
  public final BaseTextView txtPrice;

  @NonNull
  public final BaseTextView txtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the views
   * is null.
   */
  private RowConsentOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxSelect,
      @NonNull RecyclerView photosRecycler, @NonNull BaseTextView txtDate,
      @NonNull BaseTextView txtPrice, @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.photosRecycler = photosRecycler;
    this.txtDate = txtDate;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConsentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into layout params,
    // and the row stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConsentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent still supplies layout params and
    // attachment happens just below. attachToParent true needs a non-null parent, since
    // parent.addView is called on it.
    View root = inflater.inflate(R.layout.row_consent_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConsentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup leave with break, and id keeps the ID that failed.
    // For example, if checkbox_select is found but photosRecycler is not, id still holds
    // R.id.photosRecycler and the exception names that ID.
    missingId: {
      id = R.id.checkbox_select;
      CheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.txt_date;
      BaseTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_price;
      BaseTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new RowConsentOrderBinding((LinearLayout) rootView, checkboxSelect, photosRecycler,
          txtDate, txtPrice, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, which is more readable in the
    // message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
