/*
 * Gives typed access to a share button and an image view inside a layout whose root must be a
 * ConstraintLayout. inflate creates the tree and bind looks up both children by id, either
 * returning a binding that holds them or throwing a NullPointerException naming the first one not
 * found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityInstagramPhotoShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonShareStory;

  @NonNull
  public final ImageView imageStory;

  private ActivityInstagramPhotoShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShareStory, @NonNull ImageView imageStory) {
    this.rootView = rootView;
    this.buttonShareStory = buttonShareStory;
    this.imageStory = imageStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramPhotoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramPhotoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching is done below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_instagram_photo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramPhotoShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // buttonShareStory is checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.buttonShareStory;
      Button buttonShareStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareStory == null) {
        break missingId;
      }

      id = R.id.imageStory;
      ImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      // Throws ClassCastException when the given view is not a ConstraintLayout.
      return new ActivityInstagramPhotoShareBinding((ConstraintLayout) rootView, buttonShareStory,
          imageStory);
    }
    // Only reached after a break, with id still set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
