/*
 * Binds a ConstraintLayout root and seventeen child views: four buttons, two nested
 * ConstraintLayouts, an image, two plain Views, two ProgressBars, two RecyclerViews, two
 * MaterialTextViews, an UnderlineTextView and a Toolbar. Both inflate overloads inflate
 * R.layout.fragment_story and pass the result to bind. bind looks up the children one by one in
 * declaration order and throws on the first missing id. Only when all seventeen are present does
 * it call the private constructor. Once built, the binding's references never change. Callers read
 * the public fields to wire up behaviour and return getRoot as the fragment's content.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.UnderlineTextView;

public final class FragmentStoryBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as ConstraintLayout so callers can use it without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateStory;

  @NonNull
  public final MaterialButton buttonCreateStoryCenter;

  @NonNull
  public final MaterialButton buttonDeleteAll;

  @NonNull
  public final MaterialButton buttonDeleteCancel;

  /**
   * deleteLayout and filteredLayout share the root's type, but they are separate child views found
   * by their own ids, not the root.
   */
  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final ConstraintLayout filteredLayout;

  @NonNull
  public final AppCompatImageView imageBack;

  /**
   * indicatorHighlight and indicatorToolbar are bound as plain View, so only View APIs are
   * available on them without a cast.
   */
  @NonNull
  public final View indicatorHighlight;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final ProgressBar progressLoadingHighlight;

  @NonNull
  public final ProgressBar progressLoadingStories;

  @NonNull
  public final RecyclerView recyclerHighlights;

  @NonNull
  public final RecyclerView recyclerStories;

  @NonNull
  public final MaterialTextView textEmptyStories;

  /**
   * The only field typed as UnderlineTextView. Changing its class in the layout requires changing
   * this declaration and the matching lookup in bind.
   */
  @NonNull
  public final UnderlineTextView textFilterDetails;

  /**
   * Typed as the androidx.appcompat Toolbar, so a layout using another Toolbar class would fail
   * the lookup's implicit cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvDesc;

  /**
   * Seventeen parameters, several of them sharing a type. The argument order in bind must match
   * this order exactly, because a swapped pair of buttons or RecyclerViews would compile and bind
   * the wrong views.
   */
  private FragmentStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreateStory,
      @NonNull MaterialButton buttonCreateStoryCenter, @NonNull MaterialButton buttonDeleteAll,
      @NonNull MaterialButton buttonDeleteCancel, @NonNull ConstraintLayout deleteLayout,
      @NonNull ConstraintLayout filteredLayout, @NonNull AppCompatImageView imageBack,
      @NonNull View indicatorHighlight, @NonNull View indicatorToolbar,
      @NonNull ProgressBar progressLoadingHighlight,
      @NonNull ProgressBar progressLoadingStories, @NonNull RecyclerView recyclerHighlights,
      @NonNull RecyclerView recyclerStories, @NonNull MaterialTextView textEmptyStories,
      @NonNull UnderlineTextView textFilterDetails, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView tvDesc) {
    this.rootView = rootView;
    this.buttonCreateStory = buttonCreateStory;
    this.buttonCreateStoryCenter = buttonCreateStoryCenter;
    this.buttonDeleteAll = buttonDeleteAll;
    this.buttonDeleteCancel = buttonDeleteCancel;
    this.deleteLayout = deleteLayout;
    this.filteredLayout = filteredLayout;
    this.imageBack = imageBack;
    this.indicatorHighlight = indicatorHighlight;
    this.indicatorToolbar = indicatorToolbar;
    this.progressLoadingHighlight = progressLoadingHighlight;
    this.progressLoadingStories = progressLoadingStories;
    this.recyclerHighlights = recyclerHighlights;
    this.recyclerStories = recyclerStories;
    this.textEmptyStories = textEmptyStories;
    this.textFilterDetails = textFilterDetails;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView gives the root layout params from parent
    // either way. Passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each branch sets id before its lookup, so after a break id names the view that was not
    // found.
    missingId: {
      // Resource ids here are snake_case, such as button_create_story, while the field is
      // camelCase. Renaming the id in the layout changes this R.id reference, not the field name.
      id = R.id.button_create_story;
      MaterialButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateStory == null) {
        break missingId;
      }

      id = R.id.button_create_story_center;
      MaterialButton buttonCreateStoryCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateStoryCenter == null) {
        break missingId;
      }

      id = R.id.button_delete_all;
      MaterialButton buttonDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteAll == null) {
        break missingId;
      }

      id = R.id.button_delete_cancel;
      MaterialButton buttonDeleteCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteCancel == null) {
        break missingId;
      }

      // Unlike the button ids above, this id is camelCase in the layout, so its R.id name matches
      // the field exactly.
      id = R.id.deleteLayout;
      ConstraintLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.filteredLayout;
      ConstraintLayout filteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (filteredLayout == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.indicator_highlight;
      View indicatorHighlight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHighlight == null) {
        break missingId;
      }

      id = R.id.indicator_toolbar;
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.progress_loading_highlight;
      ProgressBar progressLoadingHighlight = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingHighlight == null) {
        break missingId;
      }

      id = R.id.progress_loading_stories;
      ProgressBar progressLoadingStories = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingStories == null) {
        break missingId;
      }

      id = R.id.recycler_highlights;
      RecyclerView recyclerHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHighlights == null) {
        break missingId;
      }

      id = R.id.recycler_stories;
      RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStories == null) {
        break missingId;
      }

      id = R.id.text_empty_stories;
      MaterialTextView textEmptyStories = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyStories == null) {
        break missingId;
      }

      id = R.id.textFilterDetails;
      UnderlineTextView textFilterDetails = ViewBindings.findChildViewById(rootView, id);
      if (textFilterDetails == null) {
        break missingId;
      }

      // Resolved by id under rootView like the other sixteen lookups.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MaterialTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast makes bind reject any tree whose root is not a ConstraintLayout, throwing
      // ClassCastException even when all seventeen children exist.
      return new FragmentStoryBinding((ConstraintLayout) rootView, buttonCreateStory,
          buttonCreateStoryCenter, buttonDeleteAll, buttonDeleteCancel, deleteLayout,
          filteredLayout, imageBack, indicatorHighlight, indicatorToolbar,
          progressLoadingHighlight, progressLoadingStories, recyclerHighlights, recyclerStories,
          textEmptyStories, textFilterDetails, toolbar, tvDesc);
    }
    // For example, a tree containing every view except recycler_stories fails after twelve
    // successful lookups, and the message names recycler_stories.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
