package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemStatisticShowcaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final MaterialTextView textDescription;

  @NonNull
  public final MaterialTextView textTitle;

  private ItemStatisticShowcaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIcon, @NonNull MaterialTextView textDescription,
      @NonNull MaterialTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reached from the one-argument inflate with a null parent and no attach, so addView is
    // skipped. A non-null parent only supplies layout params unless attachToParent calls for the
    // addView below.
    View root = inflater.inflate(R.layout.item_statistic_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticShowcaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // These IDs are camelCase in the layout, so the field names match them directly. Order only
      // decides which ID the error reports; for example, it names imageIcon when every child is
      // missing.
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textDescription;
      MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ItemStatisticShowcaseBinding((LinearLayout) rootView, imageIcon, textDescription,
          textTitle);
    }
    // Runs only after a break, so id always holds a looked-up child ID here. getResourceName maps
    // it back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
