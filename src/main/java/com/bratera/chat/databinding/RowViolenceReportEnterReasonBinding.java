/*
 * Binds the row_violence_report_enter_reason layout: a LinearLayout root with a submit button, a
 * comment EditText, a nested LinearLayout and a title text view. An inflate call inflates the
 * layout and hands it to bind, or a caller binds an existing view directly. bind checks the four
 * children in a fixed order. It returns a binding only when all are present, and otherwise throws
 * naming the first absent ID.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class RowViolenceReportEnterReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtxtComment;

  @NonNull
  public final LinearLayout lnlytButtons;

  @NonNull
  public final BaseTextView txtTitle;

  /**
   * Private, so every instance has passed bind's checks for all four views.
   */
  private RowViolenceReportEnterReasonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull EditText edtxtComment, @NonNull LinearLayout lnlytButtons,
      @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtxtComment = edtxtComment;
    this.lnlytButtons = lnlytButtons;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReportEnterReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment, so the root's layout_ attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReportEnterReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, with attachment done by addView below. This keeps the parent's
    // layout params on the root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.row_violence_report_enter_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReportEnterReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first failed lookup with id still set. For example, if
    // btn_submit is found but edtxt_comment is not, the message names edtxt_comment.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtxt_comment;
      // Assigned as EditText; a view at this ID that is not an EditText throws ClassCastException.
      EditText edtxtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtxtComment == null) {
        break missingId;
      }

      id = R.id.lnlyt_buttons;
      LinearLayout lnlytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytButtons == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given view is not a LinearLayout.
      return new RowViolenceReportEnterReasonBinding((LinearLayout) rootView, btnSubmit,
          edtxtComment, lnlytButtons, txtTitle);
    }
    // The numeric ID is resolved to its package:type/entry resource name to build a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
