/*
 * Binds the alert_changed_settings layout, a CardView root, to six typed children: four text
 * views, an image, and a divider held as a plain View. inflate parses the layout and hands its
 * root to bind. bind checks every child in declaration order and throws on the first one missing,
 * and only then does the private constructor build the binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class AlertChangedSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertChangesCancelTxt;

  @NonNull
  public final TextView alertChangesCloseTxt;

  /**
   * Typed as View, so bind only requires that something carries this id, whatever its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView6;

  private AlertChangedSettingsBinding(@NonNull CardView rootView,
      @NonNull TextView alertChangesCancelTxt, @NonNull TextView alertChangesCloseTxt,
      @NonNull View divider, @NonNull ImageView imageView2, @NonNull TextView textView22,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.alertChangesCancelTxt = alertChangesCancelTxt;
    this.alertChangesCloseTxt = alertChangesCloseTxt;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.textView22 = textView22;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertChangedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertChangedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.alert_changed_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertChangedSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the view that was not found.
    missingId: {
      id = R.id.alert_changes_cancel_txt;
      TextView alertChangesCancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertChangesCancelTxt == null) {
        break missingId;
      }

      id = R.id.alert_changes_close_txt;
      TextView alertChangesCloseTxt = ViewBindings.findChildViewById(rootView, id);
      if (alertChangesCloseTxt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; otherwise ClassCastException is thrown
      // after all lookups pass.
      return new AlertChangedSettingsBinding((CardView) rootView, alertChangesCancelTxt,
          alertChangesCloseTxt, divider, imageView2, textView22, textView6);
    }
    // getResourceName gives the package-qualified name, for example ir.bratera.bratera:id/divider,
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
