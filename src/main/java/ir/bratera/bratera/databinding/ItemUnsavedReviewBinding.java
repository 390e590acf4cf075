/*
 * Holds typed references to the six views of the item_unsaved_review layout under a CardView root:
 * a chat button, a SelectableRoundedImageView, an avatar ImageView and three text views. Callers
 * create a binding through inflate, which builds the layout and forwards its root to bind, or call
 * bind directly on a root inflated elsewhere. bind checks each child in a fixed order and
 * constructs the binding only when all six are found, so code using the public fields need not
 * test them for null.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemUnsavedReviewBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonChat;

  @NonNull
  public final SelectableRoundedImageView imageOrderImage;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final MaterialTextView textOrderDate;

  @NonNull
  public final MaterialTextView textOrderId;

  @NonNull
  public final MaterialTextView textUserName;

  /**
   * Reached only from bind, after every lookup has returned a view; the constructor stores the
   * references as given.
   */
  private ItemUnsavedReviewBinding(@NonNull CardView rootView, @NonNull MaterialButton buttonChat,
      @NonNull SelectableRoundedImageView imageOrderImage, @NonNull ImageView imageUserAvatar,
      @NonNull MaterialTextView textOrderDate, @NonNull MaterialTextView textOrderId,
      @NonNull MaterialTextView textUserName) {
    this.rootView = rootView;
    this.buttonChat = buttonChat;
    this.imageOrderImage = imageOrderImage;
    this.imageUserAvatar = imageUserAvatar;
    this.textOrderDate = textOrderDate;
    this.textOrderId = textOrderId;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static ItemUnsavedReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is kept false so inflate returns the card itself for bind. When attachToParent is
   * true the card is added with addView, and parent must then be non-null.
   */
  @NonNull
  public static ItemUnsavedReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_unsaved_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnsavedReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order and stop at the first null. For example, if imageUserAvatar is
    // missing, buttonChat and imageOrderImage have already been found, the last three views are
    // never searched, and the message names imageUserAvatar.
    missingId: {
      id = R.id.buttonChat;
      MaterialButton buttonChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonChat == null) {
        break missingId;
      }

      id = R.id.imageOrderImage;
      SelectableRoundedImageView imageOrderImage = ViewBindings.findChildViewById(rootView, id);
      if (imageOrderImage == null) {
        break missingId;
      }

      id = R.id.imageUserAvatar;
      ImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.textOrderDate;
      MaterialTextView textOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textOrderDate == null) {
        break missingId;
      }

      id = R.id.textOrderId;
      MaterialTextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.textUserName;
      MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Every child was found; the cast still requires the root to be a CardView or one of its
      // subclasses.
      return new ItemUnsavedReviewBinding((CardView) rootView, buttonChat, imageOrderImage,
          imageUserAvatar, textOrderDate, textOrderId, textUserName);
    }
    // getResourceName gives the id's full resource name for the message, which names only the
    // first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
