/*
 * Binds the custom_button_layout view tree, whose root is a FrameLayout, to six typed descendants:
 * two ConstraintLayouts, two image views, a ProgressBar and a MaterialTextView. Both inflate
 * overloads build the tree and delegate to bind. bind looks each child up by id in a fixed order
 * and either returns a binding holding all of them or throws a NullPointerException naming the
 * first id it could not find. Fields are final and assigned only in the private constructor, so a
 * binding never holds a null view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class CustomButtonLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed FrameLayout because bind casts the given root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout customButtonLayoutButton;

  @NonNull
  public final AppCompatImageView customButtonLayoutCenterImageView;

  @NonNull
  public final ProgressBar customButtonLayoutProgressBar;

  /**
   * Found by id among the root's descendants, so this is a separate object from the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout customButtonLayoutRootConstraintLayout;

  @NonNull
  public final AppCompatImageView customButtonLayoutSideImageView;

  @NonNull
  public final MaterialTextView customButtonLayoutTextView;

  /**
   * Parameters follow field order. The two AppCompatImageView and the two ConstraintLayout
   * parameters share types, so swapping them at the call site still compiles.
   */
  private CustomButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout customButtonLayoutButton,
      @NonNull AppCompatImageView customButtonLayoutCenterImageView,
      @NonNull ProgressBar customButtonLayoutProgressBar,
      @NonNull ConstraintLayout customButtonLayoutRootConstraintLayout,
      @NonNull AppCompatImageView customButtonLayoutSideImageView,
      @NonNull MaterialTextView customButtonLayoutTextView) {
    this.rootView = rootView;
    this.customButtonLayoutButton = customButtonLayoutButton;
    this.customButtonLayoutCenterImageView = customButtonLayoutCenterImageView;
    this.customButtonLayoutProgressBar = customButtonLayoutProgressBar;
    this.customButtonLayoutRootConstraintLayout = customButtonLayoutRootConstraintLayout;
    this.customButtonLayoutSideImageView = customButtonLayoutSideImageView;
    this.customButtonLayoutTextView = customButtonLayoutTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither given container layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; attaching happens below. A
    // true attachToParent therefore needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.custom_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so the shared error path after the block can report
      // exactly which view was absent. Reordering these steps changes which id is reported when
      // more than one is absent.
      id = R.id.customButtonLayoutButton;
      ConstraintLayout customButtonLayoutButton = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutButton == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutCenterImageView;
      AppCompatImageView customButtonLayoutCenterImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutCenterImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutProgressBar;
      ProgressBar customButtonLayoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutProgressBar == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutRootConstraintLayout;
      ConstraintLayout customButtonLayoutRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutSideImageView;
      AppCompatImageView customButtonLayoutSideImageView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutSideImageView == null) {
        break missingId;
      }

      id = R.id.customButtonLayoutTextView;
      MaterialTextView customButtonLayoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (customButtonLayoutTextView == null) {
        break missingId;
      }

      // All six views were found at this point; the cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new CustomButtonLayoutBinding((FrameLayout) rootView, customButtonLayoutButton,
          customButtonLayoutCenterImageView, customButtonLayoutProgressBar,
          customButtonLayoutRootConstraintLayout, customButtonLayoutSideImageView,
          customButtonLayoutTextView);
    }
    // For example, if only customButtonLayoutProgressBar is absent, the first two lookups succeed
    // and id holds R.id.customButtonLayoutProgressBar at the break. The message ends with that
    // id's resource name, which getResourceName resolves from the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
