/*
 * Binds the custom_multiline_text_field view tree to ten typed descendants of its ConstraintLayout
 * root: an edit text, its header, hint and separator, two icons, an icon text, two caption views
 * and an inner input layout. Both inflate overloads build the tree and hand it to bind. bind
 * resolves every child by id in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find. Fields are final and set only by the
 * private constructor, so a constructed binding holds no null view.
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
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;

public final class CustomMultilineTextFieldBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed ConstraintLayout because bind casts the given root to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edittext;

  @NonNull
  public final BodyMediumTextView header;

  @NonNull
  public final AppCompatImageView iconEdittext;

  /**
   * Same type as iconEdittext, so a mixed-up id between the two would still bind without any cast
   * error.
   */
  @NonNull
  public final AppCompatImageView iconMessage;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final BodyRegularTextView txtHint;

  @NonNull
  public final AppCompatTextView txtIconEdittext;

  /**
   * Shares the CaptionMediumTextView type with txtMessage, so neither the lookup nor the
   * constructor can tell the two apart by type.
   */
  @NonNull
  public final CaptionMediumTextView txtLeftMessage;

  @NonNull
  public final CaptionMediumTextView txtMessage;

  @NonNull
  public final View viewSeparator;

  /**
   * Arguments must arrive in field order. Several parameters share a type, such as the two
   * AppCompatImageView and the two CaptionMediumTextView, so a swap compiles silently.
   */
  private CustomMultilineTextFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edittext, @NonNull BodyMediumTextView header,
      @NonNull AppCompatImageView iconEdittext, @NonNull AppCompatImageView iconMessage,
      @NonNull ConstraintLayout layoutInput, @NonNull BodyRegularTextView txtHint,
      @NonNull AppCompatTextView txtIconEdittext, @NonNull CaptionMediumTextView txtLeftMessage,
      @NonNull CaptionMediumTextView txtMessage, @NonNull View viewSeparator) {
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
  public static CustomMultilineTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultilineTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; attaching is done manually below. A
    // true attachToParent therefore requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_multiline_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultilineTextFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is updated before each lookup so that a break leaves it naming the absent view.
      // With ten lookups in this order, only the earliest absent id is reported.
      id = R.id.edittext;
      AppCompatEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.header;
      BodyMediumTextView header = ViewBindings.findChildViewById(rootView, id);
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
      BodyRegularTextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txtIconEdittext;
      AppCompatTextView txtIconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (txtIconEdittext == null) {
        break missingId;
      }

      id = R.id.txtLeftMessage;
      CaptionMediumTextView txtLeftMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftMessage == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      CaptionMediumTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CustomMultilineTextFieldBinding((ConstraintLayout) rootView, edittext, header,
          iconEdittext, iconMessage, layoutInput, txtHint, txtIconEdittext, txtLeftMessage,
          txtMessage, viewSeparator);
    }
    // For example, if only txtHint is absent, the first five lookups succeed and id holds
    // R.id.txtHint at the break. The message ends with the resource name that getResourceName
    // gives for that int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
