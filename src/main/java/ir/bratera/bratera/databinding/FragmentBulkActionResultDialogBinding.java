/*
 * Wraps the result dialog layout, whose root is a RelativeLayout, and exposes its accept button,
 * image, three text views and spacer view as typed fields. inflate creates the view tree and hands
 * it to bind. bind looks up each child by ID in a fixed order and builds the binding only when all
 * six are found. A missing ID ends the lookup and raises a NullPointerException naming that ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentBulkActionResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonFragmentBulkActionResultDialogAccept;

  @NonNull
  public final AppCompatImageView imageFragmentBulkActionResultDialog;

  @NonNull
  public final MaterialTextView textFragmentBulkActionResultDialogDescription;

  @NonNull
  public final MaterialTextView textFragmentBulkActionResultDialogHint;

  @NonNull
  public final MaterialTextView textFragmentBulkActionResultDialogTitle;

  /**
   * Declared as plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewFragmentBulkActionResultDialogSpace;

  private FragmentBulkActionResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonFragmentBulkActionResultDialogAccept,
      @NonNull AppCompatImageView imageFragmentBulkActionResultDialog,
      @NonNull MaterialTextView textFragmentBulkActionResultDialogDescription,
      @NonNull MaterialTextView textFragmentBulkActionResultDialogHint,
      @NonNull MaterialTextView textFragmentBulkActionResultDialogTitle,
      @NonNull View viewFragmentBulkActionResultDialogSpace) {
    this.rootView = rootView;
    this.buttonFragmentBulkActionResultDialogAccept = buttonFragmentBulkActionResultDialogAccept;
    this.imageFragmentBulkActionResultDialog = imageFragmentBulkActionResultDialog;
    this.textFragmentBulkActionResultDialogDescription = textFragmentBulkActionResultDialogDescription;
    this.textFragmentBulkActionResultDialogHint = textFragmentBulkActionResultDialogHint;
    this.textFragmentBulkActionResultDialogTitle = textFragmentBulkActionResultDialogTitle;
    this.viewFragmentBulkActionResultDialogSpace = viewFragmentBulkActionResultDialogSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static FragmentBulkActionResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkActionResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens by hand below. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bulk_action_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkActionResultDialogBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which is the missing one when the block is left by break.
    int id;
    // The first failed lookup breaks out and skips the constructor. For example, if the hint and
    // the title are both gone, the hint is checked first, so the message names the hint ID.
    missingId: {
      id = R.id.button_FragmentBulkActionResultDialog_accept;
      MaterialButton buttonFragmentBulkActionResultDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentBulkActionResultDialogAccept == null) {
        break missingId;
      }

      id = R.id.image_FragmentBulkActionResultDialog;
      AppCompatImageView imageFragmentBulkActionResultDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageFragmentBulkActionResultDialog == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkActionResultDialog_description;
      MaterialTextView textFragmentBulkActionResultDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionResultDialogDescription == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkActionResultDialog_hint;
      MaterialTextView textFragmentBulkActionResultDialogHint = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionResultDialogHint == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkActionResultDialog_title;
      MaterialTextView textFragmentBulkActionResultDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionResultDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_FragmentBulkActionResultDialog_space;
      View viewFragmentBulkActionResultDialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentBulkActionResultDialogSpace == null) {
        break missingId;
      }

      // All six children were found here; the cast throws ClassCastException if rootView is not a
      // RelativeLayout.
      return new FragmentBulkActionResultDialogBinding((RelativeLayout) rootView,
          buttonFragmentBulkActionResultDialogAccept, imageFragmentBulkActionResultDialog,
          textFragmentBulkActionResultDialogDescription, textFragmentBulkActionResultDialogHint,
          textFragmentBulkActionResultDialogTitle, viewFragmentBulkActionResultDialogSpace);
    }
    // Converts the numeric ID into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
