/*
 * Wraps the gallery image item layout, a FrameLayout root holding one PhotoView, so callers reach
 * the image through imgGallery. inflate inflates the layout and passes it to bind, which throws if
 * the PhotoView is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;

import ir.bratera.bratera.R;

public final class GalleryImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgGallery;

  private GalleryImageItemBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgGallery) {
    this.rootView = rootView;
    this.imgGallery = imgGallery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with false, so bind receives the item's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.gallery_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_gallery;
      PhotoView imgGallery = ViewBindings.findChildViewById(rootView, id);
      if (imgGallery == null) {
        break missingId;
      }

      // The cast requires the item's root to be a FrameLayout.
      return new GalleryImageItemBinding((FrameLayout) rootView, imgGallery);
    }
    // With a single lookup, id here can only be img_gallery, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
