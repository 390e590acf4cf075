/*
 * Binds the custom_text_field view tree to typed views under a ConstraintLayout root. Eleven
 * public fields are exposed, and one of them, layoutRoot, is the root itself rather than a child.
 * Both inflate overloads build the tree and pass it to bind. bind looks up ten children by id in a
 * fixed order and either builds the binding or throws a NullPointerException naming the first
 * absent id. The private constructor is the only place fields are set, so every field is final and
 * non-null in a constructed binding.
 */
package ir.bratera.bratera.databinding;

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

import ir.bratera.bratera.R;

public final class CustomTextFieldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed ConstraintLayout because bind casts the given root to that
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

  /**
   * Always the same object as rootView and getRoot(), because bind fills it from a cast of the
   * root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView txtHint;

  @NonNull
  public final AppCompatTextView txtIconEdittext;

  @NonNull
  public final AppCompatTextView txtLeftMessage;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final View viewSeparator;

  /**
   * Parameters follow field order. Many share a type, for example four AppCompatTextView after
   * layoutRoot, so a swapped argument compiles.
   */
  private CustomTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edittext, @NonNull AppCompatTextView header,
      @NonNull AppCompatImageView iconEdittext, @NonNull AppCompatImageView iconMessage,
      @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView txtHint, @NonNull AppCompatTextView txtIconEdittext,
      @NonNull AppCompatTextView txtLeftMessage, @NonNull AppCompatTextView txtMessage,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.header = header;
    this.iconEdittext = iconEdittext;
    this.iconMessage = iconMessage;
    this.layoutInput = layoutInput;
    this.layoutRoot = layoutRoot;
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
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters, and attaching is done below. Passing
    // attachToParent as true with a null parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that the shared error path after a break reports
      // the right view. The order decides which id is reported when several are absent.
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

      // No lookup happens here, so this step cannot break out. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast, before txtHint and later ids are
      // checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      // Reached only when all ten lookups succeed. rootView and layoutRoot are passed as the same
      // instance.
      return new CustomTextFieldBinding((ConstraintLayout) rootView, edittext, header, iconEdittext,
          iconMessage, layoutInput, layoutRoot, txtHint, txtIconEdittext, txtLeftMessage,
          txtMessage, viewSeparator);
    }
    // For example, if only txtMessage is absent, the first eight lookups and the root cast
    // succeed, and id holds R.id.txtMessage at the break. The message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
