/*
 * Binds the name-help layout: a RelativeLayout root, also exposed as rootHelp, holding an image,
 * three LinearLayout containers rootCase1 to rootCase3, and two text views. Both inflate overloads
 * inflate detached and pass the root to bind. bind looks up the six children in a fixed order,
 * takes rootHelp from the root itself, and throws a NullPointerException naming the first child it
 * cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ViewSimpleProductNameHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHelper;

  /**
   * The three case containers are separate required fields, so the layout must define all three
   * ids or bind fails.
   */
  @NonNull
  public final LinearLayout rootCase1;

  @NonNull
  public final LinearLayout rootCase2;

  @NonNull
  public final LinearLayout rootCase3;

  /**
   * Same object as rootView, so getRoot() and rootHelp always refer to one view.
   */
  @NonNull
  public final RelativeLayout rootHelp;

  @NonNull
  public final BodyMediumTextView textHint;

  @NonNull
  public final BodyMediumTextView textLabel;

  /**
   * Called only by bind, once every lookup has returned a view.
   */
  private ViewSimpleProductNameHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHelper, @NonNull LinearLayout rootCase1,
      @NonNull LinearLayout rootCase2, @NonNull LinearLayout rootCase3,
      @NonNull RelativeLayout rootHelp, @NonNull BodyMediumTextView textHint,
      @NonNull BodyMediumTextView textLabel) {
    this.rootView = rootView;
    this.imageHelper = imageHelper;
    this.rootCase1 = rootCase1;
    this.rootCase2 = rootCase2;
    this.rootCase3 = rootCase3;
    this.rootHelp = rootHelp;
    this.textHint = textHint;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductNameHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductNameHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root, not parent, is returned; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.view_simple_product_name_help, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductNameHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageHelper;
      ImageView imageHelper = ViewBindings.findChildViewById(rootView, id);
      if (imageHelper == null) {
        break missingId;
      }

      id = R.id.rootCase1;
      LinearLayout rootCase1 = ViewBindings.findChildViewById(rootView, id);
      if (rootCase1 == null) {
        break missingId;
      }

      id = R.id.rootCase2;
      LinearLayout rootCase2 = ViewBindings.findChildViewById(rootView, id);
      if (rootCase2 == null) {
        break missingId;
      }

      id = R.id.rootCase3;
      LinearLayout rootCase3 = ViewBindings.findChildViewById(rootView, id);
      if (rootCase3 == null) {
        break missingId;
      }

      // rootHelp has no lookup because the root is the view with that id, and findChildViewById
      // does not check the root itself. The cast sits between the rootCase3 and textHint lookups,
      // so a root of another type throws a ClassCastException before textHint is checked.
      RelativeLayout rootHelp = (RelativeLayout) rootView;

      id = R.id.textHint;
      BodyMediumTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textLabel;
      BodyMediumTextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ViewSimpleProductNameHelpBinding((RelativeLayout) rootView, imageHelper,
          rootCase1, rootCase2, rootCase3, rootHelp, textHint, textLabel);
    }
    // id still holds the id whose lookup returned null, because each break is taken right after
    // the failing assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
