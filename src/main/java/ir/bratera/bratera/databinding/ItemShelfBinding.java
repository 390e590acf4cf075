package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.CustomSpinner;

public final class ItemShelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frmlytOptions;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final CustomSpinner spnOptions;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  private ItemShelfBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frmlytOptions,
      @NonNull ImageView imgMenu, @NonNull CustomSpinner spnOptions, @NonNull TextView txtCount,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.frmlytOptions = frmlytOptions;
    this.imgMenu = imgMenu;
    this.spnOptions = spnOptions;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, not the parent,
    // which is what bind expects. Attaching is done by addView instead, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShelfBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    // Checks run in the order frmlyt_options, img_menu, spn_options, txt_count, txt_name, and the
    // first null ends the block. For example, with only txt_count and txt_name absent, the error
    // names txt_count.
    missingId: {
      id = R.id.frmlyt_options;
      FrameLayout frmlytOptions = ViewBindings.findChildViewById(rootView, id);
      if (frmlytOptions == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.spn_options;
      // The lookup result is cast to CustomSpinner at this assignment. A view with this ID of
      // another class fails with ClassCastException rather than with the missing-ID error.
      CustomSpinner spnOptions = ViewBindings.findChildViewById(rootView, id);
      if (spnOptions == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children were found, so a root of another
      // class fails here instead of in the checks above.
      return new ItemShelfBinding((RelativeLayout) rootView, frmlytOptions, imgMenu, spnOptions,
          txtCount, txtName);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so the message
    // shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
