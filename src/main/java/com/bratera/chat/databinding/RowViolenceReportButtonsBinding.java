/*
 * Binds the row_violence_report_buttons layout: a LinearLayout root with two buttons, a nested
 * LinearLayout holding buttons, a spacer view, and description and sub-description text views. The
 * inflate methods inflate without attaching, add the root to the parent if asked, then call bind.
 * bind also accepts a view inflated elsewhere. It finds the six children in a fixed order and
 * builds the binding only when all are present, otherwise throwing with the first missing ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class RowViolenceReportButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final LinearLayout lnlytButtons;

  @NonNull
  public final View spcButtons;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtSubDescription;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private RowViolenceReportButtonsBinding(@NonNull LinearLayout rootView, @NonNull Button btnFirst,
      @NonNull Button btnSecond, @NonNull LinearLayout lnlytButtons, @NonNull View spcButtons,
      @NonNull TextView txtDescription, @NonNull TextView txtSubDescription) {
    this.rootView = rootView;
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.lnlytButtons = lnlytButtons;
    this.spcButtons = spcButtons;
    this.txtDescription = txtDescription;
    this.txtSubDescription = txtSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReportButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes do not become layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReportButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False goes to the inflater so the parent can still shape the root's layout params. The
    // addView below attaches only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.row_violence_report_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReportButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID to id before searching, and the first null breaks out. For
    // example, with btn_first, btn_second and lnlyt_buttons found but spc_buttons missing, the
    // message names spc_buttons and the two text views are not looked up.
    missingId: {
      id = R.id.btn_first;
      Button btnFirst = ViewBindings.findChildViewById(rootView, id);
      if (btnFirst == null) {
        break missingId;
      }

      id = R.id.btn_second;
      Button btnSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSecond == null) {
        break missingId;
      }

      id = R.id.lnlyt_buttons;
      // The result must be a LinearLayout; any other view class at this ID throws
      // ClassCastException.
      LinearLayout lnlytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytButtons == null) {
        break missingId;
      }

      id = R.id.spc_buttons;
      // Bound as a plain View, so this lookup accepts any view class found at spc_buttons.
      View spcButtons = ViewBindings.findChildViewById(rootView, id);
      if (spcButtons == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_sub_description;
      TextView txtSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtSubDescription == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout and throws ClassCastException for any other root
      // class.
      return new RowViolenceReportButtonsBinding((LinearLayout) rootView, btnFirst, btnSecond,
          lnlytButtons, spcButtons, txtDescription, txtSubDescription);
    }
    // The ID is turned into its package:type/entry name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
