/*
 * Gives typed access to six views inside the layout_custom_text_input layout: an edit field, its
 * TextInputLayout, a button, a plain View and two text views. inflate creates the tree and hands
 * it to bind. bind resolves each id beneath the root in a fixed order, then either builds the
 * binding through the private constructor or throws, naming the first missing id. The root must be
 * a RelativeLayout, and the binding keeps the exact view references it found, so it is only valid
 * for that one tree.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ir.bratera.bratera.R;

public final class LayoutCustomTextInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton textInputButton;

  @NonNull
  public final TextView textInputCharacterCounterTextview;

  @NonNull
  public final TextInputEditText textInputEdittext;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View textInputLineView;

  @NonNull
  public final TextView textInputMessageTextview;

  @NonNull
  public final TextInputLayout textInputTextinputlayout;

  private LayoutCustomTextInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton textInputButton,
      @NonNull TextView textInputCharacterCounterTextview,
      @NonNull TextInputEditText textInputEdittext, @NonNull View textInputLineView,
      @NonNull TextView textInputMessageTextview,
      @NonNull TextInputLayout textInputTextinputlayout) {
    this.rootView = rootView;
    this.textInputButton = textInputButton;
    this.textInputCharacterCounterTextview = textInputCharacterCounterTextview;
    this.textInputEdittext = textInputEdittext;
    this.textInputLineView = textInputLineView;
    this.textInputMessageTextview = textInputMessageTextview;
    this.textInputTextinputlayout = textInputTextinputlayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent only lends its layout params
    // here; the returned root is the RelativeLayout that bind expects, not parent.
    View root = inflater.inflate(R.layout.layout_custom_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTextInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup must succeed for the binding to exist; for example, a layout lacking
    // text_input_line_view passes the button, counter and edit text checks, then breaks with id
    // set to text_input_line_view.
    missingId: {
      id = R.id.text_input_button;
      ImageButton textInputButton = ViewBindings.findChildViewById(rootView, id);
      if (textInputButton == null) {
        break missingId;
      }

      id = R.id.text_input_character_counter_textview;
      TextView textInputCharacterCounterTextview = ViewBindings.findChildViewById(rootView, id);
      if (textInputCharacterCounterTextview == null) {
        break missingId;
      }

      // The edit text is found by its own id beneath the root, so getting it does not depend on
      // going through textInputTextinputlayout.
      id = R.id.text_input_edittext;
      TextInputEditText textInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (textInputEdittext == null) {
        break missingId;
      }

      id = R.id.text_input_line_view;
      View textInputLineView = ViewBindings.findChildViewById(rootView, id);
      if (textInputLineView == null) {
        break missingId;
      }

      id = R.id.text_input_message_textview;
      TextView textInputMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (textInputMessageTextview == null) {
        break missingId;
      }

      id = R.id.text_input_textinputlayout;
      TextInputLayout textInputTextinputlayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputTextinputlayout == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all six lookups, so a wrong root type shows up as
      // ClassCastException only when every child is present.
      return new LayoutCustomTextInputBinding((RelativeLayout) rootView, textInputButton,
          textInputCharacterCounterTextview, textInputEdittext, textInputLineView,
          textInputMessageTextview, textInputTextinputlayout);
    }
    // id still holds the last value assigned before the break, which is why each step sets it
    // before calling findChildViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
