/*
 * Binds a number-entry control: an edit field plus minus and plus image views under a LinearLayout
 * root. Every inflate call routes through bind. bind looks up the three children in order and
 * throws with the name of the first one missing, so any returned binding holds non-null references
 * for all three. The binding only exposes views; reacting to taps or changing the value is left to
 * whoever holds it.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewIntSetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editViewIntSetterValue;

  @NonNull
  public final AppCompatImageView imageViewIntSetterMinus;

  @NonNull
  public final AppCompatImageView imageViewIntSetterPlus;

  private ViewIntSetterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editViewIntSetterValue,
      @NonNull AppCompatImageView imageViewIntSetterMinus,
      @NonNull AppCompatImageView imageViewIntSetterPlus) {
    this.rootView = rootView;
    this.editViewIntSetterValue = editViewIntSetterValue;
    this.imageViewIntSetterMinus = imageViewIntSetterMinus;
    this.imageViewIntSetterPlus = imageViewIntSetterPlus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntSetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent shape the layout params. addView below
    // then attaches only when asked, and throws NullPointerException if asked with a null parent.
    View root = inflater.inflate(R.layout.view_int_setter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntSetterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in order: edit field, minus, then plus. If only the plus image is missing, the
    // first two lookups pass and id still holds image_ViewIntSetter_plus at the break.
    missingId: {
      id = R.id.edit_ViewIntSetter_value;
      AppCompatEditText editViewIntSetterValue = ViewBindings.findChildViewById(rootView, id);
      if (editViewIntSetterValue == null) {
        break missingId;
      }

      id = R.id.image_ViewIntSetter_minus;
      AppCompatImageView imageViewIntSetterMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntSetterMinus == null) {
        break missingId;
      }

      id = R.id.image_ViewIntSetter_plus;
      AppCompatImageView imageViewIntSetterPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIntSetterPlus == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout.
      return new ViewIntSetterBinding((LinearLayout) rootView, editViewIntSetterValue,
          imageViewIntSetterMinus, imageViewIntSetterPlus);
    }
    // The thrown exception is a NullPointerException, with the resolved id name appended to a
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
