/*
 * Maps the activity_share_review layout to typed fields: an image, a back button, a progress bar,
 * three share buttons, two text views and a toolbar card, under a ConstraintLayout root. The
 * inflate overloads build the tree and hand its root to bind. bind checks each of the nine IDs in
 * turn and builds the holder only if all are present; otherwise it reports the first missing one.
 * The holder is immutable once built, and getRoot gives the view to display.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

public final class ActivityShareReviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the object given to bind, after the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialButton shareViaInstagram;

  @NonNull
  public final MaterialButton shareViaTelegram;

  @NonNull
  public final MaterialButton shareViaWhatsapp;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final CardView toolbar;

  private ActivityShareReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull ImageButton imageBackButton, @NonNull ProgressBar progressbar,
      @NonNull MaterialButton shareViaInstagram, @NonNull MaterialButton shareViaTelegram,
      @NonNull MaterialButton shareViaWhatsapp, @NonNull TextView text,
      @NonNull TextView textToolbarTitle, @NonNull CardView toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.imageBackButton = imageBackButton;
    this.progressbar = progressbar;
    this.shareViaInstagram = shareViaInstagram;
    this.shareViaTelegram = shareViaTelegram;
    this.shareViaWhatsapp = shareViaWhatsapp;
    this.text = text;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching LayoutParams, with attachToRoot false.
    // Attaching happens in the addView below, so attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_share_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareReviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each view is looked up among rootView's children by ID. A null result breaks out at once
      // with id set to that view's ID, so the order here decides which missing view is reported
      // when several are absent.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.shareViaInstagram;
      MaterialButton shareViaInstagram = ViewBindings.findChildViewById(rootView, id);
      if (shareViaInstagram == null) {
        break missingId;
      }

      id = R.id.shareViaTelegram;
      MaterialButton shareViaTelegram = ViewBindings.findChildViewById(rootView, id);
      if (shareViaTelegram == null) {
        break missingId;
      }

      id = R.id.shareViaWhatsapp;
      MaterialButton shareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (shareViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CardView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityShareReviewBinding((ConstraintLayout) rootView, image, imageBackButton,
          progressbar, shareViaInstagram, shareViaTelegram, shareViaWhatsapp, text,
          textToolbarTitle, toolbar);
    }
    // The resource name turns the failing integer ID into readable text. For example, if every
    // view up to shareViaWhatsapp is found but R.id.text is not, the message ends with "id/text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
