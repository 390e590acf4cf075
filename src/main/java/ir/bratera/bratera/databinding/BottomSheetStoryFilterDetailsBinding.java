/*
 * Provides typed references to a bottom sheet with two titles and a pair of cancel and confirm
 * buttons. inflate builds the layout and passes its root to bind. bind finds the four children by
 * id in order and throws a NullPointerException naming the first one it cannot find. After that,
 * callers use getRoot to display the sheet and the public fields to set text and click handlers.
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
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class BottomSheetStoryFilterDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final MaterialTextView textTitle;

  /**
   * A second title view, distinct from textTitle and bound to R.id.text_title2.
   */
  @NonNull
  public final MaterialTextView textTitle2;

  /**
   * Only bind constructs instances, and it does so after all four lookups succeed.
   */
  private BottomSheetStoryFilterDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonYes,
      @NonNull MaterialTextView textTitle, @NonNull MaterialTextView textTitle2) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonYes = buttonYes;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoryFilterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryFilterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so the result is its own root; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_story_filter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryFilterDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, control leaves this block with id naming that view. For example, if
    // button_cancel resolves but button_yes does not, the message names button_yes.
    missingId: {
      id = R.id.button_cancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_yes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.text_title;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title2;
      MaterialTextView textTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textTitle2 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new BottomSheetStoryFilterDetailsBinding((ConstraintLayout) rootView, buttonCancel,
          buttonYes, textTitle, textTitle2);
    }
    // Builds the error message from the resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
