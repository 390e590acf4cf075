/*
 * Binds the fragment_enter_new_password layout to a new-password field, a reset button, a circular
 * progress view and a title text. inflate builds the view tree and hands its root to bind. bind
 * checks the four children one after another and, only if all are found, stores them in final
 * public fields through the private constructor. Otherwise it throws with the name of the first
 * missing ID, so a caller never receives a binding with null fields.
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

public final class FragmentEnterNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText newPasswordEdittext;

  @NonNull
  public final AppCompatButton resetPasswordButton;

  @NonNull
  public final CircularProgressView resetPasswordProgressbarCircularprogressview;

  @NonNull
  public final TextView titleInsertNewPassTextview;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private FragmentEnterNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText newPasswordEdittext, @NonNull AppCompatButton resetPasswordButton,
      @NonNull CircularProgressView resetPasswordProgressbarCircularprogressview,
      @NonNull TextView titleInsertNewPassTextview) {
    this.rootView = rootView;
    this.newPasswordEdittext = newPasswordEdittext;
    this.resetPasswordButton = resetPasswordButton;
    this.resetPasswordProgressbarCircularprogressview = resetPasswordProgressbarCircularprogressview;
    this.titleInsertNewPassTextview = titleInsertNewPassTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout that bind was given; no new view is created.
    return rootView;
  }

  @NonNull
  public static FragmentEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so LayoutInflater returns the inflated root rather than
    // parent; parent is passed only for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_enter_new_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.new_password_edittext;
      // A null result means no view with this ID exists under rootView, which ends the block at
      // once.
      EditText newPasswordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEdittext == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      AppCompatButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.reset_password_progressbar_circularprogressview;
      CircularProgressView resetPasswordProgressbarCircularprogressview = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordProgressbarCircularprogressview == null) {
        break missingId;
      }

      id = R.id.title_insert_new_pass_textview;
      TextView titleInsertNewPassTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleInsertNewPassTextview == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; any other root type throws ClassCastException.
      return new FragmentEnterNewPasswordBinding((RelativeLayout) rootView, newPasswordEdittext,
          resetPasswordButton, resetPasswordProgressbarCircularprogressview,
          titleInsertNewPassTextview);
    }
    // Only reached after a break, so id names the first child not found; if all four are absent,
    // new_password_edittext is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
