/*
 * Binds a custom toast layout whose root is a CardView. It exposes an icon, a close image, a
 * LinearProgressIndicator and a title text. inflate builds it from R.layout.toast_custom_view and
 * passes it to bind, which locates the four views in order before constructing anything. Every
 * field of a built instance is therefore non-null. A layout missing any of them makes bind throw
 * with that id's name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ToastCustomViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView iconToastView;

  @NonNull
  public final AppCompatImageView imgCloseToastView;

  /**
   * A Material LinearProgressIndicator, so progress is set through that class's API, not through
   * ProgressBar fields directly.
   */
  @NonNull
  public final LinearProgressIndicator progressToastView;

  @NonNull
  public final MaterialTextView txtTitleToastView;

  private ToastCustomViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView iconToastView, @NonNull AppCompatImageView imgCloseToastView,
      @NonNull LinearProgressIndicator progressToastView,
      @NonNull MaterialTextView txtTitleToastView) {
    this.rootView = rootView;
    this.iconToastView = iconToastView;
    this.imgCloseToastView = imgCloseToastView;
    this.progressToastView = progressToastView;
    this.txtTitleToastView = txtTitleToastView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated without a parent has no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the CardView root rather than parent. Attaching happens after,
    // and only when asked, with a non-null parent.
    View root = inflater.inflate(R.layout.toast_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup updates id before searching, so the throw reports the first view in this order
    // that was absent. A missing progressToastView is named even if txtTitleToastView is missing
    // too.
    missingId: {
      id = R.id.iconToastView;
      AppCompatImageView iconToastView = ViewBindings.findChildViewById(rootView, id);
      if (iconToastView == null) {
        break missingId;
      }

      id = R.id.imgCloseToastView;
      AppCompatImageView imgCloseToastView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseToastView == null) {
        break missingId;
      }

      id = R.id.progressToastView;
      LinearProgressIndicator progressToastView = ViewBindings.findChildViewById(rootView, id);
      if (progressToastView == null) {
        break missingId;
      }

      id = R.id.txtTitleToastView;
      MaterialTextView txtTitleToastView = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleToastView == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise the cast throws ClassCastException.
      return new ToastCustomViewBinding((CardView) rootView, iconToastView, imgCloseToastView,
          progressToastView, txtTitleToastView);
    }
    // Converts the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
