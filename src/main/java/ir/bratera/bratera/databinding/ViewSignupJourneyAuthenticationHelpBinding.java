/*
 * Binds a small help view whose RelativeLayout root holds a single required TextView. With only
 * one lookup that can fail, bind throws on the spot instead of breaking out of a labeled block.
 * The root is kept twice, as rootView and as rootHelp, both the same object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewSignupJourneyAuthenticationHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rootHelp;

  @NonNull
  public final TextView textLabel;

  private ViewSignupJourneyAuthenticationHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rootHelp, @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.rootHelp = rootHelp;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignupJourneyAuthenticationHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignupJourneyAuthenticationHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind needs for
    // its cast. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_signup_journey_authentication_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignupJourneyAuthenticationHelpBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any missing-view check.
    RelativeLayout rootHelp = (RelativeLayout) rootView;

    int id = R.id.textLabel;
    TextView textLabel = ViewBindings.findChildViewById(rootView, id);
    if (textLabel == null) {
      // Builds the message from the full resource name of R.id.textLabel, the only id that can be
      // missing here.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewSignupJourneyAuthenticationHelpBinding((RelativeLayout) rootView, rootHelp,
        textLabel);
  }
}
