/*
 * Gives typed access to the item_highlight_story layout: a MaterialCardView root with an image, a
 * RadioButton and two MaterialTextViews. The inflate overloads inflate that layout and delegate to
 * bind. bind resolves all four children by id before building the object, so every field of a
 * returned instance is set. Callers read and update those views through the fields, and getRoot
 * supplies the card itself.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemHighlightStoryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final MaterialTextView textStoryDate;

  @NonNull
  public final MaterialTextView textStoryNumber;

  /**
   * Private, so instances come only from bind, either directly or through inflate, after every
   * view has been found.
   */
  private ItemHighlightStoryBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView imageStory, @NonNull RadioButton radioButton,
      @NonNull MaterialTextView textStoryDate, @NonNull MaterialTextView textStoryNumber) {
    this.rootView = rootView;
    this.imageStory = imageStory;
    this.radioButton = radioButton;
    this.textStoryDate = textStoryDate;
    this.textStoryNumber = textStoryNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHighlightStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHighlightStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the card when requested, so a
    // null parent combined with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.item_highlight_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHighlightStoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is image, radio button, date, number, and the first absent one is the one
      // reported. For example, if only the date and number are absent, the message names
      // text_story_date.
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

      id = R.id.text_story_date;
      MaterialTextView textStoryDate = ViewBindings.findChildViewById(rootView, id);
      if (textStoryDate == null) {
        break missingId;
      }

      id = R.id.text_story_number;
      MaterialTextView textStoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (textStoryNumber == null) {
        break missingId;
      }

      // The cast runs after all four lookups succeed. A root of another type fails here with
      // ClassCastException, not the missing-view error.
      return new ItemHighlightStoryBinding((MaterialCardView) rootView, imageStory, radioButton,
          textStoryDate, textStoryNumber);
    }
    // id holds whichever lookup failed. Its resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
