/*
 * Binds the custom_text_field layout, which holds an edit box, header, icons, hint and message
 * texts and a separator, to ten typed final fields plus its root. inflate creates the tree and
 * hands the root to bind, and bind can also be called on any tree whose root is a
 * ConstraintLayout. bind checks the views one at a time, builds the binding only when all ten
 * exist, and otherwise throws naming the first absent ID. After that the binding does no further
 * lookups, so callers reach the views through these fields.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;

public final class CustomTextFieldBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed ConstraintLayout because bind casts the given root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final AppCompatTextView header;

  @NonNull
  public final AppCompatImageView iconEdittext;

  @NonNull
  public final AppCompatImageView iconMessage;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtIconEdittext;

  @NonNull
  public final AppCompatTextView txtLeftMessage;

  @NonNull
  public final AppCompatTextView txtMessage;

  /**
   * Declared as plain View, so callers need a cast to use any subclass-specific methods.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this, after it has checked every view for null, which is what allows each
   * field to be marked NonNull.
   */
  private CustomTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edittext, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView iconEdittext, @NonNull AppCompatImageView iconMessage,
      @NonNull ConstraintLayout layoutInput, @NonNull AppCompatTextView txtHint,
      @NonNull AppCompatTextView txtIconEdittext, @NonNull AppCompatTextView txtLeftMessage,
      @NonNull AppCompatTextView txtMessage, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.header = header;
    this.iconEdittext = iconEdittext;
    this.iconMessage = iconMessage;
    this.layoutInput = layoutInput;
    this.txtHint = txtHint;
    this.txtIconEdittext = txtIconEdittext;
    this.txtLeftMessage = txtLeftMessage;
    this.txtMessage = txtMessage;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout parameters; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. attachToParent
    // true with a null parent makes addView run on null.
    View root = inflater.inflate(R.layout.custom_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextFieldBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so that after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      // Views are checked in field order. If both iconMessage and txtHint are missing, only
      // iconMessage is reported, because the first null ends the block.
      id = R.id.edittext;
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconEdittext;
      AppCompatImageView iconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (iconEdittext == null) {
        break missingId;
      }

      id = R.id.iconMessage;
      AppCompatImageView iconMessage = ViewBindings.findChildViewById(rootView, id);
      if (iconMessage == null) {
        break missingId;
      }

      id = R.id.layoutInput;
      ConstraintLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.txtHint;
      AppCompatTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtIconEdittext;
      AppCompatTextView txtIconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (txtIconEdittext == null) {
        break missingId;
      }

      id = R.id.txtLeftMessage;
      AppCompatTextView txtLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      AppCompatTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind was given a tree
      // with a different root class.
      return new CustomTextFieldBinding((ConstraintLayout) rootView, edittext, header, iconEdittext,
          iconMessage, layoutInput, txtHint, txtIconEdittext, txtLeftMessage, txtMessage,
          viewSeparator);
    }
    // Example: if header is missing, id still equals R.id.header and the exception message gains
    // that ID's full package:id/header resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
