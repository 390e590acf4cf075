/*
 * Connects the fragment_auth_no_vendor layout to typed fields: a LinearLayout root holding a
 * CardView, a fill button, an image and two text views. bind resolves the five ids in order and
 * throws on the first absent one, and both inflate overloads feed it the inflated root. Unlike the
 * ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class FragmentAuthNoVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named after the id card_FragmentProductFilter_bottom, whose mixed casing and underscores are
   * folded into camelCase; the lookup in bind uses the id exactly as it appears in the layout.
   */
  @NonNull
  public final CardView cardFragmentProductFilterBottom;

  @NonNull
  public final XLargeFillButton createVendorButton;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ExtendBodyRegularTextView tv1;

  @NonNull
  public final BodyRegularTextView tv2;

  private FragmentAuthNoVendorBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardFragmentProductFilterBottom,
      @NonNull XLargeFillButton createVendorButton, @NonNull ImageView iv,
      @NonNull ExtendBodyRegularTextView tv1, @NonNull BodyRegularTextView tv2) {
    this.rootView = rootView;
    this.cardFragmentProductFilterBottom = cardFragmentProductFilterBottom;
    this.createVendorButton = createVendorButton;
    this.iv = iv;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @NonNull
  public static FragmentAuthNoVendorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This id is tried first, so if it is missing the error names it regardless of the other
      // four.
      id = R.id.card_FragmentProductFilter_bottom;
      CardView cardFragmentProductFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentProductFilterBottom == null) {
        break missingId;
      }

      id = R.id.create_vendor_button;
      XLargeFillButton createVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (createVendorButton == null) {
        break missingId;
      }

      id = R.id.iv;
      // Any view with id iv found under the root is cast to ImageView, so a view of another class
      // there throws ClassCastException.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv1;
      ExtendBodyRegularTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      BodyRegularTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another ViewGroup fails here
      // after every child was found.
      return new FragmentAuthNoVendorBinding((LinearLayout) rootView, cardFragmentProductFilterBottom,
          createVendorButton, iv, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAuthNoVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthNoVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, since attachToRoot is false; the result is the
    // LinearLayout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_auth_no_vendor, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
