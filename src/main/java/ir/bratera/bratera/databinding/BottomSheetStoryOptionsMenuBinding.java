/*
 * Binds a story options menu whose LinearLayoutCompat root holds three text entries for delete,
 * highlight and save. inflate creates the view tree and delegates to bind. bind checks each entry
 * by id in turn and throws a NullPointerException for the first one absent. Callers show the root
 * from getRoot and attach actions to the three public text views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class BottomSheetStoryOptionsMenuBinding implements ViewBinding {
  /**
   * The root is typed as LinearLayoutCompat, matching the cast made in bind, and is returned
   * unchanged by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView textDeleteStory;

  @NonNull
  public final MaterialTextView textHighlightStory;

  @NonNull
  public final MaterialTextView textSaveStory;

  /**
   * Private, so instances exist only after bind has resolved all three entries.
   */
  private BottomSheetStoryOptionsMenuBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView textDeleteStory, @NonNull MaterialTextView textHighlightStory,
      @NonNull MaterialTextView textSaveStory) {
    this.rootView = rootView;
    this.textDeleteStory = textDeleteStory;
    this.textHighlightStory = textHighlightStory;
    this.textSaveStory = textSaveStory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoryOptionsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryOptionsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps the returned view as the menu root.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_story_options_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryOptionsMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the entry being sought. If text_delete_story
    // and text_save_story were both absent, only text_delete_story would appear in the message,
    // because it is checked first.
    missingId: {
      id = R.id.text_delete_story;
      MaterialTextView textDeleteStory = ViewBindings.findChildViewById(rootView, id);
      if (textDeleteStory == null) {
        break missingId;
      }

      id = R.id.text_highlight_story;
      MaterialTextView textHighlightStory = ViewBindings.findChildViewById(rootView, id);
      if (textHighlightStory == null) {
        break missingId;
      }

      id = R.id.text_save_story;
      MaterialTextView textSaveStory = ViewBindings.findChildViewById(rootView, id);
      if (textSaveStory == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new BottomSheetStoryOptionsMenuBinding((LinearLayoutCompat) rootView, textDeleteStory,
          textHighlightStory, textSaveStory);
    }
    // Reached only through a break; the resource name makes the failing id readable in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
