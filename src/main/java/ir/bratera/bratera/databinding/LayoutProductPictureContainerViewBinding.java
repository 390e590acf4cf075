/*
 * Declares the typed view fields and static factory methods for a product picture container layout
 * built on the data binding runtime of ViewDataBinding. The class is abstract; each inflate and
 * bind overload fills in the default binding component where none is given and delegates to
 * ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * LayoutProductPictureContainerViewBindingImpl extends it and supplies the two view references
 * through the protected constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public abstract class LayoutProductPictureContainerViewBinding extends ViewDataBinding {
  @NonNull
  public final SelectableRoundedImageView imageProductPicture;

  @NonNull
  public final TextView textPrimaryProductPictureIndicator;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sizes its tracking of observable fields.
   */
  protected LayoutProductPictureContainerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SelectableRoundedImageView imageProductPicture,
      TextView textPrimaryProductPictureIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageProductPicture = imageProductPicture;
    this.textPrimaryProductPictureIndicator = textPrimaryProductPictureIndicator;
  }

  @NonNull
  public static LayoutProductPictureContainerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the component registered as the process-wide default with DataBindingUtil, which may be
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductPictureContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates without a parent and never attaches, so the root has no layout params from a
    // container.
    return inflateInternal(inflater, R.layout.layout_product_picture_container_view, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutProductPictureContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload so every inflate path ends in inflateInternal
    // with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProductPictureContainerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.layout_product_picture_container_view, root, attachToRoot, bindingComponent);
  }

  public static LayoutProductPictureContainerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProductPictureContainerViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns a general binding for the layout id; the cast assumes the view
    // was inflated from layout_product_picture_container_view.
    return (LayoutProductPictureContainerViewBinding)bind(bindingComponent, view, R.layout.layout_product_picture_container_view);
  }
}
