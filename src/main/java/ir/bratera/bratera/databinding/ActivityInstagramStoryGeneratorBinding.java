/*
 * Gives typed access to a button, an image view and a progress bar inside a layout whose root must
 * be a ConstraintLayout. inflate builds the tree from the layout resource and passes it to bind.
 * bind requires all three children, returning a binding only when every lookup succeeds and
 * otherwise throwing a NullPointerException named after the first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityInstagramStoryGeneratorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonShareStory;

  @NonNull
  public final ImageView imageviewInstagramStory;

  @NonNull
  public final ProgressBar progressbar;

  private ActivityInstagramStoryGeneratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonShareStory, @NonNull ImageView imageviewInstagramStory,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.buttonShareStory = buttonShareStory;
    this.imageviewInstagramStory = imageviewInstagramStory;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstagramStoryGeneratorBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstagramStoryGeneratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here; attaching is done below and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_instagram_story_generator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstagramStoryGeneratorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order fixes which id is reported: with the image view and the progress bar both missing,
    // the break happens at the image view, so its name is in the message.
    missingId: {
      id = R.id.buttonShareStory;
      Button buttonShareStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareStory == null) {
        break missingId;
      }

      id = R.id.imageviewInstagramStory;
      ImageView imageviewInstagramStory = ViewBindings.findChildViewById(rootView, id);
      if (imageviewInstagramStory == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // Throws ClassCastException when the given view is not a ConstraintLayout.
      return new ActivityInstagramStoryGeneratorBinding((ConstraintLayout) rootView,
          buttonShareStory, imageviewInstagramStory, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
