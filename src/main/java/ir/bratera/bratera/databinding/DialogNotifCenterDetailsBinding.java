/*
 * Connects the dialog_notif_center_details layout to typed fields: a CardView root holding a close
 * icon, a separator view, a close label, a message and a title. Both inflate overloads inflate
 * that layout and pass the root to bind. bind resolves every child id before it calls the private
 * constructor, so no binding is returned with a child unresolved. getRoot hands back the same
 * CardView that bind cast.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class DialogNotifCenterDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCloseDialog;

  @NonNull
  public final View separator;

  @NonNull
  public final BoldTextView textCloseDialog;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final BoldTextView textTitle;

  private DialogNotifCenterDetailsBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCloseDialog, @NonNull View separator,
      @NonNull BoldTextView textCloseDialog, @NonNull MaterialTextView textMessage,
      @NonNull BoldTextView textTitle) {
    this.rootView = rootView;
    this.imageCloseDialog = imageCloseDialog;
    this.separator = separator;
    this.textCloseDialog = textCloseDialog;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogNotifCenterDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so a layout missing both the separator and the title reports
      // the separator, because it is tried first.
      id = R.id.imageCloseDialog;
      // findChildViewById casts the match to ImageView, so a child with this id but an
      // incompatible class fails here with ClassCastException rather than with the missing-view
      // error.
      ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textCloseDialog;
      BoldTextView textCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (textCloseDialog == null) {
        break missingId;
      }

      id = R.id.textMessage;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root must itself be a CardView; any other root type throws ClassCastException here,
      // even when all five children were found.
      return new DialogNotifCenterDetailsBinding((CardView) rootView, imageCloseDialog, separator,
          textCloseDialog, textMessage, textTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogNotifCenterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifCenterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params to the root, and inflate
    // returns the layout root that bind expects; attaching, if asked for, happens on the next
    // line.
    View root = inflater.inflate(R.layout.dialog_notif_center_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; bind runs after this, so a missing
      // child throws with root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
