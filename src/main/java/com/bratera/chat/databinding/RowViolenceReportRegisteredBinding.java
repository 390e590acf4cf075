/*
 * Gives typed access to the tick image, comment text and title text of the
 * row_violence_report_registered layout. Both inflate overloads end in bind, which looks up each
 * required child in turn, throws on the first one absent and only then calls the private
 * constructor, so a finished binding holds no null view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class RowViolenceReportRegisteredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final BaseTextView txtComment;

  @NonNull
  public final BaseTextView txtTitle;

  private RowViolenceReportRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTick, @NonNull BaseTextView txtComment,
      @NonNull BaseTextView txtTitle) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.txtComment = txtComment;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowViolenceReportRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowViolenceReportRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters while bind still receives the
    // layout's own root; attaching happens next, and with attachToParent true a null parent throws
    // a NullPointerException there.
    View root = inflater.inflate(R.layout.row_violence_report_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowViolenceReportRegisteredBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      BaseTextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_title;
      BaseTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a view of another type fails here
      // with a ClassCastException.
      return new RowViolenceReportRegisteredBinding((LinearLayout) rootView, imgTick, txtComment,
          txtTitle);
    }
    // id still holds the lookup that failed, for example txt_comment when the tick was found but
    // the comment was not; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
