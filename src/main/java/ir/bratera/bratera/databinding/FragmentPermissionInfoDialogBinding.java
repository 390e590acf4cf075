/*
 * Gives typed access to the views of the fragment_permission_info_dialog layout: two buttons, an
 * image and a text under a LinearLayout root. inflate creates the layout and passes its root to
 * bind. bind finds the four views by ID below that root and only then builds the binding through
 * the private constructor. A missing view makes bind throw a NullPointerException naming its ID.
 * Fields are final and set once.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentPermissionInfoDialogBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonAcceptPermissionInfo;

  @NonNull
  public final Button buttonRejectPermissionInfo;

  @NonNull
  public final ImageView imagePermissionInfoIcon;

  @NonNull
  public final TextView textPermissionInfoText;

  /**
   * Only bind calls this, after all four views were found, so no field is null.
   */
  private FragmentPermissionInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAcceptPermissionInfo, @NonNull Button buttonRejectPermissionInfo,
      @NonNull ImageView imagePermissionInfoIcon, @NonNull TextView textPermissionInfoText) {
    this.rootView = rootView;
    this.buttonAcceptPermissionInfo = buttonAcceptPermissionInfo;
    this.buttonRejectPermissionInfo = buttonRejectPermissionInfo;
    this.imagePermissionInfoIcon = imagePermissionInfoIcon;
    this.textPermissionInfoText = textPermissionInfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_permission_info_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionInfoDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Checks run in the order written and stop at the first null, so if the accept button is
    // missing, id stays at R.id.buttonAcceptPermissionInfo and that ID alone is reported.
    missingId: {
      id = R.id.buttonAcceptPermissionInfo;
      Button buttonAcceptPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptPermissionInfo == null) {
        break missingId;
      }

      id = R.id.buttonRejectPermissionInfo;
      Button buttonRejectPermissionInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejectPermissionInfo == null) {
        break missingId;
      }

      id = R.id.imagePermissionInfoIcon;
      ImageView imagePermissionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePermissionInfoIcon == null) {
        break missingId;
      }

      id = R.id.textPermissionInfoText;
      TextView textPermissionInfoText = ViewBindings.findChildViewById(rootView, id);
      if (textPermissionInfoText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentPermissionInfoDialogBinding((LinearLayout) rootView,
          buttonAcceptPermissionInfo, buttonRejectPermissionInfo, imagePermissionInfoIcon,
          textPermissionInfoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id holding the ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
