/*
 * Connects an AppCompatEditText, a MaterialButton, three MaterialTextViews and a divider from the
 * bratera_text_input_adornment_layout layout to typed fields. inflate parses the layout without
 * attaching it, adds the root to the parent itself only on request, and then defers to bind. bind
 * checks the ids in field declaration order and throws NullPointerException naming the first one
 * it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

/**
 * Typed holder for the bratera_text_input_adornment_layout layout. bind requires all six child
 * views and a RelativeLayout root.
 */
public final class BrateraTextInputAdornmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAction;

  @NonNull
  public final AppCompatEditText editMain;

  @NonNull
  public final MaterialTextView textHint;

  @NonNull
  public final MaterialTextView textSuffix;

  @NonNull
  public final MaterialTextView textTopHint;

  /**
   * Held as a plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View viewDivider;

  private BrateraTextInputAdornmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAction, @NonNull AppCompatEditText editMain,
      @NonNull MaterialTextView textHint, @NonNull MaterialTextView textSuffix,
      @NonNull MaterialTextView textTopHint, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.editMain = editMain;
    this.textHint = textHint;
    this.textSuffix = textSuffix;
    this.textTopHint = textTopHint;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrateraTextInputAdornmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrateraTextInputAdornmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bratera_text_input_adornment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrateraTextInputAdornmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view. The
    // text views must also really be MaterialTextView, or the assignment raises
    // ClassCastException.
    missingId: {
      id = R.id.buttonAction;
      MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.editMain;
      AppCompatEditText editMain = ViewBindings.findChildViewById(rootView, id);
      if (editMain == null) {
        break missingId;
      }

      id = R.id.textHint;
      MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textSuffix;
      MaterialTextView textSuffix = ViewBindings.findChildViewById(rootView, id);
      if (textSuffix == null) {
        break missingId;
      }

      id = R.id.textTopHint;
      MaterialTextView textTopHint = ViewBindings.findChildViewById(rootView, id);
      if (textTopHint == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, after all six
      // lookups have passed.
      return new BrateraTextInputAdornmentLayoutBinding((RelativeLayout) rootView, buttonAction,
          editMain, textHint, textSuffix, textTopHint, viewDivider);
    }
    // getResourceName yields the qualified name, for example ir.bratera.bratera:id/editMain when
    // the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
