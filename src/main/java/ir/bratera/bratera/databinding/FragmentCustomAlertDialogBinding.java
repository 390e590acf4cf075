/*
 * Gives typed access to the two buttons and the frame layout of the fragment_custom_alert_dialog
 * layout, whose root is a ConstraintLayout. inflate builds the tree and passes it to bind. bind
 * looks up the three children in order and throws if one is missing, so a constructed binding
 * always holds all three, plus the root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentCustomAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLeftCustomAlertDialog;

  @NonNull
  public final Button buttonRightCustomAlertDialog;

  @NonNull
  public final FrameLayout frameLayoutCustomAlertDialog;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentCustomAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonLeftCustomAlertDialog, @NonNull Button buttonRightCustomAlertDialog,
      @NonNull FrameLayout frameLayoutCustomAlertDialog) {
    this.rootView = rootView;
    this.buttonLeftCustomAlertDialog = buttonLeftCustomAlertDialog;
    this.buttonRightCustomAlertDialog = buttonRightCustomAlertDialog;
    this.frameLayoutCustomAlertDialog = frameLayoutCustomAlertDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params, while attachment stays
    // under the attachToParent flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id holds the id of the lookup in progress, so a break reports the missing view. For example,
    // with both buttons present but the frame layout absent, the message ends in
    // ir.bratera.bratera:id/frameLayoutCustomAlertDialog.
    missingId: {
      id = R.id.buttonLeftCustomAlertDialog;
      Button buttonLeftCustomAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftCustomAlertDialog == null) {
        break missingId;
      }

      id = R.id.buttonRightCustomAlertDialog;
      Button buttonRightCustomAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightCustomAlertDialog == null) {
        break missingId;
      }

      id = R.id.frameLayoutCustomAlertDialog;
      FrameLayout frameLayoutCustomAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutCustomAlertDialog == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the root cast to ConstraintLayout
      // happens after them.
      return new FragmentCustomAlertDialogBinding((ConstraintLayout) rootView,
          buttonLeftCustomAlertDialog, buttonRightCustomAlertDialog, frameLayoutCustomAlertDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
