/*
 * Ties the fragment_bulk_action_confirmation_dialog layout, under a RelativeLayout root, to typed
 * fields for its accept and cancel buttons, an image, a title, a description and a spacer view.
 * Callers either inflate through one of the two overloads, which both end in bind, or call bind on
 * an existing root. bind finds the six required children in declaration order and builds the
 * instance only when none is missing. Otherwise it throws with the name of the first absent id.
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

public final class FragmentBulkActionConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonFragmentBulkActionConfirmationDialogAccept;

  @NonNull
  public final MaterialButton buttonFragmentBulkActionConfirmationDialogCancel;

  @NonNull
  public final AppCompatImageView imageFragmentBulkActionConfirmationDialog;

  @NonNull
  public final MaterialTextView textFragmentBulkActionConfirmationDialogDescription;

  @NonNull
  public final MaterialTextView textFragmentBulkActionConfirmationDialogTitle;

  /**
   * Typed as plain View, so any view class at this id satisfies the lookup, and only its absence
   * makes bind fail.
   */
  @NonNull
  public final View viewFragmentBulkActionConfirmationDialogSpace;

  /**
   * Private, so an instance exists only after bind has found all six children. It assigns the
   * given references and does nothing else.
   */
  private FragmentBulkActionConfirmationDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonFragmentBulkActionConfirmationDialogAccept,
      @NonNull MaterialButton buttonFragmentBulkActionConfirmationDialogCancel,
      @NonNull AppCompatImageView imageFragmentBulkActionConfirmationDialog,
      @NonNull MaterialTextView textFragmentBulkActionConfirmationDialogDescription,
      @NonNull MaterialTextView textFragmentBulkActionConfirmationDialogTitle,
      @NonNull View viewFragmentBulkActionConfirmationDialogSpace) {
    this.rootView = rootView;
    this.buttonFragmentBulkActionConfirmationDialogAccept = buttonFragmentBulkActionConfirmationDialogAccept;
    this.buttonFragmentBulkActionConfirmationDialogCancel = buttonFragmentBulkActionConfirmationDialogCancel;
    this.imageFragmentBulkActionConfirmationDialog = imageFragmentBulkActionConfirmationDialog;
    this.textFragmentBulkActionConfirmationDialogDescription = textFragmentBulkActionConfirmationDialogDescription;
    this.textFragmentBulkActionConfirmationDialogTitle = textFragmentBulkActionConfirmationDialogTitle;
    this.viewFragmentBulkActionConfirmationDialogSpace = viewFragmentBulkActionConfirmationDialogSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkActionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parentless form leaves the root detached and without layout params from a container, so
    // the caller must place it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkActionConfirmationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attach is false because inflating with
    // attach true would return the parent, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_bulk_action_confirmation_dialog, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkActionConfirmationDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // If both the title and the spacer were missing, the title's id would be reported, because it
    // is looked up first and the block ends there.
    missingId: {
      id = R.id.button_FragmentBulkActionConfirmationDialog_accept;
      // The generic lookup result is cast to MaterialButton here. A view of another class with
      // this id throws ClassCastException rather than reaching the missing-id path.
      MaterialButton buttonFragmentBulkActionConfirmationDialogAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentBulkActionConfirmationDialogAccept == null) {
        break missingId;
      }

      id = R.id.button_FragmentBulkActionConfirmationDialog_cancel;
      MaterialButton buttonFragmentBulkActionConfirmationDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentBulkActionConfirmationDialogCancel == null) {
        break missingId;
      }

      id = R.id.image_FragmentBulkActionConfirmationDialog;
      AppCompatImageView imageFragmentBulkActionConfirmationDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageFragmentBulkActionConfirmationDialog == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkActionConfirmationDialog_description;
      MaterialTextView textFragmentBulkActionConfirmationDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionConfirmationDialogDescription == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkActionConfirmationDialog_title;
      MaterialTextView textFragmentBulkActionConfirmationDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionConfirmationDialogTitle == null) {
        break missingId;
      }

      id = R.id.view_FragmentBulkActionConfirmationDialog_space;
      View viewFragmentBulkActionConfirmationDialogSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentBulkActionConfirmationDialogSpace == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentBulkActionConfirmationDialogBinding((RelativeLayout) rootView,
          buttonFragmentBulkActionConfirmationDialogAccept,
          buttonFragmentBulkActionConfirmationDialogCancel,
          imageFragmentBulkActionConfirmationDialog, textFragmentBulkActionConfirmationDialogDescription,
          textFragmentBulkActionConfirmationDialogTitle, viewFragmentBulkActionConfirmationDialogSpace);
    }
    // For a missing accept button the message would end in
    // :id/button_FragmentBulkActionConfirmationDialog_accept, the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
