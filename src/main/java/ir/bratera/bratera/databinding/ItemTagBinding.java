/*
 * Wraps the item_tag layout, whose root is itself a TagTextView with no child views to find, so
 * the binding holds only that one view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.TagTextView;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  private final TagTextView rootView;

  private ItemTagBinding(@NonNull TagTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TagTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the TagTextView root itself, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no ids to search here. The only checks are the explicit null test, which throws with
   * the message rootView, and the cast, which throws ClassCastException when the root is not a
   * TagTextView.
   */
  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTagBinding((TagTextView) rootView);
  }
}
