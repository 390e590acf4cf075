/*
 * Binds a dialog layout whose root is a CardView to typed references for a close label and an info
 * text. Both inflate overloads create the layout and pass its root to bind. bind looks up each id
 * in a fixed order and constructs the binding only when every view is found; otherwise it throws,
 * naming the first id that was missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class DialogCollaborativeCouponsInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BoldTextView textCloseDialog;

  @NonNull
  public final MaterialTextView textInfo;

  /**
   * Only bind calls this, after each lookup has succeeded, so every field holds a found view.
   */
  private DialogCollaborativeCouponsInfoBinding(@NonNull CardView rootView,
      @NonNull BoldTextView textCloseDialog, @NonNull MaterialTextView textInfo) {
    this.rootView = rootView;
    this.textCloseDialog = textCloseDialog;
    this.textInfo = textInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollaborativeCouponsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollaborativeCouponsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params; the addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.dialog_collaborative_coupons_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollaborativeCouponsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.textCloseDialog;
      BoldTextView textCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (textCloseDialog == null) {
        break missingId;
      }

      id = R.id.textInfo;
      MaterialTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      // The cast requires the passed view to be a CardView; any other root type throws
      // ClassCastException here.
      return new DialogCollaborativeCouponsInfoBinding((CardView) rootView, textCloseDialog,
          textInfo);
    }
    // getResourceName gives the id's package:type/entry name, so a missing textInfo is reported
    // with a name ending in id/textInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
