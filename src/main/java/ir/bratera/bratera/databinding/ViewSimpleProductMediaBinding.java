/*
 * Binds the view_simple_product_media layout, a FrameLayout root holding a
 * SelectableRoundedImageView, an AppCompatImageView and a BodyMediumTextView. bind finds those
 * three children by id in that order and takes the root by cast. It throws NullPointerException
 * naming the first id it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ViewSimpleProductMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivMedia;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Same FrameLayout as rootView; bind supplies it by cast, not by lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BodyMediumTextView tvPrimaryPicture;

  private ViewSimpleProductMediaBinding(@NonNull FrameLayout rootView,
      @NonNull SelectableRoundedImageView ivMedia, @NonNull AppCompatImageView ivPlay,
      @NonNull FrameLayout root, @NonNull BodyMediumTextView tvPrimaryPicture) {
    this.rootView = rootView;
    this.ivMedia = ivMedia;
    this.ivPlay = ivPlay;
    this.root = root;
    this.tvPrimaryPicture = tvPrimaryPicture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root, then added to
    // parent by hand when asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_simple_product_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivMedia;
      SelectableRoundedImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This is checked only after
      // ivMedia and ivPlay are found.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvPrimaryPicture;
      BodyMediumTextView tvPrimaryPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryPicture == null) {
        break missingId;
      }

      return new ViewSimpleProductMediaBinding((FrameLayout) rootView, ivMedia, ivPlay, root,
          tvPrimaryPicture);
    }
    // With only ivPlay absent, id still holds R.id.ivPlay and the message ends in
    // ir.bratera.bratera:id/ivPlay. The ivMedia found first is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
