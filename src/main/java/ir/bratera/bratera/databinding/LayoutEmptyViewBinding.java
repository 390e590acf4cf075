/*
 * Wraps the empty-state layout, a LinearLayout root holding an iconify IconTextView for the icon
 * and a TextView for the message. inflate produces the root and bind fetches both children by id,
 * throwing with the id's name when either is missing, so a returned binding carries both non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView emptyViewIconIcontextview;

  @NonNull
  public final TextView emptyViewMessageTextview;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView emptyViewIconIcontextview,
      @NonNull TextView emptyViewMessageTextview) {
    this.rootView = rootView;
    this.emptyViewIconIcontextview = emptyViewIconIcontextview;
    this.emptyViewMessageTextview = emptyViewMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root requires attachToRoot false here; addView then attaches it when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is looked up first, so if both children are missing the exception names the icon
      // id.
      id = R.id.empty_view_icon_icontextview;
      IconTextView emptyViewIconIcontextview = (IconTextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewIconIcontextview == null) {
        break missingId;
      }

      id = R.id.empty_view_message_textview;
      TextView emptyViewMessageTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; another root class throws
      // ClassCastException.
      return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyViewIconIcontextview,
          emptyViewMessageTextview);
    }
    // id is the last value assigned before the break, i.e. the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
