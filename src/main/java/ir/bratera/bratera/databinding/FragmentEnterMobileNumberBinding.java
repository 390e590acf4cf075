/*
 * Binds the views of the fragment_enter_mobile_number layout (a mobile number field, a send
 * button, a circular progress view and a title text) to typed fields. Both inflate overloads
 * create the layout and pass its root to bind. bind looks up each required child by ID and builds
 * the instance through the private constructor, so an instance always has every public field set.
 * A missing view makes bind throw rather than return a partly filled binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;

public final class FragmentEnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mobileNumberEdittext;

  @NonNull
  public final AppCompatButton sendResetPasswordCodeButton;

  @NonNull
  public final CircularProgressView sendResetPasswordCodeProgressbarCircularprogressview;

  @NonNull
  public final TextView titleNumberPhoneTextview;

  /**
   * Private, so instances come only from bind, after all four children were found.
   */
  private FragmentEnterMobileNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mobileNumberEdittext, @NonNull AppCompatButton sendResetPasswordCodeButton,
      @NonNull CircularProgressView sendResetPasswordCodeProgressbarCircularprogressview,
      @NonNull TextView titleNumberPhoneTextview) {
    this.rootView = rootView;
    this.mobileNumberEdittext = mobileNumberEdittext;
    this.sendResetPasswordCodeButton = sendResetPasswordCodeButton;
    this.sendResetPasswordCodeProgressbarCircularprogressview = sendResetPasswordCodeProgressbarCircularprogressview;
    this.titleNumberPhoneTextview = titleNumberPhoneTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root that bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that LayoutInflater returns the layout's own root rather than parent, which
    // bind needs; parent still supplies the root's layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.fragment_enter_mobile_number, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMobileNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mobile_number_edittext;
      // Looks up the view with this ID under rootView; null means the layout lacks it.
      EditText mobileNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberEdittext == null) {
        break missingId;
      }

      id = R.id.send_reset_password_code_button;
      AppCompatButton sendResetPasswordCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendResetPasswordCodeButton == null) {
        break missingId;
      }

      id = R.id.send_reset_password_code_progressbar_circularprogressview;
      CircularProgressView sendResetPasswordCodeProgressbarCircularprogressview = ViewBindings.findChildViewById(rootView, id);
      if (sendResetPasswordCodeProgressbarCircularprogressview == null) {
        break missingId;
      }

      id = R.id.title_number_phone_textview;
      TextView titleNumberPhoneTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleNumberPhoneTextview == null) {
        break missingId;
      }

      // The cast needs rootView to be a RelativeLayout, so passing a root of another type throws
      // ClassCastException.
      return new FragmentEnterMobileNumberBinding((RelativeLayout) rootView, mobileNumberEdittext,
          sendResetPasswordCodeButton, sendResetPasswordCodeProgressbarCircularprogressview,
          titleNumberPhoneTextview);
    }
    // Reached only through a break, with id holding the first missing ID in check order; for
    // example, if the button and the progress view are both absent, the message names
    // send_reset_password_code_button, in the package:id/name form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
