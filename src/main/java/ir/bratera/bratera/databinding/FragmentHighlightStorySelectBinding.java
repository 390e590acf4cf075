/*
 * Binds the highlight story selection layout to typed fields: a ConstraintLayout root holding a
 * MaterialButton, a back image, a toolbar indicator, a ProgressBar, a RecyclerView and a Toolbar.
 * inflate builds the tree from R.layout.fragment_highlight_story_select and passes its root to
 * bind. bind resolves the six children by id in a fixed order, then either returns a filled
 * binding through the private constructor or throws, naming the first missing id.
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

import ir.bratera.bratera.R;

public final class FragmentHighlightStorySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonCreateStory;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final ProgressBar progressLoadingStories;

  @NonNull
  public final RecyclerView recyclerStories;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: instances come only from bind, after all six lookups have succeeded.
   */
  private FragmentHighlightStorySelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreateStory, @NonNull AppCompatImageView imageBack,
      @NonNull View indicatorToolbar, @NonNull ProgressBar progressLoadingStories,
      @NonNull RecyclerView recyclerStories, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCreateStory = buttonCreateStory;
    this.imageBack = imageBack;
    this.indicatorToolbar = indicatorToolbar;
    this.progressLoadingStories = progressLoadingStories;
    this.recyclerStories = recyclerStories;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightStorySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightStorySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attachment happens below only when requested, and it then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_highlight_story_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightStorySelectBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break leaves id set to the failed lookup; because a full pass returns inside, code after
    // the block runs only when a view is missing.
    missingId: {
      id = R.id.button_create_story;
      MaterialButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateStory == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.indicator_toolbar;
      View indicatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorToolbar == null) {
        break missingId;
      }

      id = R.id.progress_loading_stories;
      ProgressBar progressLoadingStories = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingStories == null) {
        break missingId;
      }

      id = R.id.recycler_stories;
      RecyclerView recyclerStories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStories == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentHighlightStorySelectBinding((ConstraintLayout) rootView, buttonCreateStory,
          imageBack, indicatorToolbar, progressLoadingStories, recyclerStories, toolbar);
    }
    // For example, the message would read "Missing required view with ID:
    // ir.bratera.bratera:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
