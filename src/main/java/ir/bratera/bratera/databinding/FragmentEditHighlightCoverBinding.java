/*
 * Exposes the highlight cover editing screen as typed fields: apply and back controls, a crop
 * view, a RecyclerView and an upload progress group made of a layout, a bar and a title. Both
 * inflate overloads end in bind. bind resolves seven children in a fixed order and throws on the
 * first one it cannot find. A caller therefore holds either every view or none.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.bratera.R;

/**
 * Binds R.layout.fragment_edit_highlight_cover: the cover cropper over the list of story pictures, back and apply, and the upload progress.
 */
public final class FragmentEditHighlightCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  /**
   * Shares its ID with the cover ImageView of the edit-highlight screen, but here it is bound as a
   * CropImageView from the image cropper library.
   */
  @NonNull
  public final CropImageView highlightCoverImageview;

  @NonNull
  public final ImageView imageBack;

  /**
   * This bar, textProgressTitlte and uploadProgressLayout are three separate fields, so code that
   * shows or hides the progress group must reach each one it needs.
   */
  @NonNull
  public final ProgressBar progressMediaUpload;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textProgressTitlte;

  @NonNull
  public final LinearLayout uploadProgressLayout;

  /**
   * Private, with arguments in bind's lookup order; every field is non-null by construction.
   */
  private FragmentEditHighlightCoverBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApply, @NonNull CropImageView highlightCoverImageview, @NonNull ImageView imageBack, @NonNull ProgressBar progressMediaUpload, @NonNull RecyclerView recyclerView, @NonNull TextView textProgressTitlte, @NonNull LinearLayout uploadProgressLayout) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.highlightCoverImageview = highlightCoverImageview;
    this.imageBack = imageBack;
    this.progressMediaUpload = progressMediaUpload;
    this.recyclerView = recyclerView;
    this.textProgressTitlte = textProgressTitlte;
    this.uploadProgressLayout = uploadProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHighlightCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHighlightCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so the root given to bind is the cover
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_edit_highlight_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHighlightCoverBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the failure message names the missing child.
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.highlight_cover_imageview;
      CropImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoverImageview == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.progress_media_upload;
      ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressMediaUpload == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ID keeps the text_progress_titlte spelling; renaming the field or the ID on only one
      // side breaks this lookup.
      id = R.id.text_progress_titlte;
      TextView textProgressTitlte = ViewBindings.findChildViewById(rootView, id);
      if (textProgressTitlte == null) {
        break missingId;
      }

      id = R.id.upload_progress_layout;
      LinearLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root throws ClassCastException.
      return new FragmentEditHighlightCoverBinding((ConstraintLayout) rootView, buttonApply, highlightCoverImageview, imageBack, progressMediaUpload, recyclerView, textProgressTitlte, uploadProgressLayout);
    }
    // Example: if progress_media_upload is missing, the first three lookups succeed, the last
    // three are skipped, and the message names progress_media_upload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
