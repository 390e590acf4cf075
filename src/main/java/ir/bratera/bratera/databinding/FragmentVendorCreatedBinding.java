/*
 * Binds the five views of the fragment_vendor_created layout (two buttons, a card, a loading
 * indicator and a label) to typed fields. The inflate overloads create the layout and pass its
 * root to bind. bind looks up each child in a fixed order, casts the root to LinearLayout and
 * hands the views to the private constructor. If any child is missing, bind throws a
 * NullPointerException naming the first absent id, and no binding is returned.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;

/**
 * Each field is assigned once from bind's lookups and never reassigned, so it keeps pointing at
 * the view found at bind time.
 */
public final class FragmentVendorCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final XLargeFillButton btnExit;

  @NonNull
  public final CardView card;

  @NonNull
  public final ContentLoadingProgressBar clpbLoading;

  @NonNull
  public final TextView tvLabel;

  private FragmentVendorCreatedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnContinue, @NonNull XLargeFillButton btnExit,
      @NonNull CardView card, @NonNull ContentLoadingProgressBar clpbLoading,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnExit = btnExit;
    this.card = card;
    this.clpbLoading = clpbLoading;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVendorCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVendorCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the parent only supplies layout params, and
    // addView attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vendor_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVendorCreatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run from btnContinue to tvLabel; a null at any step breaks out with id naming that
    // view, and the lookups after it are skipped.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnExit;
      XLargeFillButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.clpbLoading;
      ContentLoadingProgressBar clpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoading == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast, after all five views were found.
      return new FragmentVendorCreatedBinding((LinearLayout) rootView, btnContinue, btnExit, card,
          clpbLoading, tvLabel);
    }
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching by type must catch that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
