/*
 * Binds the R.layout.view_photo_editor_text layout, with a FrameLayout root, to references for its
 * border frame, close image and text view. The inflate methods inflate the layout and pass it to
 * bind. bind looks up the three ids in order and constructs the binding only when all are present;
 * otherwise it throws an exception that names the first id it could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewPhotoEditorTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same R.id.frmBorder and R.id.imgPhotoEditorClose as ViewPhotoEditorImageBinding; R.id
   * values are app-wide, so both bindings search for the same integers in different layouts.
   */
  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final TextView tvPhotoEditorText;

  /**
   * Private; reached only from bind once all three views are confirmed.
   */
  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmBorder,
      @NonNull ImageView imgPhotoEditorClose, @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching happens
    // only through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the id of the view that was not found, so the message below
    // names it.
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.tvPhotoEditorText;
      TextView tvPhotoEditorText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after every child has been found.
      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorClose,
          tvPhotoEditorText);
    }
    // The resource name of the missing id becomes the text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
