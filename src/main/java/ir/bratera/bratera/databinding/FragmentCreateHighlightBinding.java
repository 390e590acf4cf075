/*
 * Binds the create-highlight layout, rooted at a ConstraintLayout, to typed references. These
 * cover a toolbar with back image and indicator, a name field, a cover image with an edit label, a
 * create button, and an upload-progress group with a bar, title and percent text. Both inflate
 * methods end in bind, which finds each child by ID and passes them to the private constructor, so
 * a returned binding always holds all eleven views. Some IDs are snake_case while their fields are
 * camelCase, so a field and its ID may differ in spelling.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentCreateHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.button_create_story; callers use this camelCase field, while the layout keeps
   * the underscored ID.
   */
  @NonNull
  public final MaterialButton buttonCreateStory;

  @NonNull
  public final EditText editName;

  @NonNull
  public final AppCompatImageView highlightCoverImageview;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final View indicatorToolbar;

  @NonNull
  public final ProgressBar progressMediaUpload;

  @NonNull
  public final MaterialTextView textEditCover;

  /**
   * Spelled exactly like its ID R.id.textProgressTitlte; bind pairs the two by that lookup.
   */
  @NonNull
  public final TextView textProgressTitlte;

  @NonNull
  public final TextView textUploadPercent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout uploadProgressLayout;

  /**
   * Private, so only bind, after its null checks, can construct an instance.
   */
  private FragmentCreateHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonCreateStory, @NonNull EditText editName,
      @NonNull AppCompatImageView highlightCoverImageview, @NonNull AppCompatImageView imageBack,
      @NonNull View indicatorToolbar, @NonNull ProgressBar progressMediaUpload,
      @NonNull MaterialTextView textEditCover, @NonNull TextView textProgressTitlte,
      @NonNull TextView textUploadPercent, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout uploadProgressLayout) {
    this.rootView = rootView;
    this.buttonCreateStory = buttonCreateStory;
    this.editName = editName;
    this.highlightCoverImageview = highlightCoverImageview;
    this.imageBack = imageBack;
    this.indicatorToolbar = indicatorToolbar;
    this.progressMediaUpload = progressMediaUpload;
    this.textEditCover = textEditCover;
    this.textProgressTitlte = textProgressTitlte;
    this.textUploadPercent = textUploadPercent;
    this.toolbar = toolbar;
    this.uploadProgressLayout = uploadProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must attach getRoot before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attachment is always declined here and done
    // by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateHighlightBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Since id is set before each lookup, after a break it names the first view that failed. In
    // the order below, a layout missing both editName and toolbar reports editName.
    missingId: {
      id = R.id.button_create_story;
      MaterialButton buttonCreateStory = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateStory == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.highlightCoverImageview;
      AppCompatImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoverImageview == null) {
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

      id = R.id.progress_media_upload;
      ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressMediaUpload == null) {
        break missingId;
      }

      id = R.id.textEditCover;
      MaterialTextView textEditCover = ViewBindings.findChildViewById(rootView, id);
      if (textEditCover == null) {
        break missingId;
      }

      id = R.id.textProgressTitlte;
      TextView textProgressTitlte = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTitlte == null) {
        break missingId;
      }

      id = R.id.textUploadPercent;
      TextView textUploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPercent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // findChildViewById is generic, so a view of another type under this ID fails with
      // ClassCastException at this assignment rather than breaking to the error path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.uploadProgressLayout;
      ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here with ClassCastException.
      return new FragmentCreateHighlightBinding((ConstraintLayout) rootView, buttonCreateStory,
          editName, highlightCoverImageview, imageBack, indicatorToolbar, progressMediaUpload,
          textEditCover, textProgressTitlte, textUploadPercent, toolbar, uploadProgressLayout);
    }
    // getResourceName gives the ID's full package:type/entry name, so the exception names the view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
