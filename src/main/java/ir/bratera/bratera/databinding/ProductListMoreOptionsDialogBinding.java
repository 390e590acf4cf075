/*
 * Turns the product_list_more_options_dialog layout, whose root is a CardView, into a holder of
 * typed view references: a close image and four text views. The inflate methods build the view
 * tree and pass it to bind. bind looks up each child by id, then stores them with the root in a
 * new holder whose fields are final and set once. Callers may also call bind on a tree they
 * already have. On every path a missing child makes bind throw, so a caller never gets a partly
 * filled holder.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ProductListMoreOptionsDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageButtonCloseDialog;

  @NonNull
  public final BodyMediumTextView textArchivedProducts;

  @NonNull
  public final BodyMediumTextView textGroupEditProducts;

  @NonNull
  public final BodyMediumTextView textProductShelf;

  @NonNull
  public final BodyBoldTextView textTitle;

  private ProductListMoreOptionsDialogBinding(@NonNull CardView rootView,
      @NonNull ImageView imageButtonCloseDialog, @NonNull BodyMediumTextView textArchivedProducts,
      @NonNull BodyMediumTextView textGroupEditProducts,
      @NonNull BodyMediumTextView textProductShelf, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.imageButtonCloseDialog = imageButtonCloseDialog;
    this.textArchivedProducts = textArchivedProducts;
    this.textGroupEditProducts = textGroupEditProducts;
    this.textProductShelf = textProductShelf;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the root that bind received, typed as CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ProductListMoreOptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and the dialog
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListMoreOptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only for layout params.
    // Attaching happens in the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_list_more_options_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListMoreOptionsDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early exit it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block gives one failure exit: any null lookup breaks out to the throw after it.
    // The constructor is reached only when all five children are found, checked in the order
    // written.
    missingId: {
      id = R.id.imageButtonCloseDialog;
      ImageView imageButtonCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCloseDialog == null) {
        break missingId;
      }

      id = R.id.textArchivedProducts;
      BodyMediumTextView textArchivedProducts = ViewBindings.findChildViewById(rootView, id);
      if (textArchivedProducts == null) {
        break missingId;
      }

      id = R.id.textGroupEditProducts;
      BodyMediumTextView textGroupEditProducts = ViewBindings.findChildViewById(rootView, id);
      if (textGroupEditProducts == null) {
        break missingId;
      }

      id = R.id.textProductShelf;
      BodyMediumTextView textProductShelf = ViewBindings.findChildViewById(rootView, id);
      if (textProductShelf == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a CardView; any other root type throws
      // ClassCastException here.
      return new ProductListMoreOptionsDialogBinding((CardView) rootView, imageButtonCloseDialog,
          textArchivedProducts, textGroupEditProducts, textProductShelf, textTitle);
    }
    // getResourceName turns the numeric id into package:type/name form. If textTitle is the first
    // view missing, the message ends in id/textTitle, and the lookups before it have already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
