/*
 * Binds the product-name layout to typed fields for its text field, description text and progress
 * views. Its LinearLayout root doubles as the rootName view. inflate always inflates detached and
 * then calls bind. bind resolves progressParentLinear, tilName, titleDescriptionTextView and
 * titleProgressBar in that order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.MultilineTextField;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;

public final class ViewSimpleProductNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressParentLinear;

  /**
   * Same object as the root returned by getRoot; it has no lookup of its own.
   */
  @NonNull
  public final LinearLayout rootName;

  @NonNull
  public final MultilineTextField tilName;

  @NonNull
  public final CaptionMediumTextView titleDescriptionTextView;

  @NonNull
  public final ProgressBar titleProgressBar;

  /**
   * Reached only from bind once all four lookups have succeeded.
   */
  private ViewSimpleProductNameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressParentLinear, @NonNull LinearLayout rootName,
      @NonNull MultilineTextField tilName,
      @NonNull CaptionMediumTextView titleDescriptionTextView,
      @NonNull ProgressBar titleProgressBar) {
    this.rootView = rootView;
    this.progressParentLinear = progressParentLinear;
    this.rootName = rootName;
    this.tilName = tilName;
    this.titleDescriptionTextView = titleDescriptionTextView;
    this.titleProgressBar = titleProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflation, so the returned view is the layout root that
    // bind casts. Attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.view_simple_product_name, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressParentLinear;
      LinearLayout progressParentLinear = ViewBindings.findChildViewById(rootView, id);
      if (progressParentLinear == null) {
        break missingId;
      }

      // The root itself carries the rootName id, so it is cast rather than looked up, because
      // findChildViewById searches only below the root. A root that is not a LinearLayout throws a
      // ClassCastException here, after progressParentLinear has already been found.
      LinearLayout rootName = (LinearLayout) rootView;

      id = R.id.tilName;
      MultilineTextField tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.titleDescriptionTextView;
      CaptionMediumTextView titleDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.titleProgressBar;
      ProgressBar titleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (titleProgressBar == null) {
        break missingId;
      }

      return new ViewSimpleProductNameBinding((LinearLayout) rootView, progressParentLinear,
          rootName, tilName, titleDescriptionTextView, titleProgressBar);
    }
    // Reached only through a break. id then holds the first view that was not found; for example,
    // it names tilName if the text field is missing while progressParentLinear exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
