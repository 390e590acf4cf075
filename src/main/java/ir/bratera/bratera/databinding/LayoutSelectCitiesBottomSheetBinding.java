/*
 * Binds the city-picker bottom sheet layout to a holder exposing its confirm button, search field,
 * close icon, list and divider line. inflate creates the LinearLayout root and passes it to bind,
 * which resolves the children by id in order and throws naming the first one that is absent. The
 * layoutContent field is the root itself rather than a separate child, so it and getRoot() return
 * the same view.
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
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textfield.ClickableIconTextField;

public final class LayoutSelectCitiesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XLargeFillButton btnOk;

  @NonNull
  public final ClickableIconTextField editTextSearch;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Always the same object as rootView, since bind assigns it from the root rather than looking it
   * up.
   */
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vLine;

  private LayoutSelectCitiesBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull XLargeFillButton btnOk, @NonNull ClickableIconTextField editTextSearch,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView rv, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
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
  public static LayoutSelectCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params come from no container and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectCitiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached after inflation only if asked; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_select_cities_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectCitiesBottomSheetBinding bind(@NonNull View rootView) {
    // Keeps the id last searched for, so the message after the block names the view that broke the
    // chain.
    int id;
    missingId: {
      id = R.id.btnOk;
      XLargeFillButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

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

      // No lookup happens here because the content layout is the root; id still holds imgClose's
      // id, but nothing can fail at this step.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // From here the checks continue; a missing rv would be reported as rv, since id is
      // reassigned first.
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

      // The same rootView object is passed twice, once as the root and once as layoutContent.
      return new LayoutSelectCitiesBottomSheetBinding((LinearLayout) rootView, btnOk, editTextSearch,
          imgClose, layoutContent, rv, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
