/*
 * Binds the province-picker bottom sheet layout, a LinearLayout root with a search field, close
 * icon, list and divider line, to a holder of typed fields. inflate builds the root and calls
 * bind, which finds each child by id in a fixed order and throws a NullPointerException naming the
 * first missing one. layoutContent refers to the root itself, so it needs no lookup.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.ClickableIconTextField;

public final class LayoutSelectProvinceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClickableIconTextField editTextSearch;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vLine;

  private LayoutSelectProvinceBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ClickableIconTextField editTextSearch, @NonNull AppCompatImageView imgClose,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv, @NonNull View vLine) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.imgClose = imgClose;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() and the root's layout_*
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below; asking for attachment with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_select_province_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectProvinceBottomSheetBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the failure path can convert it to a resource name.
    int id;
    missingId: {
      id = R.id.editTextSearch;
      ClickableIconTextField editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The content container is the root, so no check is needed and id still refers to imgClose.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView fills both the root and layoutContent arguments; a root that is not a
      // LinearLayout fails the cast first.
      return new LayoutSelectProvinceBottomSheetBinding((LinearLayout) rootView, editTextSearch,
          imgClose, layoutContent, rv, vLine);
    }
    // Reached only by a break, which happens only after id was set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
