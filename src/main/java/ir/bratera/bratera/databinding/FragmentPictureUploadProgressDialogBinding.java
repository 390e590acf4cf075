/*
 * Binds the fragment_picture_upload_progress_dialog layout, a RelativeLayout root holding an
 * upload progress bar and a text view. inflate creates the root, optionally adds it to a parent
 * and passes it to bind. bind finds both children by id and throws a NullPointerException naming
 * the first one it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentPictureUploadProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressbarUpload;

  @NonNull
  public final TextView textUploadProgressDialog;

  private FragmentPictureUploadProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressbarUpload, @NonNull TextView textUploadProgressDialog) {
    this.rootView = rootView;
    this.progressbarUpload = progressbarUpload;
    this.textUploadProgressDialog = textUploadProgressDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictureUploadProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictureUploadProgressDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_picture_upload_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictureUploadProgressDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progressbarUpload;
      ProgressBar progressbarUpload = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUpload == null) {
        break missingId;
      }

      id = R.id.textUploadProgressDialog;
      TextView textUploadProgressDialog = ViewBindings.findChildViewById(rootView, id);
      if (textUploadProgressDialog == null) {
        break missingId;
      }

      // Reached only once both lookups succeed. The root is cast to RelativeLayout here, so a
      // layout whose top element is another type fails with ClassCastException.
      return new FragmentPictureUploadProgressDialogBinding((RelativeLayout) rootView,
          progressbarUpload, textUploadProgressDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
