/*
 * Holds typed references into the row_error_dashboard layout: a try-again button, an error image
 * and a single MaterialTextView under a LinearLayout root. The inflate overloads create the tree
 * and delegate to bind, which resolves each child once and builds the holder only when all three
 * exist. A missing child stops binding with an exception instead of leaving a null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class RowErrorDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot. It comes from casting the bound root, so the layout must have a
   * LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final MaterialTextView txtError;

  private RowErrorDashboardBinding(@NonNull LinearLayout rootView, @NonNull Button btnTryAgain,
      @NonNull ImageView imgError, @NonNull MaterialTextView txtError) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.imgError = imgError;
    this.txtError = txtError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowErrorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowErrorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. Attaching is done separately, and with
    // attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_error_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowErrorDashboardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // For example, if btn_try_again and img_error are found but txt_error is not, id is
    // R.id.txt_error at the break and the exception names it.
    missingId: {
      id = R.id.btn_try_again;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.txt_error;
      MaterialTextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast happens after the children
      // are checked.
      return new RowErrorDashboardBinding((LinearLayout) rootView, btnTryAgain, imgError,
          txtError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
