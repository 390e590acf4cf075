/*
 * Holds direct references to the progress bar and the two text views of the video-compress
 * progress layout, so callers can update them without searching the hierarchy again. Both inflate
 * overloads end in bind, which finds each child by id. bind either builds the binding or throws an
 * exception naming the first id it could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewVideoCompressProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textTitle;

  private ViewVideoCompressProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressbar, @NonNull TextView textProgress,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.textProgress = textProgress;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCompressProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCompressProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so the parent can still supply layout params; when
    // attaching is wanted, the view is added explicitly afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_video_compress_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCompressProgressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the id it looked
    // for. The lookups run in the order progressbar, textProgress, textTitle, so only the first
    // missing view is named in the exception.
    missingId: {
      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.textProgress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ViewVideoCompressProgressBinding((ConstraintLayout) rootView, progressbar,
          textProgress, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
