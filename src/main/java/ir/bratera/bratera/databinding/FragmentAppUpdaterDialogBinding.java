/*
 * Holds typed references to the app updater dialog layout's two buttons and two text views under
 * its RelativeLayout root. Callers either use inflate, which builds the view tree and passes its
 * root to bind, or give bind a view that is already inflated. The private constructor makes bind
 * the only way to get an instance.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentAppUpdaterDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonAppUpdaterDialogNegative;

  @NonNull
  public final AppCompatButton buttonAppUpdaterDialogPositive;

  @NonNull
  public final TextView textAppUpdaterDialog;

  @NonNull
  public final TextView textNewVersionChanges;

  /**
   * Called only from bind, after all four views were found, so none of the final fields is ever
   * null or reassigned.
   */
  private FragmentAppUpdaterDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonAppUpdaterDialogNegative,
      @NonNull AppCompatButton buttonAppUpdaterDialogPositive,
      @NonNull TextView textAppUpdaterDialog, @NonNull TextView textNewVersionChanges) {
    this.rootView = rootView;
    this.buttonAppUpdaterDialogNegative = buttonAppUpdaterDialogNegative;
    this.buttonAppUpdaterDialogPositive = buttonAppUpdaterDialogPositive;
    this.textAppUpdaterDialog = textAppUpdaterDialog;
    this.textNewVersionChanges = textNewVersionChanges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdaterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdaterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the layout's own root rather than the parent; a
    // given parent only supplies layout params. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_app_updater_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdaterDialogBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block, so
    // only the first missing view in this order is reported. If both text views were missing, the
    // message would name only textAppUpdaterDialog.
    missingId: {
      id = R.id.buttonAppUpdaterDialogNegative;
      AppCompatButton buttonAppUpdaterDialogNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppUpdaterDialogNegative == null) {
        break missingId;
      }

      id = R.id.buttonAppUpdaterDialogPositive;
      AppCompatButton buttonAppUpdaterDialogPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppUpdaterDialogPositive == null) {
        break missingId;
      }

      id = R.id.textAppUpdaterDialog;
      TextView textAppUpdaterDialog = ViewBindings.findChildViewById(rootView, id);
      if (textAppUpdaterDialog == null) {
        break missingId;
      }

      id = R.id.textNewVersionChanges;
      TextView textNewVersionChanges = ViewBindings.findChildViewById(rootView, id);
      if (textNewVersionChanges == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentAppUpdaterDialogBinding((RelativeLayout) rootView,
          buttonAppUpdaterDialogNegative, buttonAppUpdaterDialogPositive, textAppUpdaterDialog,
          textNewVersionChanges);
    }
    // Reached only through a break; getResourceName turns the stored id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
