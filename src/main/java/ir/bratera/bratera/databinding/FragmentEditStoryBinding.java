/*
 * Gives typed access to the views of the edit-story layout, so callers do not look views up by id
 * one at a time. Either inflate overload inflates the layout, attaches it to a parent only when
 * asked, and passes the root to bind. bind looks up each required child view by id, stops at the
 * first one that is absent, and throws with that id's resource name. Otherwise it hands all 31
 * views, plus the root cast to ConstraintLayout, to the private constructor. The constructor
 * stores each view once in a final field, so a binding never changes which views it points to.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.story.presentation.ui.photoeditor.PhotoEditorView;

public final class FragmentEditStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which is the ViewBinding contract; it is the
   * same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is filled only by bind, and only after its lookup returned non-null, so
   * callers can dereference these without null checks.
   */
  @NonNull
  public final MaterialButton buttonShare;

  @NonNull
  public final LinearLayout drawLayout;

  @NonNull
  public final MaterialTextView hashtagTextView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageProductPicture;

  @NonNull
  public final AppCompatImageView imageProductRemove;

  @NonNull
  public final AppCompatImageView imageStory;

  @NonNull
  public final AppCompatImageView imgBringToFront;

  @NonNull
  public final AppCompatImageView imgDrawBackColor;

  @NonNull
  public final AppCompatImageView imgDrawEmoji;

  /**
   * Unlike the other draw-tool icons, this one is bound as SelectableRoundedImageView, so the
   * layout must use that class for imgDrawImage or bind fails with a ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView imgDrawImage;

  @NonNull
  public final AppCompatImageView imgDrawPen;

  @NonNull
  public final AppCompatImageView imgDrawRedo;

  @NonNull
  public final AppCompatImageView imgDrawSticker;

  @NonNull
  public final AppCompatImageView imgDrawUndo;

  @NonNull
  public final ConstraintLayout layoutOptions;

  @NonNull
  public final ConstraintLayout layoutProduct;

  @NonNull
  public final LinearLayoutCompat layoutProductOff;

  @NonNull
  public final MaterialTextView linkTextView;

  /**
   * A custom view from the story photo-editor package, bound with its concrete type so callers can
   * use its own methods without casting.
   */
  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final ProgressBar progressMediaUpload;

  @NonNull
  public final MaterialTextView textAddProduct;

  @NonNull
  public final MaterialTextView textProductOffPercent;

  @NonNull
  public final MaterialTextView textProductOffPrice;

  @NonNull
  public final MaterialTextView textProductPrice;

  @NonNull
  public final MaterialTextView textProductTitle;

  @NonNull
  public final TextView textUploadPercent;

  @NonNull
  public final HorizontalScrollView toolbarScrollview;

  @NonNull
  public final TextView tvDrawText;

  @NonNull
  public final ConstraintLayout uploadProgressLayout;

  /**
   * Bound with the player view type, so the layout element with id video_story must be a
   * SimpleExoPlayerView or a subclass.
   */
  @NonNull
  public final SimpleExoPlayerView videoStory;

  /**
   * Only bind calls this, and it passes arguments positionally in field order. Many parameters
   * share a type, for example eleven AppCompatImageView, so swapping two of them in the call or
   * the signature still compiles but binds the wrong view to a field.
   */
  private FragmentEditStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonShare, @NonNull LinearLayout drawLayout,
      @NonNull MaterialTextView hashtagTextView, @NonNull AppCompatImageView imageClose,
      @NonNull AppCompatImageView imageProductPicture,
      @NonNull AppCompatImageView imageProductRemove, @NonNull AppCompatImageView imageStory,
      @NonNull AppCompatImageView imgBringToFront, @NonNull AppCompatImageView imgDrawBackColor,
      @NonNull AppCompatImageView imgDrawEmoji,
      @NonNull SelectableRoundedImageView imgDrawImage, @NonNull AppCompatImageView imgDrawPen,
      @NonNull AppCompatImageView imgDrawRedo, @NonNull AppCompatImageView imgDrawSticker,
      @NonNull AppCompatImageView imgDrawUndo, @NonNull ConstraintLayout layoutOptions,
      @NonNull ConstraintLayout layoutProduct,
      @NonNull LinearLayoutCompat layoutProductOff, @NonNull MaterialTextView linkTextView,
      @NonNull PhotoEditorView photoEditorView, @NonNull ProgressBar progressMediaUpload,
      @NonNull MaterialTextView textAddProduct,
      @NonNull MaterialTextView textProductOffPercent,
      @NonNull MaterialTextView textProductOffPrice,
      @NonNull MaterialTextView textProductPrice, @NonNull MaterialTextView textProductTitle,
      @NonNull TextView textUploadPercent, @NonNull HorizontalScrollView toolbarScrollview,
      @NonNull TextView tvDrawText, @NonNull ConstraintLayout uploadProgressLayout,
      @NonNull SimpleExoPlayerView videoStory) {
    this.rootView = rootView;
    this.buttonShare = buttonShare;
    this.drawLayout = drawLayout;
    this.hashtagTextView = hashtagTextView;
    this.imageClose = imageClose;
    this.imageProductPicture = imageProductPicture;
    this.imageProductRemove = imageProductRemove;
    this.imageStory = imageStory;
    this.imgBringToFront = imgBringToFront;
    this.imgDrawBackColor = imgDrawBackColor;
    this.imgDrawEmoji = imgDrawEmoji;
    this.imgDrawImage = imgDrawImage;
    this.imgDrawPen = imgDrawPen;
    this.imgDrawRedo = imgDrawRedo;
    this.imgDrawSticker = imgDrawSticker;
    this.imgDrawUndo = imgDrawUndo;
    this.layoutOptions = layoutOptions;
    this.layoutProduct = layoutProduct;
    this.layoutProductOff = layoutProductOff;
    this.linkTextView = linkTextView;
    this.photoEditorView = photoEditorView;
    this.progressMediaUpload = progressMediaUpload;
    this.textAddProduct = textAddProduct;
    this.textProductOffPercent = textProductOffPercent;
    this.textProductOffPrice = textProductOffPrice;
    this.textProductPrice = textProductPrice;
    this.textProductTitle = textProductTitle;
    this.textUploadPercent = textUploadPercent;
    this.toolbarScrollview = toolbarScrollview;
    this.tvDrawText = tvDrawText;
    this.uploadProgressLayout = uploadProgressLayout;
    this.videoStory = videoStory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the inflated layout root, which is also the view bind searched for every child.
    return rootView;
  }

  @NonNull
  public static FragmentEditStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach step, so the inflater has no parent to build layout params
    // from; the root's layout_ attributes take effect only once the caller adds the view to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. With true, the inflater would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_edit_story, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if bind throws here the root is already a child
    // of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentEditStoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path at its end; only a
    // full pass reaches the return inside it.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // For example, if button_share is found but drawLayout is not, id equals R.id.drawLayout
      // when the block exits.
      id = R.id.button_share;
      // findChildViewById searches the views under rootView and returns a generic type taken from
      // this variable. A view that has the id but a different class causes a ClassCastException on
      // assignment, not the missing-view error.
      MaterialButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.drawLayout;
      LinearLayout drawLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawLayout == null) {
        break missingId;
      }

      id = R.id.hashtagTextView;
      MaterialTextView hashtagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagTextView == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_product_picture;
      AppCompatImageView imageProductPicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProductPicture == null) {
        break missingId;
      }

      id = R.id.image_product_remove;
      AppCompatImageView imageProductRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageProductRemove == null) {
        break missingId;
      }

      id = R.id.image_story;
      AppCompatImageView imageStory = ViewBindings.findChildViewById(rootView, id);
      if (imageStory == null) {
        break missingId;
      }

      id = R.id.imgBringToFront;
      AppCompatImageView imgBringToFront = ViewBindings.findChildViewById(rootView, id);
      if (imgBringToFront == null) {
        break missingId;
      }

      id = R.id.imgDrawBackColor;
      AppCompatImageView imgDrawBackColor = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawBackColor == null) {
        break missingId;
      }

      id = R.id.imgDrawEmoji;
      AppCompatImageView imgDrawEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawEmoji == null) {
        break missingId;
      }

      id = R.id.imgDrawImage;
      SelectableRoundedImageView imgDrawImage = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawImage == null) {
        break missingId;
      }

      id = R.id.imgDrawPen;
      AppCompatImageView imgDrawPen = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawPen == null) {
        break missingId;
      }

      id = R.id.imgDrawRedo;
      AppCompatImageView imgDrawRedo = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawRedo == null) {
        break missingId;
      }

      id = R.id.imgDrawSticker;
      AppCompatImageView imgDrawSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawSticker == null) {
        break missingId;
      }

      id = R.id.imgDrawUndo;
      AppCompatImageView imgDrawUndo = ViewBindings.findChildViewById(rootView, id);
      if (imgDrawUndo == null) {
        break missingId;
      }

      id = R.id.layout_options;
      ConstraintLayout layoutOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutOptions == null) {
        break missingId;
      }

      id = R.id.layout_product;
      ConstraintLayout layoutProduct = ViewBindings.findChildViewById(rootView, id);
      if (layoutProduct == null) {
        break missingId;
      }

      id = R.id.layout_product_off;
      LinearLayoutCompat layoutProductOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductOff == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      MaterialTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      // A null here means no view with this id is in the inflated tree, so the remaining lookups
      // are skipped.
      PhotoEditorView photoEditorView = ViewBindings.findChildViewById(rootView, id);
      if (photoEditorView == null) {
        break missingId;
      }

      id = R.id.progress_media_upload;
      ProgressBar progressMediaUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressMediaUpload == null) {
        break missingId;
      }

      id = R.id.text_add_product;
      MaterialTextView textAddProduct = ViewBindings.findChildViewById(rootView, id);
      if (textAddProduct == null) {
        break missingId;
      }

      id = R.id.text_product_off_percent;
      MaterialTextView textProductOffPercent = ViewBindings.findChildViewById(rootView, id);
      if (textProductOffPercent == null) {
        break missingId;
      }

      id = R.id.text_product_off_price;
      MaterialTextView textProductOffPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductOffPrice == null) {
        break missingId;
      }

      id = R.id.text_product_price;
      MaterialTextView textProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (textProductPrice == null) {
        break missingId;
      }

      id = R.id.text_product_title;
      MaterialTextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      id = R.id.textUploadPercent;
      TextView textUploadPercent = ViewBindings.findChildViewById(rootView, id);
      if (textUploadPercent == null) {
        break missingId;
      }

      id = R.id.toolbarScrollview;
      HorizontalScrollView toolbarScrollview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScrollview == null) {
        break missingId;
      }

      id = R.id.tvDrawText;
      TextView tvDrawText = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawText == null) {
        break missingId;
      }

      id = R.id.uploadProgressLayout;
      ConstraintLayout uploadProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgressLayout == null) {
        break missingId;
      }

      id = R.id.video_story;
      // This is the last of the 31 required lookups; every layout variant bound through this class
      // must contain all of them.
      SimpleExoPlayerView videoStory = ViewBindings.findChildViewById(rootView, id);
      if (videoStory == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout; any other root type fails here even though every child was found.
      return new FragmentEditStoryBinding((ConstraintLayout) rootView, buttonShare, drawLayout,
          hashtagTextView, imageClose, imageProductPicture, imageProductRemove, imageStory,
          imgBringToFront, imgDrawBackColor, imgDrawEmoji, imgDrawImage, imgDrawPen, imgDrawRedo,
          imgDrawSticker, imgDrawUndo, layoutOptions, layoutProduct, layoutProductOff,
          linkTextView, photoEditorView, progressMediaUpload, textAddProduct,
          textProductOffPercent, textProductOffPrice, textProductPrice, textProductTitle,
          textUploadPercent, toolbarScrollview, tvDrawText, uploadProgressLayout, videoStory);
    }
    // Converts the numeric id saved at the break into its full resource name, package:type/entry,
    // so the message shows a readable id and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which callers of inflate or bind
    // receive directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
