/*
 * Connects the fixed_bratera_edit_text layout to typed fields: a ConstraintLayout root holding an
 * edit field, two LinearLayoutCompat groups, and text views for the title, counters, unit, error,
 * message and labels. Both inflate overloads inflate that layout and end in bind, which resolves
 * the ids one after another and builds the instance only when all are present. The binding holds
 * references only; it sets no text, listeners or visibility on any view.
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
 * Holds the thirteen child views of the fixed_bratera_edit_text layout. Only bind creates it, so
 * every field is non-null once an instance exists. Callers must not assume views are shown just
 * because they are bound; visibility is left to the layout and to whoever uses the binding.
 */
public final class FixedBrateraEditTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatEditText, so the layout's etText element must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etText;

  /**
   * rootEditText and rootTitleAndCounter are layout groups, not text views; bind looks them up
   * right after etText.
   */
  @NonNull
  public final LinearLayoutCompat rootEditText;

  @NonNull
  public final LinearLayoutCompat rootTitleAndCounter;

  @NonNull
  public final AppCompatTextView tvCharCounter;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final BoldTextView tvInactiveText;

  @NonNull
  public final AppCompatTextView tvMaxChar;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvOptionalLabel;

  @NonNull
  public final AppCompatTextView tvRequiredStar;

  @NonNull
  public final AppCompatTextView tvSlashCharCounter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Parameters come in the same order in which bind resolves the ids and the fields are declared;
   * bind is the only caller.
   */
  private FixedBrateraEditTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etText, @NonNull LinearLayoutCompat rootEditText,
      @NonNull LinearLayoutCompat rootTitleAndCounter, @NonNull AppCompatTextView tvCharCounter,
      @NonNull AppCompatTextView tvError, @NonNull BoldTextView tvInactiveText,
      @NonNull AppCompatTextView tvMaxChar, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvOptionalLabel, @NonNull AppCompatTextView tvRequiredStar,
      @NonNull AppCompatTextView tvSlashCharCounter, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.etText = etText;
    this.rootEditText = rootEditText;
    this.rootTitleAndCounter = rootTitleAndCounter;
    this.tvCharCounter = tvCharCounter;
    this.tvError = tvError;
    this.tvInactiveText = tvInactiveText;
    this.tvMaxChar = tvMaxChar;
    this.tvMessage = tvMessage;
    this.tvOptionalLabel = tvOptionalLabel;
    this.tvRequiredStar = tvRequiredStar;
    this.tvSlashCharCounter = tvSlashCharCounter;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FixedBrateraEditTextBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // With thirteen checks in a fixed order, a layout lacking both tvError and tvUnit reports
      // tvError, because the block exits at the first miss and later ids are never tried.
      id = R.id.etText;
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

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvInactiveText;
      // tvInactiveText is typed BoldTextView; if the layout element with this id is a different
      // class, the cast inside findChildViewById throws ClassCastException instead of the
      // missing-view error.
      BoldTextView tvInactiveText = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveText == null) {
        break missingId;
      }

      id = R.id.tvMaxChar;
      AppCompatTextView tvMaxChar = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxChar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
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

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout only after every child is found, so a wrong root
      // type surfaces as ClassCastException here and not earlier.
      return new FixedBrateraEditTextBinding((ConstraintLayout) rootView, etText, rootEditText,
          rootTitleAndCounter, tvCharCounter, tvError, tvInactiveText, tvMaxChar, tvMessage,
          tvOptionalLabel, tvRequiredStar, tvSlashCharCounter, tvTitle, tvUnit);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FixedBrateraEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller must
    // supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FixedBrateraEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind
    // expects; with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.fixed_bratera_edit_text, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind; nothing is looked up again.
    return rootView;
  }
}
