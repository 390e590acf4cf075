/*
 * Binds the bs_text_field_v layout, a text field made of a title row, an edit text, a divider, a
 * caption, a character count and a BSTextFieldTypeView, to ten typed fields. inflate builds the
 * tree from the layout resource and passes the root to bind. bind looks up each child by id in a
 * fixed order and stops at the first that is null, throwing with that id's name. Only a complete
 * set of ten views reaches the private constructor, together with the root cast to
 * LinearLayoutCompat. Because each lookup result is cast to its field type on assignment, a view
 * of the wrong class under a known id fails with ClassCastException.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textfield.view.BSTextFieldTypeView;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsTextFieldVBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BSTextView captionTextView;

  @NonNull
  public final BSTextView charCountTextView;

  /**
   * Typed as plain View, so any view class placed under this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText editText;

  /**
   * Held as a LinearLayout, so the view under this id must be a LinearLayout or a subclass of one,
   * or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout editTextConstrainLayout;

  @NonNull
  public final AppCompatImageView forceImageView;

  @NonNull
  public final LinearLayout parentTitleLinearLayout;

  @NonNull
  public final LinearLayout titleLinearLayout;

  @NonNull
  public final BSTextView titleTextView;

  @NonNull
  public final BSTextFieldTypeView typeView;

  /**
   * The constructor is private, and bind calls it only after all ten lookups have returned
   * non-null views, which is what makes the NonNull markings hold.
   */
  private BsTextFieldVBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BSTextView captionTextView, @NonNull BSTextView charCountTextView,
      @NonNull View divider, @NonNull AppCompatEditText editText,
      @NonNull LinearLayout editTextConstrainLayout, @NonNull AppCompatImageView forceImageView,
      @NonNull LinearLayout parentTitleLinearLayout, @NonNull LinearLayout titleLinearLayout,
      @NonNull BSTextView titleTextView, @NonNull BSTextFieldTypeView typeView) {
    this.rootView = rootView;
    this.captionTextView = captionTextView;
    this.charCountTextView = charCountTextView;
    this.divider = divider;
    this.editText = editText;
    this.editTextConstrainLayout = editTextConstrainLayout;
    this.forceImageView = forceImageView;
    this.parentTitleLinearLayout = parentTitleLinearLayout;
    this.titleLinearLayout = titleLinearLayout;
    this.titleTextView = titleTextView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsTextFieldVBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the field comes back detached and without layout params from a container;
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsTextFieldVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is left to addView below. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.bs_text_field_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsTextFieldVBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // There are ten lookups, each of which can break out of this block to the throw. The return is
    // reached only when none of them is null.
    missingId: {
      id = R.id.captionTextView;
      BSTextView captionTextView = ViewBindings.findChildViewById(rootView, id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.charCountTextView;
      BSTextView charCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (charCountTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // This needs only a non-null view, since the field's type is View.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editText;
      AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextConstrainLayout;
      LinearLayout editTextConstrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextConstrainLayout == null) {
        break missingId;
      }

      id = R.id.forceImageView;
      AppCompatImageView forceImageView = ViewBindings.findChildViewById(rootView, id);
      if (forceImageView == null) {
        break missingId;
      }

      id = R.id.parentTitleLinearLayout;
      LinearLayout parentTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleLinearLayout;
      LinearLayout titleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      BSTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.typeView;
      BSTextFieldTypeView typeView = ViewBindings.findChildViewById(rootView, id);
      if (typeView == null) {
        break missingId;
      }

      // The root cast runs after every lookup has passed, so a root that is not a
      // LinearLayoutCompat fails here with ClassCastException, and only when no id was missing.
      return new BsTextFieldVBinding((LinearLayoutCompat) rootView, captionTextView,
          charCountTextView, divider, editText, editTextConstrainLayout, forceImageView,
          parentTitleLinearLayout, titleLinearLayout, titleTextView, typeView);
    }
    // The id named is the first missing one in check order. For example, if the first nine views
    // are found and typeView is not, id holds R.id.typeView here. If captionTextView is the one
    // missing, none of the other nine are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
