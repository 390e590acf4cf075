/*
 * Wraps the progress dialog layout, a RelativeLayout root with a single ProgressBar, in a holder
 * that exposes the bar as a field. inflate produces the root view and hands it to bind, which
 * looks the bar up by id and throws a NullPointerException with the resource name if it is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressDialogProgressbar;

  private LayoutProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressDialogProgressbar) {
    this.rootView = rootView;
    this.progressDialogProgressbar = progressDialogProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout_* attributes are not applied
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attachment happens below, so a null
    // parent is fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is set before the lookup so the error path below can resolve its name.
      id = R.id.progress_dialog_progressbar;
      ProgressBar progressDialogProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressDialogProgressbar == null) {
        break missingId;
      }

      // Fails with ClassCastException when the bound root is not a RelativeLayout.
      return new LayoutProgressDialogBinding((RelativeLayout) rootView, progressDialogProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
