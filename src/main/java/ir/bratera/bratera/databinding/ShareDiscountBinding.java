/*
 * Wraps the share_discount layout and exposes its five buttons, an editable text field and two
 * text views as typed, final fields. The inflate overloads build the tree from
 * R.layout.share_discount and pass its root to bind. bind looks up the eight children in a fixed
 * order and constructs the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the first missing view. getRoot returns the ConstraintLayout
 * root for the caller to place on screen.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ShareDiscountBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout root must be of that type
   * or bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final MaterialButton buttonCopyText;

  @NonNull
  public final MaterialButton buttonOther;

  @NonNull
  public final MaterialButton buttonTelegram;

  @NonNull
  public final MaterialButton buttonWhatsApp;

  /**
   * Editable field, typed as the Material TextInputEditText, so callers can read or set its text
   * directly.
   */
  @NonNull
  public final TextInputEditText editTextShareText;

  @NonNull
  public final MaterialTextView textShareTextTitle;

  @NonNull
  public final MaterialTextView textTitle;

  private ShareDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonChat, @NonNull MaterialButton buttonCopyText,
      @NonNull MaterialButton buttonOther, @NonNull MaterialButton buttonTelegram,
      @NonNull MaterialButton buttonWhatsApp, @NonNull TextInputEditText editTextShareText,
      @NonNull MaterialTextView textShareTextTitle, @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.buttonCopyText = buttonCopyText;
    this.buttonOther = buttonOther;
    this.buttonTelegram = buttonTelegram;
    this.buttonWhatsApp = buttonWhatsApp;
    this.editTextShareText = editTextShareText;
    this.textShareTextTitle = textShareTextTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static ShareDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the inflater does not attach, so bind gets the
    // layout root rather than parent.
    View root = inflater.inflate(R.layout.share_discount, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDiscountBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id for the error message.
    int id;
    // Each lookup stores its id first, so the id left after a break belongs to the first missing
    // view. For example, if buttonTelegram is absent, the first three buttons were found, id is
    // R.id.buttonTelegram, and the last four views are never searched.
    missingId: {
      id = R.id.buttonChat;
      MaterialButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.buttonCopyText;
      MaterialButton buttonCopyText = ViewBindings.findChildViewById(rootView, id);
      if (buttonCopyText == null) {
        break missingId;
      }

      id = R.id.buttonOther;
      MaterialButton buttonOther = ViewBindings.findChildViewById(rootView, id);
      if (buttonOther == null) {
        break missingId;
      }

      id = R.id.buttonTelegram;
      MaterialButton buttonTelegram = ViewBindings.findChildViewById(rootView, id);
      if (buttonTelegram == null) {
        break missingId;
      }

      id = R.id.buttonWhatsApp;
      MaterialButton buttonWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhatsApp == null) {
        break missingId;
      }

      id = R.id.editTextShareText;
      TextInputEditText editTextShareText = ViewBindings.findChildViewById(rootView, id);
      if (editTextShareText == null) {
        break missingId;
      }

      id = R.id.textShareTextTitle;
      MaterialTextView textShareTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (textShareTextTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new ShareDiscountBinding((ConstraintLayout) rootView, buttonChat, buttonCopyText,
          buttonOther, buttonTelegram, buttonWhatsApp, editTextShareText, textShareTextTitle,
          textTitle);
    }
    // Resolves the integer id to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
