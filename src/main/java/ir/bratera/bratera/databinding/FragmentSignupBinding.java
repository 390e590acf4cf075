/*
 * Wraps the fragment_signup layout, whose root is a ConstraintLayout, with typed references to its
 * seven required views. These cover the rules checkbox with its link and caption, the name input,
 * the create button, a progress bar and the toolbar. Both inflate overloads funnel into bind,
 * which checks each id in a fixed order. bind constructs the holder only when every view is found.
 * Otherwise it throws an exception naming the first absent view's resource id, so fields are never
 * null after construction.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.CustomInputLayout;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textlink.MiniTextLink;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class FragmentSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRules;

  @NonNull
  public final XLargeFillButton createUserButton;

  @NonNull
  public final CustomInputLayout etName;

  @NonNull
  public final ProgressBar progressProgressbar;

  @NonNull
  public final MiniTextLink tlRules;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  @NonNull
  public final CaptionRegularTextView tvRules;

  private FragmentSignupBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbRules,
      @NonNull XLargeFillButton createUserButton, @NonNull CustomInputLayout etName,
      @NonNull ProgressBar progressProgressbar, @NonNull MiniTextLink tlRules,
      @NonNull DesignSystemToolbarView toolbar, @NonNull CaptionRegularTextView tvRules) {
    this.rootView = rootView;
    this.cbRules = cbRules;
    this.createUserButton = createUserButton;
    this.etName = etName;
    this.progressProgressbar = progressProgressbar;
    this.tlRules = tlRules;
    this.toolbar = toolbar;
    this.tvRules = tvRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that inflate returns the layout's own root for bind. The parent
    // only supplies layout params until the view is added below.
    View root = inflater.inflate(R.layout.fragment_signup, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each assignment to id precedes its lookup, so a break carries the failing id to the error
    // path. If cbRules and tvRules are both absent, cbRules is named because it is checked first.
    missingId: {
      id = R.id.cbRules;
      CheckBox cbRules = ViewBindings.findChildViewById(rootView, id);
      if (cbRules == null) {
        break missingId;
      }

      // The id is in snake case while the field is camelCase; both refer to the same view.
      id = R.id.create_user_button;
      XLargeFillButton createUserButton = ViewBindings.findChildViewById(rootView, id);
      if (createUserButton == null) {
        break missingId;
      }

      id = R.id.etName;
      CustomInputLayout etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Same naming pattern: progress_progressbar maps to progressProgressbar.
      id = R.id.progress_progressbar;
      ProgressBar progressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressProgressbar == null) {
        break missingId;
      }

      id = R.id.tlRules;
      MiniTextLink tlRules = ViewBindings.findChildViewById(rootView, id);
      if (tlRules == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRules;
      CaptionRegularTextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentSignupBinding((ConstraintLayout) rootView, cbRules, createUserButton, etName,
          progressProgressbar, tlRules, toolbar, tvRules);
    }
    // The numeric id is converted to its resource name so the exception identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
