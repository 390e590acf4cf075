/*
 * Binds a bottom-sheet list layout with a header, close icon, divider view, recycler view and
 * confirm button inside a root LinearLayout. Callers inflate it or bind an existing view. bind
 * resolves five children by id and reuses the root as the content container. It then either
 * returns a complete binding or throws, naming the first child it could not find.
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
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class LayoutSpinnerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XLargeFillButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final BodyBoldTextView tvHeader;

  /**
   * This is held as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private LayoutSpinnerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull XLargeFillButton btnOk, @NonNull AppCompatImageView ivClose,
      @NonNull LinearLayout layoutContent, @NonNull RecyclerView rv,
      @NonNull BodyBoldTextView tvHeader, @NonNull View vLine) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.tvHeader = tvHeader;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_spinner_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpinnerBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnOk;
      XLargeFillButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // layoutContent is the root view itself, cast rather than found by id, so layoutContent and
      // getRoot() are the same LinearLayout. id is not changed here and keeps R.id.ivClose until
      // the next lookup overwrites it.
      LinearLayout layoutContent = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      BodyBoldTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutSpinnerBottomSheetBinding((LinearLayout) rootView, btnOk, ivClose,
          layoutContent, rv, tvHeader, vLine);
    }
    // For example, with btnOk and ivClose present but rv missing, id was last set to R.id.rv. The
    // message names rv, not tvHeader or vLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
