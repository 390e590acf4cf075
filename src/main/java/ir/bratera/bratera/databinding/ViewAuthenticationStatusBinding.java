/*
 * Binds the authentication-status layout: a RelativeLayout root with two ImageViews (bullet,
 * ivStatus) and two text views (tvDescription, tvTitle). bind checks the ids in declaration order
 * inside a labeled block and casts the root between the image lookups and the text lookups. A
 * layout therefore fails either with NullPointerException for the first missing id or with
 * ClassCastException at the root cast, depending on where the problem is met first.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ViewAuthenticationStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bullet;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final BodyMediumTextView tvDescription;

  @NonNull
  public final BodyBoldTextView tvTitle;

  private ViewAuthenticationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bullet, @NonNull ImageView ivStatus, @NonNull RelativeLayout root,
      @NonNull BodyMediumTextView tvDescription, @NonNull BodyBoldTextView tvTitle) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.ivStatus = ivStatus;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching follows on request,
    // and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If bullet is missing, the method breaks out at once, so neither the root cast nor the text
      // lookups run.
      ImageView bullet = ViewBindings.findChildViewById(rootView, R.id.bullet);
      if (bullet == null) {
        id = R.id.bullet;
        break missingId;
      }

      ImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.ivStatus);
      if (ivStatus == null) {
        id = R.id.ivStatus;
        break missingId;
      }

      // With bullet and ivStatus present but a top view that is not a RelativeLayout, this cast
      // throws ClassCastException before tvDescription is checked. A missing tvDescription in that
      // layout is then never reported.
      RelativeLayout root = (RelativeLayout) rootView;

      BodyMediumTextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tvDescription);
      if (tvDescription == null) {
        id = R.id.tvDescription;
        break missingId;
      }

      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      return new ViewAuthenticationStatusBinding((RelativeLayout) rootView, bullet, ivStatus, root,
          tvDescription, tvTitle);
    }
    // The message names only the first id found missing in the order bullet, ivStatus,
    // tvDescription, tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
