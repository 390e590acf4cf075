/*
 * Gives typed access to the empty-state views of the view_chat_empty layout: three buttons, their
 * container and spacer, the title and description texts, and the image. inflate produces the views
 * and defers to bind, which looks up eight children in order, throws on the first one missing, and
 * only then builds the binding through the private constructor. emptyView is not looked up; it is
 * the root itself, so emptyView and getRoot return the same object.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class ViewChatEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRemoveFilter;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnTry;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView emptyDescText;

  @NonNull
  public final TextView emptyTitleText;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imgEmptyState;

  @NonNull
  public final View spcButtons;

  private ViewChatEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRemoveFilter, @NonNull Button btnReport, @NonNull Button btnTry,
      @NonNull LinearLayout buttons, @NonNull TextView emptyDescText,
      @NonNull TextView emptyTitleText, @NonNull ConstraintLayout emptyView,
      @NonNull ImageView imgEmptyState, @NonNull View spcButtons) {
    this.rootView = rootView;
    this.btnRemoveFilter = btnRemoveFilter;
    this.btnReport = btnReport;
    this.btnTry = btnTry;
    this.buttons = buttons;
    this.emptyDescText = emptyDescText;
    this.emptyTitleText = emptyTitleText;
    this.emptyView = emptyView;
    this.imgEmptyState = imgEmptyState;
    this.spcButtons = spcButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root even when a parent is given. addView then
    // attaches it manually, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_chat_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatEmptyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnRemoveFilter;
      Button btnRemoveFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFilter == null) {
        break missingId;
      }

      id = R.id.btn_report;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_try;
      Button btnTry = ViewBindings.findChildViewById(rootView, id);
      if (btnTry == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.emptyDescText;
      TextView emptyDescText = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescText == null) {
        break missingId;
      }

      id = R.id.emptyTitleText;
      TextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (emptyTitleText == null) {
        break missingId;
      }

      // The root view is taken as emptyView without any lookup, so this step cannot fail and
      // leaves id unchanged.
      ConstraintLayout emptyView = (ConstraintLayout) rootView;

      id = R.id.imgEmptyState;
      ImageView imgEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyState == null) {
        break missingId;
      }

      id = R.id.spc_buttons;
      View spcButtons = ViewBindings.findChildViewById(rootView, id);
      if (spcButtons == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views; emptyView and the first argument are
      // the same ConstraintLayout.
      return new ViewChatEmptyBinding((ConstraintLayout) rootView, btnRemoveFilter, btnReport,
          btnTry, buttons, emptyDescText, emptyTitleText, emptyView, imgEmptyState, spcButtons);
    }
    // id names the first failed lookup, for example btn_try when both buttons before it were
    // found; views after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
