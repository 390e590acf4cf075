/*
 * Holds typed references to the views of the item_story layout, so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both paths end in bind, which looks up twelve child
 * views by id and passes them, with the root, to the private constructor. The root must be a
 * MaterialCardView and all twelve ids must be found under it, otherwise bind throws before any
 * binding exists. Every reference is final, so a binding keeps the same views for its whole life.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its card type rather than as a
   * plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonFilterDetails;

  @NonNull
  public final ConstraintLayout filteredLayout;

  @NonNull
  public final AppCompatImageView imageOptions;

  @NonNull
  public final AppCompatImageView imagePlay;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final MaterialTextView textEntity;

  @NonNull
  public final MaterialTextView textStoryLike;

  @NonNull
  public final MaterialTextView textStoryView;

  @NonNull
  public final MaterialTextView tvDesc;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already made sure no lookup returned
   * null; the constructor itself only stores the references and checks nothing.
   */
  private ItemStoryBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonFilterDetails, @NonNull ConstraintLayout filteredLayout,
      @NonNull AppCompatImageView imageOptions, @NonNull AppCompatImageView imagePlay,
      @NonNull AppCompatImageView imageStory, @NonNull RadioButton radioButton,
      @NonNull RelativeLayout relativeLayout5, @NonNull MaterialTextView textEntity,
      @NonNull MaterialTextView textStoryLike, @NonNull MaterialTextView textStoryView,
      @NonNull MaterialTextView tvDesc, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.buttonFilterDetails = buttonFilterDetails;
    this.filteredLayout = filteredLayout;
    this.imageOptions = imageOptions;
    this.imagePlay = imagePlay;
    this.imageStory = imageStory;
    this.radioButton = radioButton;
    this.relativeLayout5 = relativeLayout5;
    this.textEntity = textEntity;
    this.textStoryLike = textStoryLike;
    this.textStoryView = textStoryView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the card that was passed to bind, the outermost view of the layout and the one a
   * caller adds to a parent.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent from which to build layout params for the root, and
   * the caller must add the returned root somewhere itself.
   */
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so inflate returns the layout's own root, which bind
   * needs; with true it would return parent instead. When a parent is given it only supplies
   * layout params, and it is added to separately when attachToParent is true, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and the first null leaves the block, so only the first missing
    // view is reported. For example, if both image_play and tvTitle are absent, the break happens
    // at image_play, tvTitle is never looked up, and the message names image_play.
    missingId: {
      id = R.id.buttonFilterDetails;
      MaterialButton buttonFilterDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilterDetails == null) {
        break missingId;
      }

      id = R.id.filteredLayout;
      ConstraintLayout filteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (filteredLayout == null) {
        break missingId;
      }

      id = R.id.image_options;
      AppCompatImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.image_play;
      AppCompatImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.textEntity;
      MaterialTextView textEntity = ViewBindings.findChildViewById(rootView, id);
      if (textEntity == null) {
        break missingId;
      }

      id = R.id.text_story_like;
      MaterialTextView textStoryLike = ViewBindings.findChildViewById(rootView, id);
      if (textStoryLike == null) {
        break missingId;
      }

      id = R.id.text_story_view;
      MaterialTextView textStoryView = ViewBindings.findChildViewById(rootView, id);
      if (textStoryView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found their view. The cast makes a root of any other
      // type fail with ClassCastException rather than with the missing-view message.
      return new ItemStoryBinding((MaterialCardView) rootView, buttonFilterDetails, filteredLayout,
          imageOptions, imagePlay, imageStory, radioButton, relativeLayout5, textEntity,
          textStoryLike, textStoryView, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view's id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
