/*
 * Binds the fragment_enter_reset_password_code layout to a check button, a circular progress view,
 * a code entry field and a title text. Each inflate overload inflates the layout and passes its
 * root to bind, which finds the required children and constructs the binding only when all of them
 * exist. The button is looked up first, so it decides which ID is reported when several views are
 * missing. The public fields are final and set once, giving direct typed access without further
 * lookups.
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

public final class FragmentEnterResetPasswordCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton checkResetPasswordCodeButton;

  @NonNull
  public final CircularProgressView checkResetPasswordCodeProgressbarCircularprogressview;

  @NonNull
  public final EditText resetPasswordCodeEdittext;

  @NonNull
  public final TextView titleResetCodeTextview;

  /**
   * Private; bind is the only path that supplies these views, all already checked for null.
   */
  private FragmentEnterResetPasswordCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton checkResetPasswordCodeButton,
      @NonNull CircularProgressView checkResetPasswordCodeProgressbarCircularprogressview,
      @NonNull EditText resetPasswordCodeEdittext, @NonNull TextView titleResetCodeTextview) {
    this.rootView = rootView;
    this.checkResetPasswordCodeButton = checkResetPasswordCodeButton;
    this.checkResetPasswordCodeProgressbarCircularprogressview = checkResetPasswordCodeProgressbarCircularprogressview;
    this.resetPasswordCodeEdittext = resetPasswordCodeEdittext;
    this.titleResetCodeTextview = titleResetCodeTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterResetPasswordCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself, which bind needs;
    // parent, when given, only provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_enter_reset_password_code, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterResetPasswordCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.check_reset_password_code_button;
      // Lookup is by ID under rootView; the first null result breaks out of the labeled block.
      AppCompatButton checkResetPasswordCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (checkResetPasswordCodeButton == null) {
        break missingId;
      }

      id = R.id.check_reset_password_code_progressbar_circularprogressview;
      CircularProgressView checkResetPasswordCodeProgressbarCircularprogressview = ViewBindings.findChildViewById(rootView, id);
      if (checkResetPasswordCodeProgressbarCircularprogressview == null) {
        break missingId;
      }

      id = R.id.reset_password_code_edittext;
      EditText resetPasswordCodeEdittext = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordCodeEdittext == null) {
        break missingId;
      }

      id = R.id.title_reset_code_textview;
      TextView titleResetCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleResetCodeTextview == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new FragmentEnterResetPasswordCodeBinding((RelativeLayout) rootView,
          checkResetPasswordCodeButton, checkResetPasswordCodeProgressbarCircularprogressview,
          resetPasswordCodeEdittext, titleResetCodeTextview);
    }
    // id is the ID of the first missing child in check order; e.g. with the edit text and title
    // both absent, reset_password_code_edittext is named, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
