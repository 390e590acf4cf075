/*
 * Holds typed references to the login screen's views so callers can use them without repeated id
 * lookups. Callers get an instance from inflate, which builds the activity_login layout, or from
 * bind, which works on a view tree that already exists; inflate always ends in bind. bind looks up
 * each child by id and passes the results to the private constructor. Every field is final and set
 * once, so the instance reflects the tree it was built from and never searches it again. Only
 * resetPasswordButtonTextview may be null; every other view must exist or bind throws.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button changeApiBaseUrlButton;

  @NonNull
  public final Button createVendorButton;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final ProgressBar loginProgressProgressbar;

  @NonNull
  public final EditText mobileNumberOrUsernameEdittext;

  @NonNull
  public final EditText passwordEdittext;

  @NonNull
  public final RelativeLayout passwordEdittextContainerRelativelayout;

  /**
   * Null when the tree has no view with this id, because bind stores the lookup result without
   * checking it; callers must test for null before use.
   */
  @Nullable
  public final TextView resetPasswordButtonTextview;

  @NonNull
  public final ImageButton showPasswordImagebutton;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  /**
   * Private, so instances only come from bind, which has already checked every non-null argument.
   */
  private ActivityLoginBinding(@NonNull CardView rootView, @NonNull Button changeApiBaseUrlButton,
      @NonNull Button createVendorButton, @NonNull Button loginButton,
      @NonNull ProgressBar loginProgressProgressbar,
      @NonNull EditText mobileNumberOrUsernameEdittext, @NonNull EditText passwordEdittext,
      @NonNull RelativeLayout passwordEdittextContainerRelativelayout,
      @Nullable TextView resetPasswordButtonTextview, @NonNull ImageButton showPasswordImagebutton,
      @NonNull TextView textView65, @NonNull TextView textView68, @NonNull TextView textView69,
      @NonNull TextView textView70) {
    this.rootView = rootView;
    this.changeApiBaseUrlButton = changeApiBaseUrlButton;
    this.createVendorButton = createVendorButton;
    this.loginButton = loginButton;
    this.loginProgressProgressbar = loginProgressProgressbar;
    this.mobileNumberOrUsernameEdittext = mobileNumberOrUsernameEdittext;
    this.passwordEdittext = passwordEdittext;
    this.passwordEdittextContainerRelativelayout = passwordEdittextContainerRelativelayout;
    this.resetPasswordButtonTextview = resetPasswordButtonTextview;
    this.showPasswordImagebutton = showPasswordImagebutton;
    this.textView65 = textView65;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same view that was passed to bind, typed as CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is built standalone and the caller must attach
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches below instead. A non-null parent is
    // still used by the inflater to create the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // Each lookup stores its id in id first, so the break carries the id of the view that failed.
    // Lookups run in field order and stop at the first failure. For example, if login_button is
    // absent, id holds R.id.login_button when the block is left, and the later views are never
    // looked up.
    missingId: {
      id = R.id.change_api_base_url_button;
      Button changeApiBaseUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (changeApiBaseUrlButton == null) {
        break missingId;
      }

      id = R.id.create_vendor_button;
      Button createVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (createVendorButton == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_progress_progressbar;
      ProgressBar loginProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.mobile_number_or_username_edittext;
      EditText mobileNumberOrUsernameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberOrUsernameEdittext == null) {
        break missingId;
      }

      id = R.id.password_edittext;
      EditText passwordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittext == null) {
        break missingId;
      }

      id = R.id.password_edittext_container_relativelayout;
      RelativeLayout passwordEdittextContainerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittextContainerRelativelayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView resetPasswordButtonTextview = ViewBindings.findChildViewById(rootView,
          R.id.reset_password_button_textview);

      id = R.id.show_password_imagebutton;
      ImageButton showPasswordImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (showPasswordImagebutton == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      return new ActivityLoginBinding((CardView) rootView, changeApiBaseUrlButton, createVendorButton,
          loginButton, loginProgressProgressbar, mobileNumberOrUsernameEdittext, passwordEdittext,
          passwordEdittextContainerRelativelayout, resetPasswordButtonTextview,
          showPasswordImagebutton, textView65, textView68, textView69, textView70);
    }
    // getResourceName turns the integer id into its full resource name, giving a readable error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the @NonNull return of bind holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
