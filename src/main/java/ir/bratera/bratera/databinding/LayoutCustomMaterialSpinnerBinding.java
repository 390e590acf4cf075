/*
 * Binds a spinner layout with a RelativeLayout root: an ImageView icon, a LinearLayoutCompat
 * container, an AppCompatSpinner, a message TextView and a plain View. The inflate overloads
 * create the view tree and hand its root to bind, and bind can also wrap a view that already
 * exists. bind finds the five children in a fixed order and either returns a binding holding all
 * of them or throws a NullPointerException naming the first one that is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutCustomMaterialSpinnerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the five public fields are all children found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCustomSpinnerIcon;

  @NonNull
  public final LinearLayoutCompat layoutCustomSpinner;

  @NonNull
  public final AppCompatSpinner spinnerCustomSpinner;

  @NonNull
  public final TextView textCustomSpinnerMessage;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewCustomSpinnerLine;

  private LayoutCustomMaterialSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageCustomSpinnerIcon,
      @NonNull LinearLayoutCompat layoutCustomSpinner, @NonNull AppCompatSpinner spinnerCustomSpinner,
      @NonNull TextView textCustomSpinnerMessage, @NonNull View viewCustomSpinnerLine) {
    this.rootView = rootView;
    this.imageCustomSpinnerIcon = imageCustomSpinnerIcon;
    this.layoutCustomSpinner = layoutCustomSpinner;
    this.spinnerCustomSpinner = spinnerCustomSpinner;
    this.textCustomSpinnerMessage = textCustomSpinnerMessage;
    this.viewCustomSpinnerLine = viewCustomSpinnerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomMaterialSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent; attaching is done by
    // hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_material_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomMaterialSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // Leaving this block by break skips the constructor and falls through to the error path after
    // the closing brace.
    missingId: {
      id = R.id.imageCustomSpinnerIcon;
      ImageView imageCustomSpinnerIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomSpinnerIcon == null) {
        break missingId;
      }

      id = R.id.layoutCustomSpinner;
      LinearLayoutCompat layoutCustomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomSpinner == null) {
        break missingId;
      }

      id = R.id.spinnerCustomSpinner;
      AppCompatSpinner spinnerCustomSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomSpinner == null) {
        break missingId;
      }

      id = R.id.textCustomSpinnerMessage;
      TextView textCustomSpinnerMessage = ViewBindings.findChildViewById(rootView, id);
      if (textCustomSpinnerMessage == null) {
        break missingId;
      }

      id = R.id.viewCustomSpinnerLine;
      // Being last, this lookup is reached only if the four before it succeeded.
      View viewCustomSpinnerLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomSpinnerLine == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all five
      // children have been found.
      return new LayoutCustomMaterialSpinnerBinding((RelativeLayout) rootView,
          imageCustomSpinnerIcon, layoutCustomSpinner, spinnerCustomSpinner,
          textCustomSpinnerMessage, viewCustomSpinnerLine);
    }
    // id holds the failed lookup, for example R.id.spinnerCustomSpinner when the icon and the
    // container exist but the spinner does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
