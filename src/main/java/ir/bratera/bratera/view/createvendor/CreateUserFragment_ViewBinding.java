/*
 * Looks up each view the fragment binds by id, casts it to the field's type and assigns it. A
 * missing view or a view of the wrong type fails with the quoted field description. The create
 * button also gets a click listener that calls onSignUpButtonClick. It is a debouncing listener,
 * so rapid repeated taps trigger one submission rather than several.
 */
package ir.bratera.bratera.view.createvendor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CreateUserFragment_ViewBinding implements Unbinder {
  public CreateUserFragment_ViewBinding(final CreateUserFragment target, View source) {
    target.etFullName = Utils.findRequiredViewAsType(source, R.id.etFullName, "field 'etFullName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.ibShowPassword = Utils.findRequiredViewAsType(source, R.id.ibShowPassword, "field 'ibShowPassword'", ImageButton.class);
    target.tvIAcceptTermsOfServiceLabel = Utils.findRequiredViewAsType(source, R.id.tvIAcceptTermsOfServiceLabel, "field 'tvIAcceptTermsOfServiceLabel'", TextView.class);
    target.cbAcceptUserCreationRules = Utils.findRequiredViewAsType(source, R.id.cbAcceptUserCreationRules, "field 'cbAcceptUserCreationRules'", CheckBox.class);
    View view;
    // One lookup serves both the field and the listener, so the raw view is kept in a local before
    // being cast.
    view = Utils.findRequiredView(source, R.id.btnCreateUser, "field 'btnCreateUser' and method 'onSignUpButtonClick'");
    target.btnCreateUser = Utils.castView(view, R.id.btnCreateUser, "field 'btnCreateUser'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignUpButtonClick();
      }
    });
    target.pbCreateUserProgress = Utils.findRequiredViewAsType(source, R.id.pbCreateUserProgress, "field 'pbCreateUserProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
