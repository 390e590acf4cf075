/*
 * Wraps the item_select_shelf layout so callers get typed references to its LinearLayout root and
 * its check box, image, subtitle and title views. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each child by ID in a fixed order and stops at the first one it
 * cannot find, throwing a NullPointerException that names that ID. Once built, the binding holds
 * the same views for its lifetime, and getRoot returns the container to attach or reuse.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ItemSelectShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final CaptionRegularTextView subtitle;

  @NonNull
  public final BodyMediumTextView title;

  private ItemSelectShelfBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check,
      @NonNull ImageView image, @NonNull CaptionRegularTextView subtitle,
      @NonNull BodyMediumTextView title) {
    this.rootView = rootView;
    this.check = check;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout params while
    // attaching stays under this method's control. When attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_select_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectShelfBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below; the method
    // returns from inside the block only when all four views are found.
    missingId: {
      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CaptionRegularTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      BodyMediumTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the given view is the layout's LinearLayout root; any other view type
      // throws ClassCastException here.
      return new ItemSelectShelfBinding((LinearLayout) rootView, check, image, subtitle, title);
    }
    // id still holds the ID of the lookup that failed. For example, if the check box is found but
    // the image is not, the message names R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
