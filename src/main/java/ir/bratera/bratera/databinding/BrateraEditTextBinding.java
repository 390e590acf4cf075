/*
 * Binds the bratera_edit_text layout: an AppCompatEditText alongside several text views and two
 * LinearLayoutCompat containers. inflate builds the view tree and bind resolves each child by id
 * in declaration order, so the returned binding holds direct references and needs no later
 * lookups. Any child that is absent stops binding with a NullPointerException naming the first
 * missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * Holds the views of bratera_edit_text. All twelve children are required, and the root must be a
 * ConstraintLayout.
 */
public final class BrateraEditTextBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to ConstraintLayout; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etText;

  @NonNull
  public final LinearLayoutCompat rootEditText;

  @NonNull
  public final LinearLayoutCompat rootTitleAndCounter;

  @NonNull
  public final AppCompatTextView tvCharCounter;

  @NonNull
  public final AppCompatTextView tvHintMessage;

  @NonNull
  public final AppCompatTextView tvMaxChar;

  @NonNull
  public final AppCompatTextView tvOptionalLabel;

  @NonNull
  public final AppCompatTextView tvRequiredStar;

  @NonNull
  public final AppCompatTextView tvSlashCharCounter;

  @NonNull
  public final BoldTextView tvText;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Many parameters share the AppCompatTextView type, so reordering them here without matching the
   * call in bind would compile yet put views in the wrong fields.
   */
  private BrateraEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etText, @NonNull LinearLayoutCompat rootEditText,
      @NonNull LinearLayoutCompat rootTitleAndCounter, @NonNull AppCompatTextView tvCharCounter,
      @NonNull AppCompatTextView tvHintMessage, @NonNull AppCompatTextView tvMaxChar,
      @NonNull AppCompatTextView tvOptionalLabel, @NonNull AppCompatTextView tvRequiredStar,
      @NonNull AppCompatTextView tvSlashCharCounter, @NonNull BoldTextView tvText,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.etText = etText;
    this.rootEditText = rootEditText;
    this.rootTitleAndCounter = rootTitleAndCounter;
    this.tvCharCounter = tvCharCounter;
    this.tvHintMessage = tvHintMessage;
    this.tvMaxChar = tvMaxChar;
    this.tvOptionalLabel = tvOptionalLabel;
    this.tvRequiredStar = tvRequiredStar;
    this.tvSlashCharCounter = tvSlashCharCounter;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrateraEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrateraEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens explicitly next,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bratera_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrateraEditTextBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the id just searched, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.etText;
      // findChildViewById searches rootView's descendants and returns null when no view has this
      // id, which is what triggers the break.
      AppCompatEditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.rootEditText;
      LinearLayoutCompat rootEditText = ViewBindings.findChildViewById(rootView, id);
      if (rootEditText == null) {
        break missingId;
      }

      id = R.id.rootTitleAndCounter;
      LinearLayoutCompat rootTitleAndCounter = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleAndCounter == null) {
        break missingId;
      }

      id = R.id.tvCharCounter;
      AppCompatTextView tvCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharCounter == null) {
        break missingId;
      }

      id = R.id.tvHintMessage;
      AppCompatTextView tvHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMessage == null) {
        break missingId;
      }

      id = R.id.tvMaxChar;
      AppCompatTextView tvMaxChar = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxChar == null) {
        break missingId;
      }

      id = R.id.tvOptionalLabel;
      AppCompatTextView tvOptionalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionalLabel == null) {
        break missingId;
      }

      id = R.id.tvRequiredStar;
      AppCompatTextView tvRequiredStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredStar == null) {
        break missingId;
      }

      id = R.id.tvSlashCharCounter;
      AppCompatTextView tvSlashCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSlashCharCounter == null) {
        break missingId;
      }

      id = R.id.tvText;
      // The typed local forces a cast, so a view with this id that is not a BoldTextView throws
      // ClassCastException here rather than breaking out.
      BoldTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvUnit is the last lookup; a binding is returned only after it and the eleven lookups
      // before it all succeed.
      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the layout root has another type, and it happens after every child
      // was checked.
      return new BrateraEditTextBinding((ConstraintLayout) rootView, etText, rootEditText,
          rootTitleAndCounter, tvCharCounter, tvHintMessage, tvMaxChar, tvOptionalLabel,
          tvRequiredStar, tvSlashCharCounter, tvText, tvTitle, tvUnit);
    }
    // Example: if tvUnit alone is absent, id still equals R.id.tvUnit here, so the message ends
    // with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
