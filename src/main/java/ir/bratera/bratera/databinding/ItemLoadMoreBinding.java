/*
 * Gives typed access to the item_load_more layout: a LinearLayout root holding a MaterialButton, a
 * ProgressBar and a MaterialTextView. The inflate overloads inflate that layout and delegate to
 * bind. bind looks up the three children in order and throws on the first one that is absent. A
 * returned instance always has all three fields set for callers to show, hide or wire up.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final MaterialTextView textViewError;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private ItemLoadMoreBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonRetry, @NonNull ProgressBar progressbar,
      @NonNull MaterialTextView textViewError) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressbar = progressbar;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attachment happens through
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run as button, progress bar, error text. For example, with the progress bar and
      // error text both absent, the exception names progressbar.
      id = R.id.button_retry;
      MaterialButton buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      MaterialTextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all lookups. A root of another type fails here with
      // ClassCastException.
      return new ItemLoadMoreBinding((LinearLayout) rootView, buttonRetry, progressbar,
          textViewError);
    }
    // id still names the child whose lookup returned null. Its resource name is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
