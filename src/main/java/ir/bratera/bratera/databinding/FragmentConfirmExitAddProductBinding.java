/*
 * Binds fragment_confirm_exit_add_product to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds five required children: two buttons, a nested ConstraintLayout, a
 * text view and a plain View. It hands them to the private constructor, so any binding that exists
 * holds non-null references to all five.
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
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class FragmentConfirmExitAddProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field types fix which widget class each ID must resolve to: btnNo is declared as the
   * filled button and btnOk as the outlined one.
   */
  @NonNull
  public final LargeFillButton btnNo;

  @NonNull
  public final LargeOutlinedButton btnOk;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ExtendBodyRegularTextView title;

  @NonNull
  public final View vLine;

  private FragmentConfirmExitAddProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton btnNo, @NonNull LargeOutlinedButton btnOk,
      @NonNull ConstraintLayout layoutBottom, @NonNull ExtendBodyRegularTextView title,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOk = btnOk;
    this.layoutBottom = layoutBottom;
    this.title = title;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmExitAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not built from any container and the view stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmExitAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand, so bind receives the layout's own root. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_confirm_exit_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmExitAddProductBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // The lookup order sets which ID is reported. If both btnNo and title are missing, only
    // btnNo's name appears in the exception.
    missingId: {
      id = R.id.btnNo;
      LargeFillButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnOk;
      LargeOutlinedButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.title;
      ExtendBodyRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout, or the cast throws a
      // ClassCastException.
      return new FragmentConfirmExitAddProductBinding((ConstraintLayout) rootView, btnNo, btnOk,
          layoutBottom, title, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
