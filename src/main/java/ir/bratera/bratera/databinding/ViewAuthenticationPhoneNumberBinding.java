/*
 * Binds the phone-number layout: a ConstraintLayout root with four styled text views (tvChange,
 * tvHint, tvNumber, tvTitle). bind checks each id in a fixed order inside a labeled block, and the
 * first lookup that returns null sets id and breaks to the shared throw. The constructor therefore
 * runs only when all four views exist, which keeps every public field non-null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionBoldTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;

public final class ViewAuthenticationPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptionBoldTextView tvChange;

  @NonNull
  public final CaptionMediumTextView tvHint;

  @NonNull
  public final BodyBoldTextView tvNumber;

  @NonNull
  public final BodyMediumTextView tvTitle;

  private ViewAuthenticationPhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptionBoldTextView tvChange, @NonNull CaptionMediumTextView tvHint,
      @NonNull BodyBoldTextView tvNumber, @NonNull BodyMediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvHint = tvHint;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows when requested, and a true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_authentication_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationPhoneNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error names. If both tvHint and tvTitle are absent,
      // tvHint is checked first, so the message names tvHint, and tvTitle is never looked up.
      CaptionBoldTextView tvChange = ViewBindings.findChildViewById(rootView, R.id.tvChange);
      if (tvChange == null) {
        id = R.id.tvChange;
        break missingId;
      }

      CaptionMediumTextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tvHint);
      if (tvHint == null) {
        id = R.id.tvHint;
        break missingId;
      }

      BodyBoldTextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tvNumber);
      if (tvNumber == null) {
        id = R.id.tvNumber;
        break missingId;
      }

      BodyMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The cast to ConstraintLayout comes after all four lookups. A layout with a different top
      // view but all four ids passes every check and then fails here with ClassCastException.
      return new ViewAuthenticationPhoneNumberBinding((ConstraintLayout) rootView, tvChange, tvHint,
          tvNumber, tvTitle);
    }
    // Only the first missing id reaches the message; later views are not checked once one lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
