/*
 * Declares the typed view fields and static factories for a product video container layout on top
 * of ViewDataBinding. The abstract class holds a player icon image, a primary-picture indicator
 * text view and a rounded picture image view. Every inflate and bind overload reduces to
 * inflateInternal or ViewDataBinding.bind with this layout's id, using DataBindingUtil's default
 * component where the caller gives none. LayoutProductVideoContainerViewBindingImpl supplies the
 * views through the protected constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public abstract class LayoutProductVideoContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final TextView primaryProductPictureIndicatorTextview;

  @NonNull
  public final SelectableRoundedImageView productPictureImageview;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and subclasses must
   * pass views in exactly this sequence.
   */
  protected LayoutProductVideoContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView playerImageView,
      TextView primaryProductPictureIndicatorTextview,
      SelectableRoundedImageView productPictureImageview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerImageView = playerImageView;
    this.primaryProductPictureIndicatorTextview = primaryProductPictureIndicatorTextview;
    this.productPictureImageview = productPictureImageview;
  }

  @NonNull
  public static LayoutProductVideoContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Substitutes the default component registered through DataBindingUtil, which can be null if
    // none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductVideoContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the root to a container
    // itself.
    return inflateInternal(inflater, R.layout.layout_product_video_container_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProductVideoContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the component-taking overload so that all inflate paths share one
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductVideoContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_product_video_container_view, root, attachToRoot, bindingComponent);
  }

  public static LayoutProductVideoContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductVideoContainerViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having come from layout_product_video_container_view;
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (LayoutProductVideoContainerViewBinding)bind(bindingComponent, view, R.layout.layout_product_video_container_view);
  }
}
